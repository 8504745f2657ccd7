package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.GameManager;

import org.anddev.andengine.opengl.c.e.c;

/**
 * Boss creep that faces up, starts frozen, has a 40 by 40 bar and can dodge hits.
 */
public final class Tyrannosaurus extends BossCreep {

	public float dodgeChance;

	public Tyrannosaurus(c region) {
		super(region);
		direction = Direction.up;
		frozen = true;
		healthBar = new HealthBar(this, 40, 40);

		dodgeChance = 0.1f;

	}

	@Override
	public final void advance(float a) {
		super.advance(a);
	}

	@Override
	public final void takeDamage(float pWeaponImpactFactor) {

		// With chance dodgeChance (0.1), the hit is replaced by a marker sprite on LAYER_HUD and no
		// damage is taken.
		if (rollChance(dodgeChance)) {

			// A new marker is made for each dodge.
			CountdownSprite marker = new CountdownSprite(this);
			GameManager.getInstance().d(org.obvorio.anddev.utils.GameScene.LAYER_HUD)
					.c(marker);
		} else {
			super.takeDamage(pWeaponImpactFactor);
		}

	}

}
