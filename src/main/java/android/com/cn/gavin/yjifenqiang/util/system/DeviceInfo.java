package android.com.cn.gavin.yjifenqiang.util.system;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * Device facts for the device-status action.
 */
public final class DeviceInfo {
	private DeviceInfo() {
	}

	/** The hardware serial when the system exposes it without a Context, else null. */
	@SuppressWarnings("deprecation")
	public static String getDeviceId() {
		String serial = Build.SERIAL;
		return serial == null || Build.UNKNOWN.equals(serial) ? null : serial;
	}

	/** Total RAM in bytes from /proc/meminfo, 0 when unreadable. */
	public static long getTotalMemory() {
		try (BufferedReader in = new BufferedReader(new FileReader("/proc/meminfo"))) {
			for (String line; (line = in.readLine()) != null;) {
				if (line.startsWith("MemTotal:")) {
					return Long.parseLong(line.replaceAll("\\D+", "")) * 1024L;
				}
			}
		} catch (Exception e) {
			// unreadable: 0
		}
		return 0L;
	}

	public static long getAvailableMemory(Context ctx) {
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		((ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
		return info.availMem;
	}

	/** Whether an su binary sits in one of the usual places. */
	public static boolean isRooted() {
		for (String dir : new String[] { "/system/bin/", "/system/xbin/", "/sbin/" }) {
			if (new File(dir, "su").exists()) {
				return true;
			}
		}
		return false;
	}

	/** Whether a charger is plugged in, from the sticky battery broadcast. */
	public static boolean isCharging(Context ctx) {
		Intent battery = ctx.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		return battery != null && battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
	}
}
