/*
 * Brute creep that starts frozen and facing up with a full revive fraction, and skips its movement
 * step while a hit is pending.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.GameManager;

/**
 * On reset it hides, restores health to maxHealth times reviveFraction, and revives through a
 * TimedPopup.
 */
public final class Destroyer extends BruteCreep {
	public float reviveFraction;

	public Destroyer(org.anddev.andengine.opengl.c.e.c texture) {
		super(texture);
		direction = Direction.up;
		frozen = true;
		reviveFraction = 1.0F;
		healthBar = new HealthBar(this, 20F, 20F);
	}

	@Override
	public final void advance(float time) {
		// While hitPending is set, advance does nothing, so the creep waits until
		// PopupFinishListener clears the flag after the revive popup finishes.
		if (!hitPending) {
			super.advance(time);
		}
	}

	@Override
	public final void onReset() {
		b(false);
		healthBar.hide();
		// Example: maxHealth 200 with reviveFraction 1.0 gives 200, and a fraction of 0.5 gives
		// 100.
		health = maxHealth * reviveFraction;
		TimedPopup popup = new TimedPopup(this);
		popup.b(-100F, -100F);
		GameManager.getInstance().d(org.obvorio.anddev.utils.GameScene.LAYER_BACKGROUND).c(popup);
	}
}
