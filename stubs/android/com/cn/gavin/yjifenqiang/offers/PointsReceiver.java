// Stand-in for the offers wall's points receiver: it has no "view points" action (null).
package android.com.cn.gavin.yjifenqiang.offers;

import android.content.Context;

public final class PointsReceiver {
	private PointsReceiver() {
	}

	public static String getActionName_ViewPoints(Context ctx) {
		return null;
	}
}
