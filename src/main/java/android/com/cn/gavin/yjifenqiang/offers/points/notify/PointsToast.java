package android.com.cn.gavin.yjifenqiang.offers.points.notify;

import android.content.Context;

/**
 * Shows the earned-points toast when run (on the main thread).
 */
public class PointsToast implements Runnable {
	private final Context context;
	private final String message;
	private final int duration;
	private final int width;

	public PointsToast(Context context, String message, int duration, int width) {
		this.context = context;
		this.message = message;
		this.duration = duration;
		this.width = width;
	}

	@Override
	public void run() {
		ToastHelper.showToast(context, message, duration, width);
	}
}
