/*
 * Builds a one-frame sprite from the game UI texture and arranges its own removal. The modifier
 * attached with 1.4 reports to ExplosionListener, whose callback calls scheduleRemoval to queue an
 * ExplosionRemover on the activity context.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.opengl.c.c_2;

public final class Explosion extends a_2 {
	org.anddev.andengine.d.f.a sprite;
	
	public Explosion(int type) {
		org.anddev.andengine.e.b.a.a.a.a.h anim = (org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager.getInstance().gameUi.get(1);
      	c_2 tr = (c_2) GameResourceManager.getInstance().gameUi.get(0);

		org.anddev.andengine.e.b.a.a.a.a.i region = null;
		// Types 1 to 5 all take region 1; any other type leaves region null, and the constructor
		// call below then throws NullPointerException.
		switch (type) {
			case 1:
			case 2:
				region = anim.a(1);
				break;
			case 3:
			case 4:
				region = anim.a(1);
				break;
			case 5:
				region = anim.a(1);
				break;
		}	
        org.anddev.andengine.opengl.c.e.c defaultAnimationLayer = new org.anddev.andengine.opengl.c.e.c(tr, region.f(), region.g(), region.d(), region.e(), 1, 1);
        sprite = new org.anddev.andengine.d.f.a(0, 0, defaultAnimationLayer);
        c(sprite);

    	ExplosionListener l = new ExplosionListener(this);
    	sprite.a(new org.anddev.andengine.d.a.m(1.4F, l));
	}
	
	public final void scheduleRemoval() {
		((AlvonixTD) org.obvorio.anddev.utils.GameManager.getInstance().getContext()).a(new ExplosionRemover(this));
	}
}
