package android.com.cn.gavin.yjifenqiang.web.view;

import android.webkit.WebView;

/**
 * Loads a URL into a WebView; posted to the view's thread.
 */
public class LoadUrlAction implements Runnable {
	private final WebView view;
	private final String url;

	public LoadUrlAction(WebView view, String url) {
		this.view = view;
		this.url = url;
	}

	@Override
	public void run() {
		// WebView calls must come from the thread that created the view.
		view.loadUrl(url);
	}
}
