package android.com.cn.gavin.yjifenqiang.common.device;

/**
 * An installed app's icon and name.
 */
public class AppInfo {
	private final int iconResId;
	private final String appName;

	public AppInfo(int iconResId, String appName) {
		this.iconResId = iconResId;
		this.appName = appName;
	}

	public int getIconResId() {
		return iconResId;
	}

	public String getAppName() {
		return appName;
	}
}
