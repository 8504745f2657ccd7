/*
 * Stores and reads strings keyed by a hash of a URL, each with a relative expiry, in a
 * CacheDatabase. Both methods go through one lazily built static store, wrap each value in a
 * CacheEntry, and turn any failure into null or false.
 */
package android.com.cn.gavin.yjifenqiang.webcache;

import android.com.cn.gavin.yjifenqiang.common.util.HashUtils;
import android.com.cn.gavin.yjifenqiang.storage.db.CacheDatabase;
import android.com.cn.gavin.yjifenqiang.storage.db.DbHelper;
import android.content.Context;

public class ExpiringStringCache {
    private static CacheDatabase store = null;

    /**
     * Synchronized so that concurrent first calls build only one store. If construction throws,
     * null is returned, and the caller's dereference then fails inside its own catch.
     */
    private static synchronized CacheDatabase getStore(Context ctx) {
        try {
            if (store == null) {
                DbHelper database = DbHelper.forItems(ctx);
                store = new CacheDatabase(ctx, "ObeolEO5", database, 0);
            }
        } catch (Throwable e) {

        }
        return store;
    }

    public static String getString(Context ctx, String url) {
        try {
            if (ctx == null || url == null) {
                return null;
            }
            String key = HashUtils.hash(url);
            CacheEntry entry = new CacheEntry(key);
            // On success the store fills the entry's value, which is then returned; a miss falls
            // through to null.
            if (getStore(ctx).read(entry)) {
                return entry.getValue();
            }
        } catch (Throwable e) {

        }
        return null;
    }

    public static boolean putString(Context ctx, String url, String value, long relExpireTime) {
        try {
            if (ctx == null || url == null || value == null) {
                return false;
            }
            String key = HashUtils.hash(url);
            // relExpireTime is carried through the entry's timestamp for the database to
            // interpret.
            CacheEntry entry = new CacheEntry(key, relExpireTime);
            entry.setValue(value);
            return getStore(ctx).write(entry);
        } catch (Throwable e) {

        }
        return false;
    }
}
