/*
 * Tells the user about points earned from an order with a toast, a status-bar notification, both
 * or neither, depending on two switches in PointsManager. The app name and icon come from
 * AppInfoProvider for this package. The toast is posted through ExecutorManager as a PointsToast
 * sized to 80% of the screen width. Tapping the notification broadcasts the view-points action
 * named by PointsReceiver.
 */
package android.com.cn.gavin.yjifenqiang.offers.points.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.com.cn.gavin.yjifenqiang.common.device.AppInfo;
import android.com.cn.gavin.yjifenqiang.common.device.AppInfoProvider;
import android.com.cn.gavin.yjifenqiang.common.device.DisplayUtil;
import android.com.cn.gavin.yjifenqiang.common.thread.ExecutorManager;
import android.com.cn.gavin.yjifenqiang.offers.EarnPointsOrderInfo;
import android.com.cn.gavin.yjifenqiang.offers.PointsManager;
import android.com.cn.gavin.yjifenqiang.offers.PointsReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Random;

public class PointsTipHelper {

	public static void showEarnPointsTips(Context context, EarnPointsOrderInfo orderInfo) {
		if (orderInfo == null) {
			return;
		}
		try {
			AppInfo appInfo = null;
			// appInfo is fetched here only when toasts are enabled and is reused for the
			// notification if present, so it is looked up at most once per call.
			if (PointsManager.getInstance(context).isEnableEarnPointsToastTips()) {
				appInfo = AppInfoProvider.getAppInfo(context, context.getPackageName());
				showToastTip(context, orderInfo, appInfo);
			}
			if (PointsManager.getInstance(context).isEnableEarnPointsNotification()) {
				showStatusNotification(context, orderInfo, appInfo != null ? appInfo : AppInfoProvider.getAppInfo(context, context.getPackageName()));
			}
		} catch (Throwable e) {
		}
	}

	private static void showStatusNotification(final Context context, EarnPointsOrderInfo orderInfo, AppInfo info) {
		try {
			String message = orderInfo.getMessage();
			String orderId = orderInfo.getOrderID();
			int notifyId = 0;
			if (orderId != null) {
				// Using the order id's hash means a second notice for the same order replaces the
				// earlier one in the status bar; without an id, a time-seeded random id gives each
				// notice its own slot.
				notifyId = orderId.hashCode();
			} else {
				notifyId = new Random(System.currentTimeMillis()).nextInt();
			}
			NotificationManager notifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			Notification notification = new Notification();
			// Auto-cancel removes the notification once it is tapped.
			notification.flags = Notification.FLAG_AUTO_CANCEL;
			notification.icon = info.getIconResId();
			Intent intent = new Intent(PointsReceiver.getActionName_ViewPoints(context));
			// notifyId is also the request code, so each order gets its own PendingIntent rather
			// than FLAG_UPDATE_CURRENT overwriting a shared one.
			PendingIntent contentIntent = PendingIntent.getBroadcast(context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			// Appending "" turns a null app name into the text "null" instead of passing null.
			notification.setLatestEventInfo(context, info.getAppName() + "", message, contentIntent);
			notifyMgr.notify(notifyId, notification);
		} catch (Throwable e) {
		}
	}

	private static void showToastTip(Context context, EarnPointsOrderInfo orderInfo, AppInfo info) {
		try {
			String message = orderInfo.getMessage();
			// A null message shows no toast, while the notification path still runs with that null
			// message.
			if (message != null) {
				int width = 0;
				try {
					int deviceWidth = DisplayUtil.getInstance(context).getScreenWidth();
					// For example, a 1080 px screen gives a width of 864; if the screen width
					// cannot be read, the width stays 0 and is passed on as 0.
					width = (int) (deviceWidth * 0.8);
				} catch (Throwable e) {
				}

				ExecutorManager.getInstance().post(new PointsToast(context, message, 3500, width));
			}
		} catch (Throwable e) {
		}
	}

}
