/*
 * Button sprite for SkillScene. When touchEvent.f() is true it unregisters the scene's buttons,
 * sets pendingLevelUp, plays clickButtonSoundAlt, sets exitDialogShown on the AlvonixTD context
 * and applies the 1.0→1.3→1.0 m pair with PauseAnimListener.
 */
package com.alvonix.game.glory;

import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.a.d;
import org.anddev.andengine.d.a.m;
import org.anddev.andengine.d.a.n;
import org.anddev.andengine.d.f.a;
import org.anddev.andengine.f.a.a_2;
import org.anddev.andengine.opengl.c.e.c;

final class PauseTouchSprite extends a {
    final SkillScene menu;
    
    PauseTouchSprite(SkillScene skillScene, c region) {
        super(0.0F, 0.0F, region);
	    menu = skillScene;
    }
    
    @Override
    public boolean a(a_2 touchEvent, float x, float y) {
        if(touchEvent.f()) {
            // on mouse down
            menu.unregisterButtons();
            menu.pendingLevelUp = true;
            AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().clickButtonSoundAlt);
            ((AlvonixTD)org.obvorio.anddev.utils.GameManager.getInstance().getContext()).exitDialogShown = true;
            
            // The listener calls showLoading() when the sequence ends.
            PauseAnimListener listener = new PauseAnimListener(this);
            m mTo = new m(0.1F,1.0f,1.3f);
            m mFrom = new m(0.1F,1.3f,1.0f);
            n sm = new n(listener, new d[]{mTo, mFrom});
            a(sm);
        }

        // Returns false for every touch, including the one that ran the steps above, whereas the
        // sibling buttons return true in that case.
        return false;
    }
}
