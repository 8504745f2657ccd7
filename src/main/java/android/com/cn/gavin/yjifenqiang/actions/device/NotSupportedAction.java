/*
 * Replies to every request with a code-4 result whatever its parameters, giving the bridge one
 * fixed reply for an action it does not handle; a throwable from buildJson turns the reply into
 * null.
 */
package android.com.cn.gavin.yjifenqiang.actions.device;

import android.com.cn.gavin.yjifenqiang.webcache.ActionContext;
import android.com.cn.gavin.yjifenqiang.webcache.ActionRequest;
import android.com.cn.gavin.yjifenqiang.sdk.webcache.handler.ParamJsonHandler;

import org.json.JSONObject;

public final class NotSupportedAction extends ParamJsonHandler {
    @Override
    protected JSONObject buildResult(ActionContext context, ActionRequest request, JSONObject params) {
        JSONObject jsonResult = null;
        try {
            jsonResult = buildJson(4);
        } catch (Throwable e) {
            jsonResult = null;
        }
        return jsonResult;
    }
}
