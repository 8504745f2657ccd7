/*
 * Hands a ShowToastTask, carrying the message from parameter "a" and the duration from "b", to the
 * request's js_SDK_Handler_RunOnUIThread, and replies with code 0 when that call returns true. A
 * missing message gives code 2. A null context, a null Android context, a false return or a
 * throwable gives null.
 */
package android.com.cn.gavin.yjifenqiang.web.cache.handler.ui;

import android.com.cn.gavin.yjifenqiang.util.json.JsonUtils;
import android.com.cn.gavin.yjifenqiang.webcache.ActionContext;
import android.com.cn.gavin.yjifenqiang.webcache.ActionRequest;
import android.com.cn.gavin.yjifenqiang.sdk.webcache.handler.ParamJsonHandler;
import android.content.Context;

import org.json.JSONObject;

public final class ShowToast extends ParamJsonHandler {

    @Override
    protected JSONObject buildResult(ActionContext context, ActionRequest request, JSONObject params) {
        JSONObject jsonResult = null;

        if (context == null) {
            return jsonResult;
        }
        String message = null;
        int duration = 0;
        try {
            Context ctx = context.getContext();
            if (ctx == null) {
                return null;
            }
            message = JsonUtils.getString(params, "a", null);
            if (message == null) {
                jsonResult = buildJson(2);
                return jsonResult;
            }
            // The duration defaults to 1 when "b" is absent and is passed to ShowToastTask
            // unchanged.
            duration = JsonUtils.getInt(params, "b", 1);
            // If the UI-thread call returns false, control falls through with jsonResult still
            // null.
            if (request.js_SDK_Handler_RunOnUIThread(new ShowToastTask(this, ctx, message, duration))) {
                jsonResult = buildJson(0);
                return jsonResult;
            }
        } catch (Throwable e) {
            jsonResult = null;
        }
        return jsonResult;
    }
}
