/*
 * Keeps each navigation inside the same view by returning false from shouldOverrideUrlLoading, and
 * leaves load errors to the default handling.
 */
package android.com.cn.gavin.yjifenqiang.download.cache2;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class SimpleWebViewClient extends WebViewClient{

	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return false;
	}


}
