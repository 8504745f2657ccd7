package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.GameManager;

/**
 * The dodgeChance field is never set here, so it keeps the default 0 and rollChance gets 0.
 */
public final class FatherOfAbyss extends BruteCreep {
	public float dodgeChance;

	public FatherOfAbyss(org.anddev.andengine.opengl.c.e.c texture) {
		super(texture);
		direction = Direction.up;
		frozen = true;
		healthBar = new HealthBar(this, 20F, 20F);
	}

	/**
	 * Adds nothing to the inherited advance.
	 */
	@Override
	public final void advance(float time) {
		super.advance(time);
	}

	@Override
	public final void takeDamage(float pAddHealth) {
		if (rollChance(dodgeChance)) {
			// A dodge adds a CountdownSprite for this creep to LAYER_HUD and drops the damage
			// instead of reducing it.
			CountdownSprite countdown = new CountdownSprite(this);
			GameManager.getInstance().d(org.obvorio.anddev.utils.GameScene.LAYER_HUD).c(countdown);
		} else {
			super.takeDamage(pAddHealth);
		}
	}
}
