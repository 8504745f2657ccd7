/*
 * Runnable that fetches a URL's content, optionally through ExpiringStringCache, and then reports
 * the outcome to a JavaScript callback through JsDispatcher. run calls fetch first, which stores
 * the text in result, and then notifyCallback, which reads it. The two constructors differ only in
 * whether a fetched result is written back to the cache with a TTL.
 */
package android.com.cn.gavin.yjifenqiang.webcache;

import android.com.cn.gavin.yjifenqiang.web.cache.js.bridge.JsDispatcher;
import android.com.cn.gavin.yjifenqiang.util.net.ContentFetcher;
import android.content.Context;

public class JsCallbackTask implements Runnable {

    /**
     * True only when the constructor that takes a TTL is used; it controls whether fresh content
     * is written back to the cache, not whether the cache is read.
     */
    boolean useCache = false;
    /**
     * When set, the cache read is skipped and the URL is always fetched.
     */
    boolean skipCache = false;
    long cacheTtl;
    Context context;
    String targetId;
    String callbackName;
    String url;
    long requestId;
    String result;

    public JsCallbackTask(Context ctx, String targetId, String callbackName,
                          String url, long requestId, long cacheTtl, boolean skipCache) {
        this.context = ctx;
        this.targetId = targetId;
        this.callbackName = callbackName;
        this.url = url;
        this.requestId = requestId;
        this.cacheTtl = cacheTtl;
        this.useCache = true;
        this.skipCache = skipCache;
    }

    public JsCallbackTask(Context ctx, String targetId, String callbackName,
                          String url, long requestId, boolean skipCache) {
        this.context = ctx;
        this.targetId = targetId;
        this.callbackName = callbackName;
        this.url = url;
        this.requestId = requestId;
        this.useCache = false;
        this.skipCache = skipCache;
    }

    // Returns 1 for a cache hit, 0 for a fresh fetch, 2 when nothing could be fetched.
    protected int fetch() {
        if (!skipCache) {
            String content = ExpiringStringCache.getString(context, url);
            if (content != null) {
                result = content;
                return 1;
            }
        }

        // Reached on a cache miss or when skipCache is set; a null from the fetcher yields status
        // 2 and leaves result unset.
        String content = ContentFetcher.fetch(context, url);
        if (content != null) {
            if (useCache) {
                ExpiringStringCache.putString(context, url, content, cacheTtl);
            }
            result = content;
        } else {
            return 2;
        }
        return 0;
    }

    protected void notifyCallback(int status) {
        try {
            if (callbackName != null) {
                // A failed fetch is reported with an empty string, so the script never contains a
                // literal null.
                if (result == null) {
                    result = "";
                }
                // Builds a call such as javascript:cb(7,1,'url','text'), with the request id, the
                // status, and the escaped URL and result.
                String script = String.format("javascript:%s(%d,%d,'%s','%s')",
                        callbackName, requestId, status, escapeJsString(url), escapeJsString(result));
                JsDispatcher.getInstance().dispatch(targetId, script);
            }
        } catch (Throwable e) {

        }
    }

    private static String escapeJsString(String value) {
        // String.valueOf turns a null into the text "null" instead of throwing.
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < 0x20 || c == 0x7f || c == '\'' || c == '"' || c == '\\'
                    || c == '<' || c == '>' || c == '&' || c == '%' || c == '+'
                    || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    @Override
    public void run() {
        try {
            int status = fetch();
            notifyCallback(status);
        } catch (Throwable e) {

        }
    }
}
