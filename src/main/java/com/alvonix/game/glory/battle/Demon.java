package com.alvonix.game.glory.battle;

import org.anddev.andengine.opengl.c.e.c;

public final class Demon extends FlyingCreep {

	public int maxTicks = 100;
	public int ticks = 0;

	/**
	 * HealthBar gets 30, 30 here, where the sibling creeps pass 20, 20.
	 */
	public Demon(c region) {
		super(region);
		direction = Direction.up;
		frozen = true;

		g(0.1f);

		healthBar = new HealthBar(this,30, 30);
	}

	@Override
	public final void advance(float a) {
		super.advance(a);

		// While hidden, the creep counts maxTicks ticks (100) before it becomes visible again; g()
		// sets 0.3 when visible and 1 when hidden.
		if (visible) {
			g(0.3f);
		} else {
			g(1f);

			if (ticks >= maxTicks) {
				visible = true;
				ticks = 0;
			}
			// The count rises after the check, so with maxTicks 100 the creep reappears on the
			// 101st hidden update after onKilled.
			ticks++;
		}

	}

	/**
	 * Hides the creep and restarts the countdown.
	 */
	public final void onKilled() {
		ticks = 0;
		visible = false;
	}
}
