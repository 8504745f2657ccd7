/*
 * Reads internal storage sizes through StatFs: the total bytes of the data partition, and the
 * bytes available on the filesystem that holds the app's files directory.
 */
package android.com.cn.gavin.yjifenqiang.util.system;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

/**
 * Internal storage sizes in bytes for the storage-info action.
 */
public final class StorageUtils {
	private StorageUtils() {
	}

	public static long getTotalStorage() {
		return new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes();
	}

	public static long getAvailableStorage(Context ctx) {
		return new StatFs(ctx.getFilesDir().getPath()).getAvailableBytes();
	}
}
