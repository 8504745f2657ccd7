/*
 * Stores strings keyed by a hash of a URL in a KeyValueStore with an expiry time, through one
 * lazily built static store. Reads fall back to a caller-supplied default and writes report false,
 * whether the input is rejected or anything throws.
 */
package android.com.cn.gavin.yjifenqiang.webcache;

import android.com.cn.gavin.yjifenqiang.util.text.TextCodec;
import android.com.cn.gavin.yjifenqiang.common.util.HashUtils;
import android.com.cn.gavin.yjifenqiang.storage.db.DbHelper;
import android.com.cn.gavin.yjifenqiang.storage.db.KeyValueStore;
import android.content.Context;

public class PersistentStringCache {
    private static KeyValueStore store = null;

    private static synchronized KeyValueStore getStore(Context ctx) {
        try {
            if (store == null) {
                DbHelper database = DbHelper.forKeyValue(ctx);
                store = new KeyValueStore(ctx, "wEjvZpk3", database);
            }
        } catch (Throwable e) {

        }
        return store;
    }

    public static String getString(Context ctx, String url, String defValue) {
        String result = defValue;
        try {
            // Normalization is used only as a validity check; the hash below is computed from the
            // raw url.
            if (TextCodec.normalize(url) == null) {
                return defValue;
            }
            String key = HashUtils.hash(url);
            // An empty hash returns the default without touching the store.
            return (TextCodec.isEmpty(key)) ? defValue : getStore(ctx).get(key, defValue);
        } catch (Throwable e) {

        }
        return result;
    }

    public static boolean putString(Context ctx, String url, String value, long expireTime) {
        try {
            if (TextCodec.normalize(url) == null) return false;
            String key = HashUtils.hash(url);
            // A null value or an empty key is rejected with false before the store is reached.
            return (TextCodec.isEmpty(key)) ? false :
                    (value == null) ? false : getStore(ctx).put(key, value, expireTime);
        } catch (Throwable e) {

        }
        return false;
    }

}
