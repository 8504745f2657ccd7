/*
 * Keeps one timestamp in the private "OFFERSCONFIG1" preferences so alarm scheduling can tell how
 * long ago an alarm was started. recordAlarmTime and recordAlarmTimeNow store the current time,
 * clearAlarmTime stores 0, and isAlarmExpired compares the stored value with a 15-minute window.
 * Every method swallows any failure.
 */
package android.com.cn.gavin.yjifenqiang.offers.points.notify;

import android.content.Context;
import android.content.SharedPreferences;

public class AlarmPrefs {

	/**
	 * Returns 0 when the key is absent or the preferences cannot be read, so callers see an unset
	 * time as the epoch.
	 */
	private static long readLong(Context context, String key) {
		long result = 0;
		try {
			SharedPreferences sp = context.getSharedPreferences("OFFERSCONFIG1", Context.MODE_PRIVATE);
			result = sp.getLong(key, 0);
		} catch (Throwable e) {
		}
		return result;
	}

	static void recordAlarmTime(Context context) {
		try {
			SharedPreferences sp = context.getSharedPreferences("OFFERSCONFIG1", Context.MODE_PRIVATE);
			sp.edit().putLong("", System.currentTimeMillis()).commit();
		} catch (Throwable e) {
		}
	}

	static void clearAlarmTime(Context context) {
		try {
			SharedPreferences sp = context.getSharedPreferences("OFFERSCONFIG1", Context.MODE_PRIVATE);
			sp.edit().putLong("", 0).commit();
		} catch (Throwable e) {
		}
	}

	public static void recordAlarmTimeNow(Context context) {
		try {
			SharedPreferences sp = context.getSharedPreferences("OFFERSCONFIG1", Context.MODE_PRIVATE);
			sp.edit().putLong("", System.currentTimeMillis()).commit();
		} catch (Throwable e) {
		}
	}

	/**
	 * Whether more than 15 minutes have passed since the recorded alarm time.
	 */
	static boolean isAlarmExpired(Context context) {
		boolean result = false;
		try {
			// A cleared or never-set time reads as 0, so the difference is the whole current time
			// and the check reports expired.
			long alarmTime = readLong(context, "");
			if (System.currentTimeMillis() - alarmTime > 1000 * 60 * 15) {
				result = true;
			}
		} catch (Throwable e) {
		}
		return result;
	}

}
