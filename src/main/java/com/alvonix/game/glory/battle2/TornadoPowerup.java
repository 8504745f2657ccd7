/*
 * Tornado button of PowerupScreen that works like LightningPowerup: updates switch it on or off
 * against MissileSweep.energyCost, and the applied flag limits the effect and sound to one per
 * crossing. Its touch handler checks levelCompleted before event.f(), starts the sweep on the
 * background layer and then deducts the cost.
 */
package com.alvonix.game.glory.battle2;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.battle.MissileSweep;
import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.f.a.a_2;

/**
 * Button that starts a MissileSweep, usable once energy reaches MissileSweep.energyCost.
 */
final class TornadoPowerup extends ButtonSprite {
    final PowerupScreen owner;

    private final org.anddev.andengine.d.a.f effect;
    boolean applied = false;

    TornadoPowerup(final PowerupScreen powerupScreen, final org.anddev.andengine.opengl.c.e.c st,
            final org.anddev.andengine.d.a.f effectModifier) {
        super(st, (byte) 0);
        this.owner = powerupScreen;
        this.effect = effectModifier;
    }

    @Override
    protected final void a(final float secondsElapsed) {
        super.a(secondsElapsed);
        // energyCost serves as both the energy threshold and the amount passed to spendEnergy().
        final int need = MissileSweep.energyCost;
        final GameManager gameManager = GameManager.getInstance();
        final int energy = gameManager.app.energy;
        // For example, with a cost of 80 and energy 79 the button gets e(1) and loses the effect;
        // once energy reaches 80 it gets e(0), the effect and one enableTowerSound.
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
            final float x,
            final float y) {
        final GameManager gameManager = GameManager.getInstance();
        // The method returns true on every path, including when levelCompleted is false or
        // event.f() is false.
        if (gameManager.levelCompleted) {
            // Only a press acts, as on the other two buttons: it spawns, or plays the low-resource
            // sound while the button is disabled.
            if (event.f()) {
                if (this.enabled) {
                    final MissileSweep sweep = new MissileSweep();
                    // The sweep is passed to the layer before start(), and energy is spent only
                    // after it starts; a disabled button spends nothing.
                    gameManager.d(org.obvorio.anddev.utils.GameScene.LAYER_BACKGROUND)
                            .c(sweep);
                    sweep.start();
                    gameManager.app.gameState
                            .spendEnergy(MissileSweep.energyCost);

                } else {
                    AlvonixTD.applyEffectSettings(
                            GameResourceManager.getInstance().lowSourceSound);
                }

            }
        }
        return true;

    }
}
