/*
 * Starts a new thread that runs UrlLoadTask for one URL and WebView, so that the cache lookup or
 * network fetch stays off the calling thread; null arguments and failures to start the thread are
 * silently ignored.
 */
package android.com.cn.gavin.yjifenqiang.webcache;

import android.content.Context;
import android.webkit.WebView;

public class AsyncUrlLoader {


    public static void loadInBackground(Context ctx, WebView view, String url) {
        if (ctx == null || view == null || url == null) {
            return;
        }
        try {
            new Thread(new UrlLoadTask(ctx, url, view)).start();
        } catch (Throwable e) {

        }
    }

}
