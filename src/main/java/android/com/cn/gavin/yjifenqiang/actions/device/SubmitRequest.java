/*
 * Packs the URL, request id, callback name and target id from the parameters into a DownloadInfo
 * and hands it to the action context. The context's string reply is returned under key "d" with
 * code 0. A missing url, or a DownloadInfo that fails isValid, gives code 2. A missing context or
 * a null reply gives code 3, and any throwable gives null.
 */
package android.com.cn.gavin.yjifenqiang.actions.device;

import android.com.cn.gavin.yjifenqiang.util.json.JsonUtils;
import android.com.cn.gavin.yjifenqiang.webcache.ActionContext;
import android.com.cn.gavin.yjifenqiang.webcache.ActionRequest;
import android.com.cn.gavin.yjifenqiang.webcache.DownloadInfo;
import android.com.cn.gavin.yjifenqiang.sdk.webcache.handler.ParamJsonHandler;

import org.json.JSONObject;

public final class SubmitRequest extends ParamJsonHandler {

    @Override
    protected JSONObject buildResult(ActionContext context, ActionRequest request, JSONObject params) {
        JSONObject jsonResult = null;
        try {
            if (context == null) {
                jsonResult = buildJson(3);
                return jsonResult;
            }

            //请求Url
            String url = JsonUtils.getString(params, "a", null);
            if (url == null) {
                jsonResult = buildJson(2);
                return jsonResult;
            }
            //请求唯一ID
            String requestId = JsonUtils.getString(params, "b", "");
            //回调方法
            String resultCallback = JsonUtils.getString(params, "c", null);
            //目标数据
            String targetId = JsonUtils.getString(params, "d", null);

            // Only the url has been checked by this point; the callback and target id may still be
            // null here and are left for isValid to accept or reject.
            DownloadInfo downloadInfo = new DownloadInfo();
            downloadInfo.setUrl(url);
            downloadInfo.setRequestId(requestId);
            downloadInfo.setResult(resultCallback);
            downloadInfo.setTargetId(targetId);

            if (!downloadInfo.isValid()) {
                jsonResult = buildJson(2);
                return jsonResult;
            }

            // A null from submitRequest is reported as code 3, kept apart from the code 2 used for
            // bad parameters.
            String value = context.submitRequest(downloadInfo);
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
