/*
 * Maps hashed source URLs to remote URLs in memory. When asked to load a source URL that has a
 * mapping, it hands the remote URL to AsyncUrlLoader, which fetches or reads cached content on a
 * background thread and loads it into the WebView. putUrl fills the map, and both paths skip input
 * that TextCodec.normalize rejects.
 */
package android.com.cn.gavin.yjifenqiang.webcache;

import android.com.cn.gavin.yjifenqiang.util.text.TextCodec;
import android.com.cn.gavin.yjifenqiang.common.util.HashUtils;
import android.content.Context;
import android.webkit.WebView;

import java.util.Hashtable;

public class WebUrlCache {
    private Hashtable urlMap = new Hashtable();
    private static WebUrlCache instance;

    /**
     * Created on the first call with no synchronization, so every caller shares one map.
     */
    public static WebUrlCache getInstance() {
        if (instance == null) {
            instance = new WebUrlCache();
        }
        return instance;
    }

    public String toCacheKey(String url) {
        return HashUtils.hash(url);
    }

    public void loadCachedUrlAsync(Context ctx, WebView view, String url) {
        if (ctx == null || view == null) {
            return;
        }
        try {
            url = TextCodec.normalize(url);
            if (url == null) {
                return;
            }
            if (urlMap == null) {
                urlMap = new Hashtable();
            }
            // The key is the hash of the normalized URL, the same form that putUrl stores under.
            String remoteUrl = (String) urlMap.get(toCacheKey(url));
            if (remoteUrl != null) {
                // The application context is passed to the background loader rather than the
                // caller's context.
                AsyncUrlLoader.loadInBackground(ctx.getApplicationContext(), view, remoteUrl);
            }
        } catch (Throwable e) {

        }
    }

    public void putUrl(String fromUrl, String remoteUrl) {
        try {
            String normalizedUrl = TextCodec.normalize(fromUrl);
            if (normalizedUrl == null) {
                return;
            }
            String normalizedRemoteUrl = TextCodec.normalize(remoteUrl);
            if (normalizedRemoteUrl == null) {
                return;
            }
            if (urlMap == null) {
                urlMap = new Hashtable();
            }
            // Storing the same source URL again overwrites the earlier remote URL.
            urlMap.put(toCacheKey(normalizedUrl), normalizedRemoteUrl);
        } catch (Throwable e) {

        }

    }

}
