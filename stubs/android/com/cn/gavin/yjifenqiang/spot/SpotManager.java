// Stand-in for the ad network's interstitial ("spot") ad manager: no ad is loaded, shown or cleared.
package android.com.cn.gavin.yjifenqiang.spot;

import android.content.Context;

public class SpotManager {
	Context context;

	public static void clear(Context ctx) {
	}

	void onResourceLoaded(SpotDialogLinstener listener) {
	}

	static void show(SpotManager manager, int type, String tag, SpotDialogLinstener listener) {
	}
}
