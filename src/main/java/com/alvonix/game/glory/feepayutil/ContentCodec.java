package com.alvonix.game.glory.feepayutil;

import android.util.Base64;

/**
 * Base64 text form of the payment content that travels in the PARAM_CONTENT extra.
 */
public final class ContentCodec {

	/**
	 * NO_WRAP leaves out line breaks, and decode with DEFAULT reads this output back.
	 */
	public static String encode(byte[] data) {
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}

	public static byte[] decode(String text) {
		return Base64.decode(text, Base64.DEFAULT);
	}
}
