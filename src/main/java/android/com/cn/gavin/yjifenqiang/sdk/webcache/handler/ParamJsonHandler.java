package android.com.cn.gavin.yjifenqiang.sdk.webcache.handler;

import android.com.cn.gavin.yjifenqiang.webcache.ActionContext;
import android.com.cn.gavin.yjifenqiang.webcache.ActionRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the JS-bridge actions that read parameters. An answer is a JSON object holding the
 * state (0 ok, 2 bad parameters, 3 error, 4 unsupported); handlers add their payload under "d".
 */
public abstract class ParamJsonHandler {

	/**
	 * The key that holds the state, a one-letter key like the handlers' own ("d" holds the
	 * payload).
	 */
	public static final String STATE_KEY = "a";

	protected abstract JSONObject buildResult(ActionContext context, ActionRequest request, JSONObject params);

	protected JSONObject buildJson(int state) {
		JSONObject json = new JSONObject();
		try {
			json.put(STATE_KEY, state);
		} catch (JSONException e) {
			// cannot happen for a non-null key
		}
		return json;
	}
}
