// Stand-in for the SDK's upload of ad click/show records to the ad network: nothing is sent and there
// is no reply (null), so the records stay stored.
package android.com.cn.gavin.yjifenqiang.net.http;

import android.content.Context;

public final class DataUploader {
	private DataUploader() {
	}

	public static String uploadClickData(Context ctx, String data) {
		return null;
	}

	public static String uploadShowData(Context ctx, String data) {
		return null;
	}
}
