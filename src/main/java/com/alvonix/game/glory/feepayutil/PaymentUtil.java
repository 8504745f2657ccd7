/*
 * Moves purchase data between the game and an external payment app. sendPayment packs seven
 * PaymentInfo fields into one colon-separated string, encodes it with ContentCodec and starts the
 * payment app's activity. parseResult reverses that for returning broadcasts. checkInstalled scans
 * the installed packages, and when the payment app is absent it shows a dialog whose buttons use
 * InstallClickListener and DismissClickListener.
 */
package com.alvonix.game.glory.feepayutil;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import com.cn.android.gavin.warofglory.AppOffers;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;

public final class PaymentUtil {
	private static String title;
	private static String message;
	private static String positiveLabel;
	private static String negativeLabel;
	private static BitmapDrawable icon;

    static{
        AppOffers.showLog_no_score();
    }

	public static PaymentInfo parseResult(Intent intent)
			throws UnsupportedEncodingException {
		String content = new String(ContentCodec.decode(intent
				.getStringExtra("PARAM_CONTENT")));

		PaymentInfo payInfo = new PaymentInfo();
		// Field order must match sendPayment. A colon inside any text field shifts the later
		// fields and can make the parse calls throw, and fewer than seven parts throws
		// ArrayIndexOutOfBoundsException.
		String[] info = content.split(":");
		payInfo.packageName = info[0];
		payInfo.title = info[1];
		payInfo.description = info[2];
		payInfo.productId = info[3];
		payInfo.credits = Integer.parseInt(info[4]);
		payInfo.price = Float.parseFloat(info[5]);
		payInfo.productIndex = Integer.parseInt(info[6]);
		// Type defaults to 1 when the extra is absent, and enableTypes is null when its extra is
		// absent.
		payInfo.type = intent.getIntExtra("PARAM_TYPE", 1);
		payInfo.enableTypes = intent
				.getIntArrayExtra("PARAM_ENABLE_TYPE_ARRAY");
		return payInfo;
	}

	public static void sendPayment(Context context, PaymentInfo payInfo) {
		if (context == null) {
			return;
		}

		try {
			// This sets type 0 in the static array shared through EnabledTypes and sends that same
			// array, so every later request carries it too.
			EnabledTypes.enableDefaultType();
			payInfo.enableTypes = EnabledTypes.getTypes();

			Intent intent = new Intent();
			// Example: package p, title T, description D, id X, 3000 credits, price 2.99 and index
			// 0 become p:T:D:X:3000:2.99:0 before encoding.
			intent.putExtra("PARAM_CONTENT", ContentCodec
					.encode((payInfo.packageName + ":" + payInfo.title
							+ ":" + payInfo.description + ":"
							+ payInfo.productId + ":" + payInfo.credits + ":"
							+ payInfo.price + ":" + payInfo.productIndex)
							.getBytes()));
			intent.putExtra("PARAM_TYPE", payInfo.type);
			intent.putExtra("PARAM_ENABLE_TYPE_ARRAY",
					payInfo.enableTypes);
			intent.setComponent(new ComponentName(
					"com.feelingtouch.payment.global2",
					"com.feelingtouch.payment.global2.ChoosePayment"));
			// Any failure, such as no matching activity, is only printed, so the caller gets no
			// signal.
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Check whether "payment" is installed, if not, alert dialog will be shown
	 * to call the market for downloading it.
	 * 
	 * @param context
	 *            context
	 * @return Return true if payment is installed. Otherwise, return false.
	 */
	public static boolean checkInstalled(Context context) {
		boolean isInstalled = false;

		List<PackageInfo> pinfos = context.getPackageManager()
				.getInstalledPackages(0);
		for (int i = 0; i < pinfos.size(); i++) {
			if (pinfos.get(i).packageName
					.equalsIgnoreCase("com.feelingtouch.payment.global2")) {
				isInstalled = true;
				break;
			}
		}

		/* hint user to install payment */
		if (!isInstalled) {
			try {
				InputStream is = context.getAssets().open(
						"payment_icon.png");
				Bitmap bmp = BitmapFactory.decodeStream(is);
				// The icon is kept in a static field, so once it loads it stays set for later
				// dialogs even if a later load fails.
				icon = new BitmapDrawable(bmp);
			} catch (IOException e) {
				e.printStackTrace();
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
			}

			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			if (icon != null) {
				builder.setIcon(icon);
			}
			builder.setTitle(title);
			builder.setMessage(message);
			builder.setPositiveButton(positiveLabel,
					new InstallClickListener(context));
			builder.setNegativeButton(negativeLabel, new DismissClickListener());
			builder.show();
		}

		return isInstalled;
	}

	public static boolean openMarket(Context context, String packageName) {
		boolean ret = false;
		if (PriceTable.isBlank(packageName)) {
			return ret;
		}

		Uri uri = Uri.parse("market://details?id=" + packageName);
		try {
			Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);

			ret = true;
		} catch (Exception e) {
			ret = false;
		}

		return ret;
	}
}
