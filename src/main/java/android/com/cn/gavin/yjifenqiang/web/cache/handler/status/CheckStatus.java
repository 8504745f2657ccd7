/*
 * Asks the action context for the status of the request id in parameter "a" and maps the returned
 * ResultCode to a reply: Success becomes code 0, UnSupport code 4, and every other value code 3. A
 * missing id gives code 2 without calling the context.
 */
package android.com.cn.gavin.yjifenqiang.web.cache.handler.status;

import android.com.cn.gavin.yjifenqiang.util.json.JsonUtils;
import android.com.cn.gavin.yjifenqiang.webcache.ActionContext;
import android.com.cn.gavin.yjifenqiang.webcache.ActionRequest;
import android.com.cn.gavin.yjifenqiang.webcache.ResultCode;
import android.com.cn.gavin.yjifenqiang.sdk.webcache.handler.ParamJsonHandler;

import org.json.JSONObject;

public final class CheckStatus extends ParamJsonHandler {

    @Override
    protected JSONObject buildResult(ActionContext context, ActionRequest request, JSONObject params) {
        JSONObject jsonResult = null;
        try {
            String requestId = JsonUtils.getString(params, "a", null);
            if (requestId == null) {
                jsonResult = buildJson(2);
                return jsonResult;
            }
            // The context is not null-checked here, so a null context, or a null ResultCode
            // reaching the switch, throws, and the catch turns the reply into null.
            ResultCode resultCode = context.checkStatus(requestId);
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
