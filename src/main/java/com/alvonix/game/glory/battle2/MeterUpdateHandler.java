package com.alvonix.game.glory.battle2;

import org.anddev.andengine.c.b.b_2;

/**
 * Runs every frame, refreshing the menu's upgradable flag, text colour and star frame.
 */
final class MeterUpdateHandler implements
		b_2 {
	final UpgradeInfoScene menu;

	@Override
    public final void a_(final float delta) {
		if (this.menu.tower != null) {
			final int needs = this.menu.tower.cooldownTicks;
			// Meeting the cost exactly counts as enough; for example, a cost of 5 with battleGold
			// of 5 enables the upgrade.
			if (org.obvorio.anddev.utils.GameManager.getInstance().getApp().battleGold >= needs) {
				this.menu.upgradable = true;
				this.menu.valueText.a(1.0F, 1.0F, 0.0F);
				this.menu.starIcon.e(0);
			} else {
				// The grey tint and star frame 2 mark an upgrade that cannot be afforded.
				this.menu.valueText.a(0.8F, 0.8F, 0.8F);
				this.menu.starIcon.e(2);
				this.menu.upgradable = false;
			}
		}
	}

	@Override
    public final void b_() {
    }

	MeterUpdateHandler(final UpgradeInfoScene remoteIntentScene) {
		this.menu = remoteIntentScene;
	}
}
