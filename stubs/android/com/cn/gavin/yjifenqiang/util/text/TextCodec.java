// Stand-in for the SDK's text codec: the code hid its URL prefix and URL handling behind it. Nothing
// is decoded and no hidden text is put in its place: a value passes unchanged, the prefix is empty.
package android.com.cn.gavin.yjifenqiang.util.text;

public final class TextCodec {
	private TextCodec() {
	}

	/** The value unchanged; null or empty is refused (null). */
	public static String normalize(String value) {
		return isEmpty(value) ? null : value;
	}

	public static String getUrlPrefix() {
		return "";
	}

	public static boolean isEmpty(String value) {
		return value == null || value.length() == 0;
	}
}
