/*
 * Base broadcast receiver for payment results: it parses the intent into a PaymentInfo and ignores
 * results for other packages. Only result code 1 passes a second, freshly parsed PaymentInfo to
 * the subclass's onPaymentVerified. A missing result defaults to 3, which no case handles.
 */
package com.alvonix.game.glory.feepayutil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public abstract class FelpayReceiver extends BroadcastReceiver {

	public abstract void onPaymentVerified(Context context, PaymentInfo payInfo);

	@Override
	public void onReceive(Context context, Intent intent) {

		try {
			PaymentInfo payInfo = PaymentUtil.parseResult(intent);
			if (context.getPackageName().equals(payInfo.packageName)) {
				switch (intent.getIntExtra("PARAM_RESULT", 3)) {
				case 1:
					
					Log.e("Felpay", "Receive paid success info, verifying...");

					Log.e("Felpay", "Verify Success!");

					onPaymentVerified(context,
							PaymentUtil.parseResult(intent));

					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
