/*
 * Background thread that turns a purchased product index into a gold amount and credits it to the
 * game state. When the receiver captured a shop listener, it also refreshes the shop icons and
 * applies the gold-save sound setting.
 */
package com.alvonix.game.glory.feepayutil;

import android.content.Context;

import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.data.GameResourceManager;

final class GrantCreditsThread extends Thread {
	final TowerDefensePaymentReceiver receiver;
	private final int productIndex;
	private final Context appContext;

	GrantCreditsThread(TowerDefensePaymentReceiver receiver, int productIndex,
			Context context) {
		this.receiver = receiver;
		this.productIndex = productIndex;
		this.appContext = context;
	}

	@Override
	public final void run() {
		try {
			int credits = 0;
			// Indexes outside 0 to 5 leave credits at 0, so rewardGold still runs with zero. For
			// example, index 3 grants 15000.
			switch (productIndex) {
			case 0:
				credits = 3000;
				break;
			case 1:
				credits = 3000;
				break;
			case 2:
				credits = 6000;
				break;
			case 3:
				credits = 15000;
				break;
			case 4:
				credits = 50000;
				break;
			case 5:
				credits = 200000;
				break;
			}

			org.obvorio.anddev.utils.GameManager
					.getInstance().app.gameState.rewardGold(credits);

			if (receiver.paymentListener != null) {
				receiver.paymentListener.refreshOwnedIcons();
				AlvonixTD.applyEffectSettings(GameResourceManager
						.getInstance().goldSaveSound);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
