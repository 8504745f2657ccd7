// Stand-in for the JS bridge's page side (the offers-wall WebViews by id): no page is hosted, so
// scripts are dropped.
package android.com.cn.gavin.yjifenqiang.web.cache.js.bridge;

public final class JsDispatcher {
	private static final JsDispatcher INSTANCE = new JsDispatcher();

	public static JsDispatcher getInstance() {
		return INSTANCE;
	}

	public void dispatch(String viewId, String script) {
	}
}
