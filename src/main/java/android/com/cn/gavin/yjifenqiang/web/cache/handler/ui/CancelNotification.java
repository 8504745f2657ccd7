/*
 * Cancels the notification whose id is in parameter "a" through the system NotificationManager and
 * replies with code 0. A null action context or Android context returns null directly, and a
 * throwable from the cancel also leaves the reply null.
 */
package android.com.cn.gavin.yjifenqiang.web.cache.handler.ui;

import android.app.NotificationManager;
import android.com.cn.gavin.yjifenqiang.util.json.JsonUtils;
import android.com.cn.gavin.yjifenqiang.webcache.ActionContext;
import android.com.cn.gavin.yjifenqiang.webcache.ActionRequest;
import android.com.cn.gavin.yjifenqiang.sdk.webcache.handler.ParamJsonHandler;
import android.content.Context;

import org.json.JSONObject;

public final class CancelNotification extends ParamJsonHandler {

    @Override
    protected JSONObject buildResult(ActionContext context, ActionRequest request, JSONObject params) {
        JSONObject jsonResult = null;

        if (context == null) {
            return null;
        }

        int notifyId = 0;
        try {
            Context ctx = context.getContext();
            if (ctx == null) {
                return null;
            }
            //获取需要取消的notification id
            notifyId = JsonUtils.getInt(params, "a", 0);
            NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
            // If this call throws, the empty catch leaves jsonResult null, so the caller gets null
            // rather than code 0.
            notificationManager.cancel(notifyId);
            jsonResult = buildJson(0);

        } catch (Throwable e) {
        }
        return jsonResult;
    }
}
