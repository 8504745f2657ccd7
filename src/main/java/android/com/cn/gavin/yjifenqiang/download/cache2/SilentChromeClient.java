package android.com.cn.gavin.yjifenqiang.download.cache2;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Returns true from each JS dialog hook so no alert, confirm or prompt window is shown; the
 * JsResult is never confirmed or cancelled.
 */
public class SilentChromeClient extends WebChromeClient
{
	@Override
	public boolean onJsAlert(WebView view, String url, String message, JsResult result)
	{
		return true;
	}

	@Override
	public boolean onJsConfirm(WebView view, String url, String message, JsResult result)
	{
		return true;
	}

	@Override
	public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result)
	{
		return true;
	}
}
