package android.com.cn.gavin.yjifenqiang.common.log;

import android.util.Log;

/**
 * The SDK's log lines.
 */
public final class Logger {
	private static final String TAG = "yjifenqiang";

	private Logger() {
	}

	public static void error(Throwable t) {
		Log.e(TAG, String.valueOf(t), t);
	}

	/** Logs the message, formatted with the arguments when there are any. */
	public static void log(String tag, String message, Object... args) {
		Log.d(tag, args == null || args.length == 0 ? message : String.format(message, args));
	}
}
