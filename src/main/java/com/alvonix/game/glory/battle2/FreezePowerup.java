/*
 * Drives the freeze powerup button from the battle's energy. Every frame it compares GameManager's
 * app.energy with FreezeSpell.energyCost: below the cost it greys and disables itself, and at or
 * above it re-enables, attaches the shared effect modifier and plays the tower sound once. A touch
 * while enabled builds a FreezeSpell on the background layer, starts it and spends the cost. The
 * applied flag keeps the modifier attached at most once.
 */
package com.alvonix.game.glory.battle2;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.battle.FreezeSpell;
import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.f.a.a_2;

/**
 * Button that starts a FreezeSpell, usable once energy reaches FreezeSpell.energyCost.
 */
final class FreezePowerup extends ButtonSprite {
	final PowerupScreen owner;

	private final org.anddev.andengine.d.a.f effect;
	/**
	 * True while the effect modifier is attached; it flips only when energy crosses the cost, so
	 * the modifier and sound don't repeat each frame.
	 */
	boolean applied = false;

	FreezePowerup(final PowerupScreen powerupScreen, final org.anddev.andengine.opengl.c.e.c st,
			final org.anddev.andengine.d.a.f effectModifier) {
		super(st, (byte) 0);
		this.owner = powerupScreen;
		this.effect = effectModifier;
	}

	@Override
	protected final void a(final float secondsElapsed) {
		super.a(secondsElapsed);
		// The threshold is read every frame, so a change to energyCost takes effect at once.
		final int need = FreezeSpell.energyCost;
		final GameManager gameManager = GameManager.getInstance();
		final int energy = gameManager.app.energy;
		if (energy < need) {
			this.e(1);
			this.enabled = false;
			if (this.applied) {
				this.b(this.effect);
				this.applied = false;
			}
		} else {
			this.e(0);
			this.enabled = true;
			if (!this.applied) {
				this.a(this.effect);
				AlvonixTD.applyEffectSettings(
						GameResourceManager.getInstance().enableTowerSound);
				this.applied = true;
			}
		}
	}

	@Override
	public final boolean a(final a_2 event,
			final float x, final float y) {
		if (event.f()) {
			final GameManager gameManager = GameManager.getInstance();
			if (gameManager.levelCompleted) {
				if (this.visible) {
					if (this.enabled) {
						final FreezeSpell spell = new FreezeSpell(this);
						gameManager.d(org.obvorio.anddev.utils.GameScene.LAYER_BACKGROUND)
								.c(spell);

						spell.start();
						// The same energyCost value used as the threshold is passed to
						// spendEnergy().
						gameManager.app.gameState
								.spendEnergy(FreezeSpell.energyCost);
					} else {
						AlvonixTD.applyEffectSettings(
								GameResourceManager.getInstance().lowSourceSound);
					}
				}
			}
			// The touch is consumed whenever f() holds, even if nothing was cast.
			return true;
		} else {
			return false;
		}

	}
}
