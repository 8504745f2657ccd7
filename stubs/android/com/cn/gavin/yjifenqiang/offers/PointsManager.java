// Stand-in for the offers wall's points manager (the ad network's side): no offers, so no earned-points
// toast or notification is enabled.
package android.com.cn.gavin.yjifenqiang.offers;

import android.content.Context;

public final class PointsManager {
	private static final PointsManager INSTANCE = new PointsManager();

	public static PointsManager getInstance(Context ctx) {
		return INSTANCE;
	}

	public boolean isEnableEarnPointsToastTips() {
		return false;
	}

	public boolean isEnableEarnPointsNotification() {
		return false;
	}
}
