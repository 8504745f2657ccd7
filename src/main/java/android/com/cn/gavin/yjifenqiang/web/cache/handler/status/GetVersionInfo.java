/*
 * Returns code 0 with an object under "d" that holds a fixed version number at "a" and, at "b",
 * the app id and app key taken from the action context. A throwable, such as one from a null
 * context, gives null.
 */
package android.com.cn.gavin.yjifenqiang.web.cache.handler.status;

import android.com.cn.gavin.yjifenqiang.webcache.ActionContext;
import android.com.cn.gavin.yjifenqiang.webcache.ActionRequest;
import android.com.cn.gavin.yjifenqiang.sdk.webcache.handler.JsonResponseHandler;

import org.json.JSONObject;

public final class GetVersionInfo extends JsonResponseHandler {

    @Override
    protected JSONObject buildResult(ActionContext context, ActionRequest request) {
        JSONObject jsonResult = null;
        try {
            jsonResult = buildJson(0);

            JSONObject versionJson = new JSONObject();
            // This number is a constant in the code and does not come from the context.
            versionJson.put("a", 2013081501);

            JSONObject contentJson = new JSONObject();
            contentJson.put("a", context.getAppId());
            contentJson.put("b", context.getAppKey());
            versionJson.put("b", contentJson);
            jsonResult.put("d", versionJson);
        } catch (Throwable e) {

            jsonResult = null;
        }
        return jsonResult;
    }
}
