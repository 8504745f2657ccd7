package com.alvonix.game.glory.battle;

import org.anddev.andengine.opengl.c.e.c;

public final class Antimagic extends FlyingCreep {

	
	public Antimagic(c region) {
		super(region);
		direction = Direction.up;
		frozen = true;
		// Its health bar is 30x30, smaller than the 40x40 used by BossCreep types.
		healthBar = new HealthBar(this, 30, 30);
	}

	/**
	 * Adds nothing to FlyingCreep's advance and only forwards the call.
	 */
	@Override
	public final void advance(float a) {
		
		super.advance(a);
	}
}
