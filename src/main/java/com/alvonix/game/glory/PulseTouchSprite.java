/*
 * Button sprite for SkillScene. When touchEvent.f() is true it applies the 1.0→1.3→1.0 m pair with
 * PulseAnimListener, then upgrades and refreshes the selected skill through the owning scene.
 * Other touches return false.
 */
package com.alvonix.game.glory;

import org.anddev.andengine.d.a.d;
import org.anddev.andengine.d.a.m;
import org.anddev.andengine.d.a.n;
import org.anddev.andengine.d.f.a;
import org.anddev.andengine.f.a.a_2;
import org.anddev.andengine.opengl.c.e.c;

final class PulseTouchSprite extends a {
    final SkillScene owner;
    
    PulseTouchSprite(SkillScene skillScene, c region) {
        super(0.0F, 0.0F, region);
        owner = skillScene;
    }
    
    @Override
    public boolean a(a_2 touchEvent, float x, float y) {
        if(touchEvent.f()) {
            // on mouse down
            PulseAnimListener listener = new PulseAnimListener(this);
            m mTo = new m(0.1F,1.0f,1.3f);
            m mFrom = new m(0.1F,1.3f,1.0f);
            n sm = new n(listener, new d[]{mTo, mFrom});
            a(sm);
            // The static upgradeSelectedSkill upgrades the selected skill before
            // refreshSelectedSkill, so keep this order.
            SkillScene.upgradeSelectedSkill(owner);
            owner.refreshSelectedSkill();
        } else {
            // Touches where f() is false are not passed on to the inherited handler.
            return false;
        }
		
        return true;
    }
}
