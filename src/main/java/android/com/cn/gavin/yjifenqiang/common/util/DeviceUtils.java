package android.com.cn.gavin.yjifenqiang.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state. (util.device.DeviceUtils was the same thing; its caller uses this class.)
 */
public final class DeviceUtils {
	private DeviceUtils() {
	}

	/** Whether a connected network is active; false also when the state cannot be read. */
	@SuppressWarnings("deprecation")
	public static boolean isNetworkAvailable(Context ctx) {
		try {
			NetworkInfo info = ((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
			return info != null && info.isConnected();
		} catch (Exception e) {
			// e.g. no ACCESS_NETWORK_STATE permission
			return false;
		}
	}
}
