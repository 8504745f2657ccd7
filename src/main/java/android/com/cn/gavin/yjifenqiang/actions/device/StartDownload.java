/*
 * Starts a JsCallbackTask for the URL in the request on a new thread and replies at once with code
 * 0. Parameters a (request id), c (callback) and d (url) are required, and each gives code 2 when
 * absent. Parameters b, e and f are optional and default to 0. A missing action context or Android
 * context gives code 3, and any throwable gives null.
 */
package android.com.cn.gavin.yjifenqiang.actions.device;

import android.com.cn.gavin.yjifenqiang.util.json.JsonUtils;
import android.com.cn.gavin.yjifenqiang.webcache.ActionContext;
import android.com.cn.gavin.yjifenqiang.webcache.ActionRequest;
import android.com.cn.gavin.yjifenqiang.webcache.JsCallbackTask;
import android.com.cn.gavin.yjifenqiang.sdk.webcache.handler.ParamJsonHandler;
import android.content.Context;

import org.json.JSONObject;

public final class StartDownload extends ParamJsonHandler {

    @Override
    protected JSONObject buildResult(ActionContext context, ActionRequest request, JSONObject params) {
        JSONObject jsonResult = null;
        try {
            if (context == null) {
                jsonResult = buildJson(3);
                return jsonResult;
            }
            Context ctx = context.getContext();
            if (ctx == null) {
                jsonResult = buildJson(3);
                return jsonResult;
            }

            String requestId = JsonUtils.getString(params, "a", null);
            if (requestId == null) {
                jsonResult = buildJson(2);
                return jsonResult;
            }
            // The target id defaults to 0 when "b" is absent.
            long targetId = JsonUtils.getLong(params, "b", 0L);
            String resultCallback = JsonUtils.getString(params, "c", null);
            if (resultCallback == null) {
                jsonResult = buildJson(2);
                return jsonResult;
            }
            String url = JsonUtils.getString(params, "d", null);
            if (url == null) {
                jsonResult = buildJson(2);
                return jsonResult;
            }
            // "e" is read in seconds and multiplied to milliseconds below; for example, e=60 is
            // passed on as 60000.
            long cacheTtlSeconds = JsonUtils.getLong(params, "e", 0L);
            int intUpdate = JsonUtils.getInt(params, "f", 0);
            boolean updateCache = false;
            // Only the exact value 1 turns updateCache on; 0, 2 or any other number leaves it
            // false.
            if (intUpdate == 1) {
                updateCache = true;
            }

            JsCallbackTask task = null;
            // A zero or negative TTL picks the constructor without a TTL argument, leaving that
            // value to JsCallbackTask; a positive TTL is passed in milliseconds.
            if (cacheTtlSeconds > 0) {
                task = new JsCallbackTask(ctx, url, requestId, resultCallback, targetId, cacheTtlSeconds * 1000L, updateCache);
            } else {
                task = new JsCallbackTask(ctx, url, requestId, resultCallback, targetId, updateCache);
            }
            // The task runs on its own thread, so the code-0 reply only means the task was
            // started, not that it finished.
            new Thread(task).start();
            jsonResult = buildJson(0);
        } catch (Throwable e) {
            jsonResult = null;
        }
        return jsonResult;
    }
}
