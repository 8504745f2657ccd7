/*
 * Shows a marker that follows one Creep: the constructor builds a sprite from gameUi region 76,
 * attaches it, and places the marker at the creep's coordinates. Nothing moves until d_() clears
 * idle. Each update then lowers the sprite's value by 0.05 while it is above zero. Once it reaches
 * zero, a few more updates pass before a CountdownFinish is posted to the AlvonixTD context.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.e.b.a.a.a.a.h;

public final class CountdownSprite extends a_2 {

	public boolean idle= true;
	/**
	 * idleCount is incremented after the check, so with maxIdleTicks 3 the post happens on the
	 * fourth update at or below zero, when the counts 0, 1 and 2 have failed.
	 */
	private int maxIdleTicks= 3, idleCount= 0;
	Creep target;
	org.anddev.andengine.d.f.d sprite;

	public CountdownSprite(Creep target) {

		this.target= target;
		sprite= new org.anddev.andengine.d.f.d(0, 0, ((h) GameResourceManager.getInstance().gameUi.get(1)).a(76).p());

		c(sprite);
		this.b(this.target.u(), this.target.v());
	}

	@Override
	protected final void a(float secondsElapsed) {
		super.a(secondsElapsed);

		if (idle == false) {
			float cur= sprite.C();
			if (cur > 0) {
				// fade out while drifting upwards
				sprite.g(cur-0.05f);
				
				float y= sprite.v()-1;
				sprite.b(sprite.u(), y);

				b(target);

			}
			else {
				// once faded, wait a few more updates and then remove itself
				if (this.idleCount >= maxIdleTicks) {
					// Setting idle before posting stops later updates from entering this branch
					// again until d_() clears it.
					this.idle= true;
					((AlvonixTD) org.obvorio.anddev.utils.GameManager.getInstance().getContext()).a(new CountdownFinish(this));
				}
				idleCount++;
			}

		}
	}

	@Override
	public final void d_() {
		super.d_();
		this.idle= false;
	}
}
