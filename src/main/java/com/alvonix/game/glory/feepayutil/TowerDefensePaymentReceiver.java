/*
 * Concrete payment receiver: on a verified purchase it captures the current shop listener and then
 * grants credits on a new GrantCreditsThread, off the broadcast thread.
 */
package com.alvonix.game.glory.feepayutil;

import android.content.Context;

import com.alvonix.game.glory.ShopScene;

public class TowerDefensePaymentReceiver extends FelpayReceiver {
	public ShopScene paymentListener;

	@Override
	public final void onPaymentVerified(Context context, PaymentInfo payInfo) {
		paymentListener = PaymentHelper.getListener();
		final int productIndex = payInfo.productIndex;
		try {
			new GrantCreditsThread(this, productIndex, context).start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
