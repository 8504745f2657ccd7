// Stand-in for the JS bridge's page side under its second name: hands on to JsDispatcher.
package android.com.cn.gavin.yjifenqiang.base.webcache.browser.js;

import android.com.cn.gavin.yjifenqiang.web.cache.js.bridge.JsDispatcher;

public final class ScriptDispatcher {
	private ScriptDispatcher() {
	}

	public static JsDispatcher getInstance() {
		return JsDispatcher.getInstance();
	}
}
