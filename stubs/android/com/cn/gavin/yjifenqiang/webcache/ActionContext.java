// Stand-in for the offers-wall page host (the ad network's WebView side of the JS bridge): it holds
// the app's Context and answers nothing else - no view, no ad, no value, no request, no app id.
package android.com.cn.gavin.yjifenqiang.webcache;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

public class ActionContext {
	private final Context context;

	public ActionContext(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public WebView getWebView() {
		return null;
	}

	public Activity getActivity() {
		return null;
	}

	public ResultCode dispatch(AdRequest request) {
		return ResultCode.UnSupport;
	}

	public String readValue(String key, String defValue) {
		return null;
	}

	public String submitRequest(DownloadInfo info) {
		return null;
	}

	public ResultCode checkStatus(String requestId) {
		return ResultCode.UnSupport;
	}

	public ResultCode verifyResult(String requestId, String data, String name, long targetId) {
		return ResultCode.UnSupport;
	}

	public String getAppId() {
		return null;
	}

	public String getAppKey() {
		return null;
	}
}
