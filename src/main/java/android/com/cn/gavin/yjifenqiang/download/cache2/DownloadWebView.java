/*
 * Loads a URL in a WebView with JavaScript on and turns the page's download request into a
 * DownloadTask for the TaskCallback. run is a 60-second timeout that sleeps, so it belongs off the
 * UI thread. When the timeout ends, it reports the view as removed if a download started, or as
 * cancelled otherwise.
 */
package android.com.cn.gavin.yjifenqiang.download.cache2;

import android.com.cn.gavin.yjifenqiang.download.DownloadTask;
import android.com.cn.gavin.yjifenqiang.download.TaskCallback;
import android.content.Context;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class DownloadWebView extends WebView implements DownloadListener, Runnable
{
	// 下载任务回调
	private TaskCallback listener;
	// 下载的链接URL
	private String url;
	// 本地文件名
	private String fileName;
	// 启动下载标志
	private boolean downloadStarted = false;

	public DownloadWebView(Context context, TaskCallback listener, String url, String fileName)
	{
		super(context);
		setDownloadListener(this);
		this.listener = listener;
		configureSettings();
		// JavaScript dialogs are answered without showing, and navigations stay inside this view.
		setWebChromeClient(new SilentChromeClient());
		setWebViewClient(new SimpleWebViewClient());
		this.url = url;
		this.fileName = fileName;
	}

	public void configureSettings()
	{
		try
		{
			WebSettings settings = getSettings();
			settings.setJavaScriptEnabled(true);
			settings.setJavaScriptCanOpenWindowsAutomatically(false);
			settings.setCacheMode(WebSettings.LOAD_DEFAULT);
		}
		catch (Throwable e)
		{
		}

	}

	public void loadUrlPage()
	{
		loadUrl(url);
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
	{
		try
		{
			if (listener != null)
			{
				// The task takes the download URL and the content length the page reported, not
				// the URL this view loaded.
				DownloadTask download = new SimpleDownloadTask(url, fileName, contentLength);
				download.setFileName(this.url);
				listener.onTaskFinished(this, download, userAgent, contentDisposition, mimetype);
			}
		}
		catch (Throwable e)
		{
		}
		finally
		{
			// Set in finally, so run sees the download as started even if the callback threw or no
			// listener was set.
			downloadStarted = true;
		}
	}

	@Override
	public void run()
	{
		try
		{
			Thread.sleep(1000 * 60);
		}
		catch (Throwable e)
		{
		}
		try
		{
			if (listener != null)
			{
				// Only this flag decides the outcome. For example, a page that has offered no
				// download after 60 s is reported as cancelled, with a task built from the page
				// URL and file name.
				if (downloadStarted)
				{
					listener.onTaskRemoved(this);
				}
				else
				{
					SimpleDownloadTask download = new SimpleDownloadTask(url, fileName);
					listener.onTaskCancelled(this, download);
				}
			}
		}
		catch (Throwable e)
		{
		}
	}
}
