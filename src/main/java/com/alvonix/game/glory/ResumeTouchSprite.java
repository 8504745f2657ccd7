/*
 * Resume button for SkillScene. When touchEvent.f() is true it plays clickButtonSoundAlt, calls
 * showLoading(), passes the scene to the static SkillScene.requestRefresh and applies the
 * 1.0→1.3→1.0 m pair with ResumeAnimListener. Other touches fall through to the inherited handler,
 * whose result is returned.
 */
package com.alvonix.game.glory;

import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.a.d;
import org.anddev.andengine.d.a.m;
import org.anddev.andengine.d.a.n;
import org.anddev.andengine.d.f.a;
import org.anddev.andengine.f.a.a_2;
import org.anddev.andengine.opengl.c.e.c;

/**
 * Calls showLoading() immediately and closes the menu before the animation starts.
 * ResumeAnimListener calls showLoading() a second time when the animation finishes.
 */
final class ResumeTouchSprite extends a {
    final SkillScene menu;
    
    ResumeTouchSprite(SkillScene skillScene, c region) {
        super(0.0F, 0.0F, region);
	    menu = skillScene;
    }
    
    @Override
    public boolean a(a_2 touchEvent, float x, float y) {
        if(touchEvent.f()) {
            // on mouse down
            
            AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().clickButtonSoundAlt);
            org.obvorio.anddev.utils.GameManager.getInstance().showLoading();
            // requestRefresh runs before the n is applied, so the request is made before the
            // listener's callbacks fire.
            SkillScene.requestRefresh(menu);
            ResumeAnimListener listener = new ResumeAnimListener(this);
            m mTo = new m(0.1F,1.0f,1.3f);
            m mFrom = new m(0.1F,1.3f,1.0f);
            n sm = new n(listener, new d[]{mTo, mFrom});
            a(sm);
        } else {
            return super.a(touchEvent, x, y);
        }
		
        return true;
    }
}
