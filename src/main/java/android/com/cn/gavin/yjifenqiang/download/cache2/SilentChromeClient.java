package android.com.cn.gavin.yjifenqiang.download.cache2;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Returns true from each JS dialog hook so no alert, confirm or prompt window is shown; each is
 * answered as if OK were pressed (a prompt with its default value), so the page goes on.
 */
public class SilentChromeClient extends WebChromeClient
{
	@Override
	public boolean onJsAlert(WebView view, String url, String message, JsResult result)
	{
		result.confirm();
		return true;
	}

	@Override
	public boolean onJsConfirm(WebView view, String url, String message, JsResult result)
	{
		result.confirm();
		return true;
	}

	@Override
	public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result)
	{
		result.confirm(defaultValue);
		return true;
	}
}
