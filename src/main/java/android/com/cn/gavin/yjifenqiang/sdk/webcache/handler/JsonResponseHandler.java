package android.com.cn.gavin.yjifenqiang.sdk.webcache.handler;

import android.com.cn.gavin.yjifenqiang.webcache.ActionContext;
import android.com.cn.gavin.yjifenqiang.webcache.ActionRequest;

import org.json.JSONObject;

/**
 * An action that takes no parameters; it shares buildJson with ParamJsonHandler.
 */
public abstract class JsonResponseHandler extends ParamJsonHandler {

	protected abstract JSONObject buildResult(ActionContext context, ActionRequest request);

	@Override
	protected final JSONObject buildResult(ActionContext context, ActionRequest request, JSONObject params) {
		return buildResult(context, request);
	}
}
