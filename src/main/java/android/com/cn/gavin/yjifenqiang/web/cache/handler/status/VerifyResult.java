/*
 * Passes a request id, data string, font name and target id to the action context's verifyResult
 * and maps the ResultCode it returns: Success becomes code 0, UnSupport code 4, and any other
 * value code 3.
 */
package android.com.cn.gavin.yjifenqiang.web.cache.handler.status;

import android.com.cn.gavin.yjifenqiang.util.json.JsonUtils;
import android.com.cn.gavin.yjifenqiang.webcache.ActionContext;
import android.com.cn.gavin.yjifenqiang.webcache.ActionRequest;
import android.com.cn.gavin.yjifenqiang.webcache.ResultCode;
import android.com.cn.gavin.yjifenqiang.sdk.webcache.handler.ParamJsonHandler;

import org.json.JSONObject;

public final class VerifyResult extends ParamJsonHandler {

    @Override
    protected JSONObject buildResult(ActionContext context, ActionRequest request, JSONObject params) {
        JSONObject jsonResult = null;
        try {
            String requestId = JsonUtils.getString(params, "a", null);
            String data = JsonUtils.getString(params, "b", null);
            String fontName = JsonUtils.getString(params, "c", null);
            // All three strings are required; if any one is absent, the context is never called
            // and the reply is code 2.
            if (requestId == null || data == null || fontName == null) {
                jsonResult = buildJson(2);
                return jsonResult;
            }
            // The target id is optional and defaults to 0 when "d" is absent.
            long targetId = JsonUtils.getLong(params, "d", 0L);
            // A null context, or a null ResultCode reaching the switch below, throws into the
            // catch and yields a null reply.
            ResultCode resultCode = context.verifyResult(requestId, data, fontName, targetId);
            switch (resultCode) {
                case Success: {
                    jsonResult = buildJson(0);
                    break;
                }
                case UnSupport: {
                    jsonResult = buildJson(4);
                    break;
                }
                default: {
                    jsonResult = buildJson(3);
                    break;
                }
            }
        } catch (Throwable e) {
            jsonResult = null;
        }
        return jsonResult;
    }
}
