package android.com.cn.gavin.yjifenqiang.util.device;

import android.content.Context;
import android.provider.Settings;

/**
 * The device id reported by the device-info action: the app-scoped ANDROID_ID.
 */
public final class DeviceIdUtils {
	private DeviceIdUtils() {
	}

	public static String getDeviceId(Context ctx) {
		return Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
