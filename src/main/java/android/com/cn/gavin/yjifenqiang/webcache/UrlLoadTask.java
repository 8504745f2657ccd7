/*
 * Runnable that resolves a URL to content through PersistentStringCache, fetching it with
 * ContentFetcher on a miss and caching the result, and then asks the WebView to load the prefixed
 * content.
 */
package android.com.cn.gavin.yjifenqiang.webcache;

import android.com.cn.gavin.yjifenqiang.util.text.TextCodec;
import android.com.cn.gavin.yjifenqiang.util.net.ContentFetcher;
import android.com.cn.gavin.yjifenqiang.web.view.LoadUrlAction;
import android.content.Context;
import android.webkit.WebView;

final class UrlLoadTask implements Runnable {

    final Context context;
    final String url;
    final WebView view;

    UrlLoadTask(Context ctx, String url, WebView view) {
        this.context = ctx;
        this.url = url;
        this.view = view;
    }

    @Override
    public void run() {
        try {
            String localUrl = PersistentStringCache.getString(context, url, null);
            if (localUrl == null) {
                localUrl = ContentFetcher.fetch(context, url);
                if (localUrl != null) {
                    // kept for 15 days
                    long expire = 15 * 86400000L;
                    PersistentStringCache.putString(context, url, localUrl, expire);
                }
            }
            if (localUrl != null) {
                // The load is posted to the view's thread, because this task runs on a background
                // thread.
                view.post(new LoadUrlAction(view, TextCodec.getUrlPrefix() + localUrl));
            }
        } catch (Throwable e) {

        }
    }
}
