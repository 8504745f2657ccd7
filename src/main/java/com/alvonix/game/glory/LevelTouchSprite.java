/*
 * Touch area attached to a CounterSprite on the level map. While LevelScene is unlocked, a touch
 * with touchEvent.f() true plays clickButtonSoundAlt, stores owner.index as the app's stage,
 * applies the 1.0→1.3→1.0 m pair to the owner rather than to itself, shows the hint panel and sets
 * locked.
 */
package com.alvonix.game.glory;

import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.a.d;
import org.anddev.andengine.d.a.m;
import org.anddev.andengine.d.a.n;
import org.anddev.andengine.d.c.c;
import org.anddev.andengine.f.a.a_2;

final class LevelTouchSprite extends c {
    final CounterSprite owner;
    LevelTouchSprite(CounterSprite caller){
        super(0.0F,0.0F,64, 64);
        owner = caller;
    }
    
    @Override
    public boolean a(a_2 touchEvent, float x, float y) {
        // Once locked is true, every touch returns false here, so no other level can be picked
        // until locked is set back to false.
        if (LevelScene.getInstance().locked) return false;
        if(touchEvent.f()) {
            // on mouse down
            AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().clickButtonSoundAlt);

            org.obvorio.anddev.utils.GameManager.getInstance().getApp().stage = owner.index;
            SceneListenerStub callback = new SceneListenerStub(this);
            m mTo = new m(0.1F,1.0f,1.3f);
            m mFrom = new m(0.1F,1.3f,1.0f);
            n sm = new n(callback, new d[]{mTo, mFrom});
            owner.a(sm);
            
            LevelScene.getInstance().showHintPanel();
            
            LevelScene.getInstance().locked = true;
            
        }
        // Both kinds of unlocked touch end here and return the inherited result.
        return super.a(touchEvent, x, y);
    }
}
