package android.com.cn.gavin.yjifenqiang.common.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Reads an installed app's icon and label from the PackageManager.
 */
public final class AppInfoProvider {
	private AppInfoProvider() {
	}

	/** The app's info, or null when the package is not installed. */
	public static AppInfo getAppInfo(Context ctx, String packageName) {
		try {
			PackageManager pm = ctx.getPackageManager();
			ApplicationInfo app = pm.getApplicationInfo(packageName, 0);
			return new AppInfo(app.icon, String.valueOf(pm.getApplicationLabel(app)));
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
