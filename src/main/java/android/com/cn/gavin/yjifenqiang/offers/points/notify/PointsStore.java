/*
 * Stores the user's point balance encrypted in private SharedPreferences and offers read, add and
 * consume operations on one shared instance. Each save generates a fresh key with SecureCodec and
 * encrypts the balance with that key and the package name. It stores the ciphertext beside the
 * Base64 form of the key, and reading reverses this. addPoints and consumePoints read, update and
 * save, then call PointsNotifier so web callbacks and listeners learn the new balance. Reads and
 * updates lock the instance, so one update's read-modify-write cannot interleave with another.
 */
package android.com.cn.gavin.yjifenqiang.offers.points.notify;

import android.com.cn.gavin.yjifenqiang.common.crypto.Base64Util;
import android.com.cn.gavin.yjifenqiang.common.crypto.SecureCodec;
import android.content.Context;
import android.content.SharedPreferences;

public class PointsStore {

    private static PointsStore instance;
    private static String prefsName = "";
    private static String pointsKey = "";
    private static String signKey = "";
    /**
     * Application context, taken in the constructor so the singleton does not keep an activity
     * alive.
     */
    private Context context;

    PointsStore(Context context) {
        if (context == null) {
            throw new NullPointerException("Context must not be null");
        }
        this.context = context.getApplicationContext();
    }

    /**
     * As with PointsNotifier, only the first caller's context is used.
     */
    public static synchronized PointsStore getInstance(Context context) {
        if (instance == null) {
            instance = new PointsStore(context);
        }
        return instance;
    }

    private synchronized boolean savePoints(Context context, int points) {
        boolean result = false;
        try {
            byte[] secretKey = SecureCodec.generateKey();
            String keyEncoded = new String(Base64Util.encode(secretKey));
            // readPoints must pass the same trimmed package name when decrypting; any decryption
            // or parse failure there yields 0.
            String value = SecureCodec.encrypt(Integer.toString(points), context.getPackageName().trim(), secretKey);
            SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(pointsKey, value);
            // Ciphertext and key go into one editor commit so they are stored together; the result
            // is false if the commit or any earlier step fails.
            editor.putString(signKey, keyEncoded);
            result = editor.commit();
        } catch (Throwable e) {
            result = false;
        }
        return result;
    }

    /**
     * Returns 0 when either stored value is missing or when decoding, decryption or parsing
     * throws, so an unreadable balance looks the same as an empty one.
     */
    private int readPoints(Context context) {
        SharedPreferences sp = null;
        try {
            sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            if (sp != null) {
                String value = sp.getString(pointsKey, null);
                if (value == null) {
                    return 0;
                }
                String keyEncoded = sp.getString(signKey, null);
                if (keyEncoded == null) {
                    return 0;
                }
                byte[] secretKey = Base64Util.decode(keyEncoded.getBytes());
                String strPoints = SecureCodec.decrypt(value, context.getPackageName().trim(), secretKey);
                int points = Integer.parseInt(strPoints);
                return points;
            }
        } catch (Throwable e) {
        }
        return 0;
    }

    public int getPoints() {
        int points = 0;
        synchronized (this) {
            try {
                points = readPoints(this.context);
            } catch (Throwable e) {
            }
            return points;
        }
    }

    /**
     * 消耗用户积分（余额不足时不扣除）
     */
    public synchronized boolean consumePoints(int points) {
        // Zero or negative amounts are rejected, so this method cannot raise the balance.
        if (points <= 0) {
            return false;
        }

        boolean result = false;
        try {
            int value = readPoints(this.context);

            // For example, 30 stored and 50 requested gives -20, so nothing is saved and false is
            // returned.
            if (value - points < 0) {

                return false;
            } else {

                result = savePoints(this.context, value - points);
                // On a failed save the method returns before notifying, so listeners only ever
                // hear about balances that were stored.
                if (!result)
                    return result;
            }
        } catch (Throwable e1) {
            return false;
        }
        try {
            // Notification runs while this instance's lock is held; a failure while notifying does
            // not change the true result.
            PointsNotifier.getInstance(this.context).notifyBalanceChanged();
        } catch (Throwable ee) {

        }
        return result;
    }

    public synchronized boolean addPoints(int points) {
        if (points <= 0) {
            return false;
        }
        boolean result = false;
        try {
            int value = readPoints(this.context);

            // A negative stored value is reset to 0 before adding; for example, -5 plus 10 saves
            // 10.
            if (value < 0) {
                value = 0;
            }
            value += points;

            result = savePoints(this.context, value);
            if (!result)
                return result;

        } catch (Throwable e) {
            return false;
        }

        try {
            PointsNotifier.getInstance(this.context).notifyBalanceChanged();
        } catch (Throwable e2) {

        }

        return result;
    }
}
