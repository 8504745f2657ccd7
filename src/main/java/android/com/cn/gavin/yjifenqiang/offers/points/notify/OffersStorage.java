/*
 * Reads and writes one string through PersistentStringCache under a fixed key, returning null when
 * nothing is stored or the read fails.
 */
package android.com.cn.gavin.yjifenqiang.offers.points.notify;

import android.com.cn.gavin.yjifenqiang.webcache.PersistentStringCache;
import android.content.Context;

public class OffersStorage {
    public static String readValue(Context context) {
        try {
            return PersistentStringCache.getString(context, "", null);

        } catch (Throwable e) {
            return null;
        }
    }

    public static void writeValue(Context context, String value) {
        // Null is ignored rather than stored, so a stored value cannot be erased through this
        // method.
        if (value == null) {
            return;
        }
        try {
            PersistentStringCache.putString(context, "", value, -1L);
        } catch (Throwable e) {
            return;
        }
    }
}
