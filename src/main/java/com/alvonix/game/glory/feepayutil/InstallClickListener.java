/*
 * Dialog button handler that passes the payment app's package name to PaymentUtil.openMarket,
 * using the context captured at construction.
 */
package com.alvonix.game.glory.feepayutil;

import android.content.Context;
import android.content.DialogInterface;

final class InstallClickListener implements DialogInterface.OnClickListener {
	private final Context context;

	InstallClickListener(Context context) {
		this.context = context;

	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		PaymentUtil.openMarket(context, "com.feelingtouch.payment.global2");
	}
}
