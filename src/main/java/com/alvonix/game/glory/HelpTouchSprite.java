/*
 * Help button for SkillScene: when touchEvent.f() is true it applies the 1.0→1.3→1.0 m pair with
 * HelpAnimListener and sends empty message 15 to AlvonixTD's uiHandler; other touches return
 * false.
 */
package com.alvonix.game.glory;

import org.anddev.andengine.d.a.d;
import org.anddev.andengine.d.a.m;
import org.anddev.andengine.d.a.n;
import org.anddev.andengine.d.f.a;
import org.anddev.andengine.f.a.a_2;
import org.anddev.andengine.opengl.c.e.c;

final class HelpTouchSprite extends a {
    final SkillScene menu;
    
    HelpTouchSprite(SkillScene skillScene, c region) {
        super(0.0F, 0.0F, region);
	    menu = skillScene;
	}
	
    @Override
    public boolean a(a_2 touchEvent, float x, float y) {
        if(touchEvent.f()) {
            // on mouse down
            HelpAnimListener listener = new HelpAnimListener(this);
            m mTo = new m(0.1F,1.0f,1.3f);
            m mFrom = new m(0.1F,1.3f,1.0f);
            n sm = new n(listener, new d[]{mTo, mFrom});
            a(sm);
            
            // Unlike the other SkillScene buttons it calls nothing on menu; the action is handed
            // off through uiHandler.
            AlvonixTD.getInstance().uiHandler.sendEmptyMessage(15);
        } else {
            return false;
        }
		
        return true;
    }
}
