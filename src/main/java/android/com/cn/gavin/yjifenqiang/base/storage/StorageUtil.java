package android.com.cn.gavin.yjifenqiang.base.storage;

import android.com.cn.gavin.yjifenqiang.webcache.PersistentStringCache;
import android.content.Context;

/**
 * A persistent string by key; hands on to PersistentStringCache, which has the same calls.
 */
public final class StorageUtil {
	private StorageUtil() {
	}

	public static String getString(Context ctx, String key, String defValue) {
		return PersistentStringCache.getString(ctx, key, defValue);
	}

	public static boolean putString(Context ctx, String key, String value, long expireTime) {
		return PersistentStringCache.putString(ctx, key, value, expireTime);
	}
}
