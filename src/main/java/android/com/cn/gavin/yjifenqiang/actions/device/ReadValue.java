/*
 * Looks up a stored value through the action context, using the key in parameter "a", and returns
 * it under key "d" of a code-0 result. A missing key gives code 2, while a missing context or a
 * null lookup result gives code 3.
 */
package android.com.cn.gavin.yjifenqiang.actions.device;

import android.com.cn.gavin.yjifenqiang.util.json.JsonUtils;
import android.com.cn.gavin.yjifenqiang.webcache.ActionContext;
import android.com.cn.gavin.yjifenqiang.webcache.ActionRequest;
import android.com.cn.gavin.yjifenqiang.sdk.webcache.handler.ParamJsonHandler;

import org.json.JSONObject;

public final class ReadValue extends ParamJsonHandler {

    @Override
    protected JSONObject buildResult(ActionContext context, ActionRequest request, JSONObject params) {
        JSONObject jsonResult = null;
        try {
            if (context == null) {
                jsonResult = buildJson(3);
                return jsonResult;
            }

            String key = JsonUtils.getString(params, "a", null);
            if (key == null) {
                jsonResult = buildJson(2);
                return jsonResult;
            }
            // Without "b", the default handed to readValue is the empty string; only a null coming
            // back from readValue ends in code 3.
            String defValue = JsonUtils.getString(params, "b", "");

            String value = context.readValue(key, defValue);
            if (value == null) {
                jsonResult = buildJson(3);
                return jsonResult;
            }
            jsonResult = buildJson(0);
            jsonResult.put("d", value);
        } catch (Throwable e) {
            jsonResult = null;
        }
        return jsonResult;
    }
}
