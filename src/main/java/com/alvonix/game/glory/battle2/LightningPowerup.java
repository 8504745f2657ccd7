/*
 * Lightning button of PowerupScreen: each update compares the app's energy with
 * LightningStrike.energyCost to switch the button between enabled and disabled, and a touch
 * creates a LightningStrike when allowed. The applied flag makes the effect modifier and the
 * enable sound fire once per crossing of the threshold rather than on every update.
 */
package com.alvonix.game.glory.battle2;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.battle.LightningStrike;
import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.f.a.a_2;

/**
 * Button that places a LightningStrike at the touch point once energy reaches
 * LightningStrike.energyCost.
 */
final class LightningPowerup extends ButtonSprite {
    final PowerupScreen owner;

    private final org.anddev.andengine.d.a.f effect;
    /**
     * True while the effect modifier has been passed to a(); it starts false, so the first update
     * with enough energy applies it.
     */
    boolean applied = false;

    LightningPowerup(final PowerupScreen powerupScreen, final org.anddev.andengine.opengl.c.e.c st,
            final org.anddev.andengine.d.a.f effectModifier) {
        super(st, (byte) 0);
        this.owner = powerupScreen;
        this.effect = effectModifier;
    }

    @Override
    protected final void a(final float secondsElapsed) {
        super.a(secondsElapsed);
        // energyCost doubles as the energy threshold for this button.
        final int need = LightningStrike.energyCost;
        final GameManager gameManager = GameManager.getInstance();
        final int energy = gameManager.app.energy;
        // Equal energy counts as enough: with a cost of 50, energy 49 disables the button, and
        // energy 50 enables it and plays the sound once; later updates at 60 change nothing.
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
                // All three conditions must hold; a disabled button still plays the low-resource
                // sound, while a hidden button or a false levelCompleted produces no sound at all.
                if (this.visible) {
                    if (this.enabled) {
                        final PowerupScreen screen = this.owner;
                        // Replaces any earlier LightningStrike reference held in screen.popup.
                        screen.popup = new LightningStrike();
                        gameManager.d(org.obvorio.anddev.utils.GameScene.LAYER_BACKGROUND)
                                .c(screen.popup);
                        // The popup is added to LAYER_BACKGROUND first and then moved to the
                        // screen position of the touch.
                        screen.popup.moveTo(event.b(), event.c());
                        gameManager.pendingExit = true;

                    } else {
                        AlvonixTD.applyEffectSettings(
                                GameResourceManager.getInstance().lowSourceSound
                                );
                    }
                }
            }
            return true;
        } else {
            return false;
        }

    }
}
