package android.com.cn.gavin.yjifenqiang.util.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the app holds the permissions the device-info action reports.
 */
public final class PermissionUtils {
	private PermissionUtils() {
	}

	private static boolean has(Context ctx, String permission) {
		return ctx.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	public static boolean hasStoragePermission(Context ctx) {
		return has(ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}

	public static boolean hasPhonePermission(Context ctx) {
		return has(ctx, Manifest.permission.READ_PHONE_STATE);
	}

	public static boolean hasLocationPermission(Context ctx) {
		return has(ctx, Manifest.permission.ACCESS_FINE_LOCATION) || has(ctx, Manifest.permission.ACCESS_COARSE_LOCATION);
	}
}
