// Stand-in for the SDK's fetch from the ad network's server: no network access, nothing is fetched.
package android.com.cn.gavin.yjifenqiang.util.net;

import android.content.Context;

public final class ContentFetcher {
	private ContentFetcher() {
	}

	public static String fetch(Context ctx, String url) {
		return null;
	}
}
