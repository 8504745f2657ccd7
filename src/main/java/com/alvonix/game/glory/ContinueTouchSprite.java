/*
 * Skill entry sprite for SkillScene. When touchEvent.f() is true it stores its own t() as
 * selectedSkillId, applies the 1.0→1.3→1.0 m pair with an empty ContinueAnimListener, then moves
 * the cursor, refreshes the selected skill and plays clickButtonSoundAlt. Other touches go to the
 * inherited handler.
 */
package com.alvonix.game.glory;

import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.a.d;
import org.anddev.andengine.d.a.m;
import org.anddev.andengine.d.a.n;
import org.anddev.andengine.d.f.a;
import org.anddev.andengine.f.a.a_2;
import org.anddev.andengine.opengl.c.e.c;

final class ContinueTouchSprite extends a {
    final SkillScene menu;
    
    ContinueTouchSprite(SkillScene skillScene, float x, float y, c region) {
        super(x, y, region);
	    menu = skillScene;
    }
    
    @Override
    public boolean a(a_2 touchEvent, float x, float y) {
        if(touchEvent.f()) {
            // on mouse down
            menu.selectedSkillId = this.t();
            ContinueAnimListener listener = new ContinueAnimListener(this);
            m mTo = new m(0.1F,1.0f,1.3f);
            m mFrom = new m(0.1F,1.3f,1.0f);
            n sm = new n(listener, new d[]{mTo, mFrom});
            a(sm);
            menu.moveCursorToSelection();
            menu.refreshSelectedSkill();
            AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().clickButtonSoundAlt);
        } else {
            return super.a(touchEvent, x, y);
        }
		
        return true;
    }
}
