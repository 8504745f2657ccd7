package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.GameManager;

import org.anddev.andengine.opengl.c.e.c;

public final class WhiteTiger extends BossCreep {
	public float speed3;
	public RepairTimer aura;

	public float dodgeChance;

	public WhiteTiger(c region) {
		super(region);

		direction = Direction.up;
		frozen = true;

		world = new HealthBar(this, 40, 40);

		speed3 = 0.2f;
		// The aura is built with the same 0.2 value as speed3 and attached as a child.
		aura = new RepairTimer(this, speed3);
		c(aura);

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
