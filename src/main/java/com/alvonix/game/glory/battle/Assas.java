package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.GameManager;

import org.anddev.andengine.opengl.c.e.c;

public final class Assas extends BossCreep {

	/**
	 * The float is passed by value, so changing repairRate after construction does not affect the
	 * RepairTimer already built.
	 */
	public float repairRate;
	public RepairTimer repairTimer;

	public float dodgeChance;

	public Assas(c region) {
		super(region);
		direction = Direction.up;
		frozen = true;

		healthBar = new HealthBar(this, 40, 40);

		repairRate = 0.3f;
		// The repair rate is 0.3, higher than WhiteTiger's 0.2.
		repairTimer = new RepairTimer(this, repairRate);
		c(repairTimer);

		// This value is read on every takeDamage call, so a change takes effect at the next hit.
		dodgeChance = 0.1f;
	}

	@Override
	public final void advance(float a) {
		super.advance(a);

	}

	@Override
	public final void takeDamage(float pWeaponImpactFactor) {

		// With dodgeChance (0.1), the damage is skipped and only a marker sprite is shown.
		if (rollChance(dodgeChance)) {

			CountdownSprite marker = new CountdownSprite(this);
			GameManager.getInstance().d(org.obvorio.anddev.utils.GameScene.LAYER_HUD)
					.c(marker);
		} else {
			super.takeDamage(pWeaponImpactFactor);
		}

	}

}
