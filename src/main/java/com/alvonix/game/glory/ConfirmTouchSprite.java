/*
 * Button sprite for SkillScene that acts only when touchEvent.f() is true: it unregisters the
 * scene's buttons, sets pendingReturn, plays clickButtonSoundAlt and applies an n built from two m
 * steps whose values run 1.0 to 1.3 and back. ConfirmAnimListener's two-argument callback later
 * calls e(0) on the sprite and then showLoading(). Any other touch returns false.
 */
package com.alvonix.game.glory;

import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.a.d;
import org.anddev.andengine.d.a.m;
import org.anddev.andengine.d.a.n;
import org.anddev.andengine.d.f.a;
import org.anddev.andengine.f.a.a_2;
import org.anddev.andengine.opengl.c.e.c;

final class ConfirmTouchSprite extends a {
    final SkillScene menu;
    
    ConfirmTouchSprite(SkillScene skillScene, c region) {
        super(0.0F, 0.0F, region);
	    menu = skillScene;
    }
    
    @Override
    public boolean a(a_2 touchEvent, float x, float y) {
        if(touchEvent.f()) {
            // on mouse down
            menu.unregisterButtons();
            menu.pendingReturn = true;
            AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().clickButtonSoundAlt);
            
            ConfirmAnimListener listener = new ConfirmAnimListener(this);
            // The second m mirrors the first, so the pair ends on the same 1.0 value it started
            // from.
            m mTo = new m(0.1F,1.0f,1.3f);
            m mFrom = new m(0.1F,1.3f,1.0f);
            n sm = new n(listener, new d[]{mTo, mFrom});
            a(sm);
        } else {
            return false;
        }
		
        return true;
    }
}
