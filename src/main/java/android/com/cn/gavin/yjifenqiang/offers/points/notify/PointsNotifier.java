/*
 * Fans a balance change out to every interested party: first the JavaScript callbacks in
 * JsPointsNotifier, then each listener held by the inherited ListenerRegistry. PointsStore calls
 * notifyBalanceChanged after a successful save, and the balance is re-read from PointsStore rather
 * than passed in. Listeners run directly when the caller is already on the main thread; otherwise
 * each is posted there as a PointChangeTask.
 */
package android.com.cn.gavin.yjifenqiang.offers.points.notify;

import android.com.cn.gavin.yjifenqiang.common.event.ListenerRegistry;
import android.com.cn.gavin.yjifenqiang.common.thread.ExecutorManager;
import android.com.cn.gavin.yjifenqiang.offers.PointsChangeNotify;
import android.content.Context;

import java.util.List;

public class PointsNotifier extends ListenerRegistry {

	private static PointsNotifier instance;
	private Context appContext;

	public PointsNotifier(Context context) {
		// Only the application context is kept, so the singleton does not hold on to an activity.
		appContext = context.getApplicationContext();
		if (appContext == null) {
			throw new NullPointerException("Context is null");
		}
	}

	/**
	 * The context is used only on the first call; later calls return the existing instance
	 * whatever context they pass.
	 */
	public static synchronized PointsNotifier getInstance(Context context) {
		if (instance == null) {
			instance = new PointsNotifier(context);
		}
		if (instance == null) {
			throw new NullPointerException("Context is null");
		}
		return instance;
	}

	void notifyBalanceChanged() {
		try {
			int points = PointsStore.getInstance(appContext).getPoints();
			JsPointsNotifier.getInstance().onPointBalanceChange(points);
		} catch (Throwable e) {
		}
		// The JavaScript and listener deliveries sit in separate try blocks, so a failure in one
		// does not stop the other.
		try {
			List<PointsChangeNotify> listeners = getListeners();
			if (listeners != null && listeners.size() > 0) {
				// Read once before the loop so every listener sees the same value.
				int points = PointsStore.getInstance(appContext).getPoints();
				PointsChangeNotify listener;
				for (int i = 0; i < listeners.size(); i++) {
					try {
						listener = listeners.get(i);
						if (listener != null) {
							// call directly on the main thread, otherwise post it there
							if (ExecutorManager.isMainThread()) {
								listener.onPointBalanceChange(points);
							} else {
								ExecutorManager.getInstance().post(new PointChangeTask(listener, points));
							}
						}
					} catch (Throwable e) {

					}
				}
			}
		} catch (Throwable e) {
		}
	}
}
