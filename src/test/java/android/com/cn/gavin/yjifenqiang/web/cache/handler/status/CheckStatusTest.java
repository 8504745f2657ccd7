/*
 * Checks how CheckStatus turns the host's checkStatus answer for the request id in "a" into a
 * state: Success gives 0, UnSupport gives 4, and a missing "a" gives 2.
 */
package android.com.cn.gavin.yjifenqiang.web.cache.handler.status;

import static org.junit.Assert.assertEquals;

import android.com.cn.gavin.yjifenqiang.sdk.webcache.handler.ParamJsonHandler;
import android.com.cn.gavin.yjifenqiang.webcache.ActionContext;
import android.com.cn.gavin.yjifenqiang.webcache.ResultCode;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CheckStatusTest {

	@Test
	public void hostAnswersMapToStates() throws JSONException {
		// The host is overridden so only the id done counts as finished.
		ActionContext host = new ActionContext(RuntimeEnvironment.getApplication()) {
			@Override
			public ResultCode checkStatus(String requestId) {
				return "done".equals(requestId) ? ResultCode.Success : ResultCode.UnSupport;
			}
		};
		CheckStatus handler = new CheckStatus();
		assertEquals(0, handler.buildResult(host, null, new JSONObject().put("a", "done")).getInt(ParamJsonHandler.STATE_KEY));
		// Any other id, here other, gets UnSupport and so 4.
		assertEquals(4, handler.buildResult(host, null, new JSONObject().put("a", "other")).getInt(ParamJsonHandler.STATE_KEY));
		assertEquals(2, handler.buildResult(host, null, new JSONObject()).getInt(ParamJsonHandler.STATE_KEY));
	}
}
