/*
 * Maps hashed source URLs to local URLs in memory, and on request loads the stored local URL into
 * a WebView with TextCodec's URL prefix. putUrl fills the map and loadCachedUrl reads it; both
 * normalize their input first and skip when normalization returns null.
 */
package android.com.cn.gavin.yjifenqiang.webcache;

import android.com.cn.gavin.yjifenqiang.util.text.TextCodec;
import android.com.cn.gavin.yjifenqiang.common.util.HashUtils;
import android.content.Context;
import android.webkit.WebView;

import java.util.Hashtable;

public class LocalUrlCache {
    private Hashtable urlMap = new Hashtable();
    private static LocalUrlCache instance;

    /**
     * Creates the instance lazily on the first call; there is no synchronization.
     */
    public static LocalUrlCache getInstance() {
        if (instance == null) {
            instance = new LocalUrlCache();
        }
        return instance;
    }

    public String toCacheKey(String url) {
        return HashUtils.hash(url);
    }

    public void loadCachedUrl(Context ctx, WebView view, String url) {
        if (view == null) {
            return;
        }
        try {
            url = TextCodec.normalize(url);
            if (url == null) {
                return;
            }
            // If the map is missing, a new empty one is created and this call skips the lookup, so
            // nothing is loaded.
            if (urlMap == null) {
                urlMap = new Hashtable();
            } else {
                String cacheKey = toCacheKey(url);
                String localUrl = (String) urlMap.get(cacheKey);
                // An unknown URL leaves the WebView untouched.
                if (localUrl != null) {
                    view.loadUrl(TextCodec.getUrlPrefix() + localUrl);
                }
            }
        } catch (Throwable e) {

        }
    }

    public void putUrl(String fromUrl, String localUrl) {
        try {
            String normalizedUrl = TextCodec.normalize(fromUrl);
            if (normalizedUrl == null) {
                return;
            }
            String cacheKey = toCacheKey(normalizedUrl);
            String normalizedLocalUrl = TextCodec.normalize(localUrl);
            if (normalizedLocalUrl == null) return;
            if (urlMap == null) {
                urlMap = new Hashtable();
            }
            // A second put for the same source URL replaces the earlier local URL.
            urlMap.put(cacheKey, normalizedLocalUrl);
        } catch (Throwable e) {

        }
    }
}
