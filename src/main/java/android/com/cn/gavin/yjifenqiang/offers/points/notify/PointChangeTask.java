/*
 * Carries one listener and a balance so PointsNotifier can post the callback to the main thread; a
 * null listener does nothing, and exceptions from the listener are swallowed.
 */
package android.com.cn.gavin.yjifenqiang.offers.points.notify;

import android.com.cn.gavin.yjifenqiang.offers.PointsChangeNotify;

public class PointChangeTask implements Runnable {

	private int points;
	private PointsChangeNotify listener;

	public PointChangeTask(PointsChangeNotify listener, int points) {
		this.listener = listener;
		this.points = points;
	}

	@Override
	public void run() {
		try {
			if (listener != null) {
				listener.onPointBalanceChange(points);
			}
		} catch (Throwable e) {
		}
	}

}
