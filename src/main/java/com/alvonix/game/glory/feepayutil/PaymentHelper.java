/*
 * Builds a purchase request for one of six products and hands it to PaymentUtil. It also holds the
 * shop scene that the payment receiver later reads to refresh the shop. fillProduct reads the
 * amount and price from PriceTable and picks the title, description and product id strings by
 * index. If the payment app is missing it sends nothing, and checkInstalled shows its install
 * prompt instead.
 */
package com.alvonix.game.glory.feepayutil;

import android.content.Context;

import com.cn.android.gavin.warofglory.R;
import com.alvonix.game.glory.ShopScene;

public final class PaymentHelper {

    /**
     * Stays null until setListener is called; TowerDefensePaymentReceiver reads it through
     * getListener when a payment arrives.
     */
    private static ShopScene listener = null;

    public static ShopScene getListener() {
        return listener;
    }

	public static void fillProduct(int productIndex, Context context) {
		// productIndex must be 0 to 5, or this lookup throws ArrayIndexOutOfBoundsException before
		// anything else runs; for example, index 2 gives 13000 and 9.99.
		final int credits = (int) (PriceTable.prices[productIndex][0]);
		final float price = PriceTable.prices[productIndex][1];

		if (PaymentUtil.checkInstalled(context)) {

			/* build a payment info */
			PaymentInfo payInfo = new PaymentInfo();
			payInfo.packageName = context.getPackageName();
			// Indexes 0 and 1 share the same title and description but use different product ids.
			if (productIndex == 0) {
				payInfo.title = context.getString(R.string.pay_title_gold3000);
				payInfo.description = context
						.getString(R.string.pay_desc_gold3000);
				payInfo.productId = context.getString(R.string.pay_pid_goldtest);
			} else if (productIndex == 1) {
				payInfo.title = context.getString(R.string.pay_title_gold3000);
				payInfo.description = context
						.getString(R.string.pay_desc_gold3000);
				payInfo.productId = context.getString(R.string.pay_pid_gold3000);
			} else if (productIndex == 2) {
				payInfo.title = context.getString(R.string.pay_title_gold6000);
				payInfo.description = context
						.getString(R.string.pay_desc_gold6000);
				payInfo.productId = context.getString(R.string.pay_pid_gold6000);
			} else if (productIndex == 3) {
				payInfo.title = context.getString(R.string.pay_title_gold15000);
				payInfo.description = context
						.getString(R.string.pay_desc_gold15000);
				payInfo.productId = context
						.getString(R.string.pay_pid_gold15000);
			} else if (productIndex == 4) {
				payInfo.title = context.getString(R.string.pay_title_gold50000);
				payInfo.description = context
						.getString(R.string.pay_desc_gold50000);
				payInfo.productId = context
						.getString(R.string.pay_pid_gold50000);
			} else if (productIndex == 5) {
				payInfo.title = context
						.getString(R.string.pay_title_gold200000);
				payInfo.description = context
						.getString(R.string.pay_desc_gold200000);
				payInfo.productId = context
						.getString(R.string.pay_pid_gold200000);
			}
			payInfo.credits = credits;
			payInfo.price = price;
			payInfo.productIndex = productIndex;
			PaymentUtil.sendPayment(context, payInfo);
		}
	}

    public static void setListener(ShopScene listener) {
        PaymentHelper.listener = listener;
    }
}
