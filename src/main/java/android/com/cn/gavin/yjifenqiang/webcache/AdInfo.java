package android.com.cn.gavin.yjifenqiang.webcache;

import android.app.Activity;
import android.webkit.WebView;

/**
 * An AdRequest together with the page's view and activity it came from.
 */
public class AdInfo extends AdRequest {
	private final WebView view;
	private final Activity activity;

	/**
	 * The request fields start null; fill them through the AdRequest setters.
	 */
	public AdInfo(WebView view, Activity activity) {
		this.view = view;
		this.activity = activity;
	}
}
