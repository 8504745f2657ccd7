package android.com.cn.gavin.yjifenqiang.common.crypto;

import android.util.Base64;

/**
 * Base64 (no line breaks) from bytes to bytes.
 */
public final class Base64Util {
	private Base64Util() {
	}

	public static byte[] encode(byte[] data) {
		return Base64.encode(data, Base64.NO_WRAP);
	}

	public static byte[] decode(byte[] data) {
		return Base64.decode(data, Base64.NO_WRAP);
	}
}
