/*
 * Handles the upgrade action of the tower panel: when event.f() is true and the panel's tower is
 * set, it calls onHit with the panel's towerLevel if the upgradable flag allows, then closes the
 * panel and plays a sound; otherwise it plays the refusal sound. The upgradable flag it reads is
 * set on each update by MeterUpdateHandler, which compares battleGold with the tower's
 * cooldownTicks.
 */
package com.alvonix.game.glory.battle2;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.f.a.a_2;

final class ActivateTouchHandler extends ButtonSprite {
    final UpgradeInfoScene menu;

    ActivateTouchHandler(final UpgradeInfoScene menu,
            final org.anddev.andengine.opengl.c.e.c res) {
        super(res);
        this.menu = menu;
    }

    @Override
    public final boolean a(final a_2 event, final float x,
            final float y) {
        if (event.f()) {
            if (this.menu.tower != null) {
                if (this.menu.upgradable) {
                    this.menu.tower.onHit(this.menu.towerLevel);
                    // The scene is released only after onHit() has been called on the tower.
                    GameManager.getInstance().closeUpgradePanel();
                    AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().towerUpdateSound);
                    if (GameManager.getInstance().gameScene.hintPanel != null) {
                        if (GameManager.getInstance().gameScene.hintPanel.step == 4) {
                            GameManager.getInstance().gameScene.closeHintPanel();
                        }
                    }

                } else {
                    AlvonixTD.applyEffectSettings(
                            GameResourceManager.getInstance().forbidTowerUpdateSound);
                }
                // Set in both the upgrade and the refused branch, but skipped when no tower is
                // attached.
                GameManager.getInstance().touchHandler.locked = true;
            }
            return true;
        } else {
            return false;
        }

    }
}
