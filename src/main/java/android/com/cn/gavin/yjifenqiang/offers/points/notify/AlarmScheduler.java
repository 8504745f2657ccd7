/*
 * Drives a repeating broadcast to OffersReceiver through AlarmManager, first firing either one
 * minute from now or after a delay the caller supplies. startRepeating also stamps the start time
 * through AlarmPrefs, and cancelAlarm clears that stamp and removes the alarm. cancelIfExpired
 * uses the stamp to stop the alarm once more than 15 minutes have passed since it started. Every
 * call builds its PendingIntent through createPendingIntent, and failures are silently ignored.
 */
package android.com.cn.gavin.yjifenqiang.offers.points.notify;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.com.cn.gavin.yjifenqiang.offers.OffersReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmScheduler {

    private static PendingIntent createPendingIntent(Context context) {
        PendingIntent pendingIntent = null;
        try {
            // Fixed request code: with the same receiver intent, every call resolves to the same
            // PendingIntent, so cancelAlarm finds the alarm set earlier and a new schedule
            // replaces the old one.
            int requestCode = 115029712;

            Context appContext = context.getApplicationContext();
            Intent intent = new Intent(appContext, OffersReceiver.class);
            // FLAG_UPDATE_CURRENT reuses an existing matching PendingIntent instead of creating a
            // second one.
            pendingIntent = PendingIntent.getBroadcast(appContext, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } catch (Throwable e) {
        }
        return pendingIntent;
    }

    public static void startRepeating(Context context) {
        try {
            // The stamp is written before scheduling so that cancelIfExpired measures its 15
            // minutes from this start.
            AlarmPrefs.recordAlarmTime(context);
            long interval = 1 * 60 * 1000;

            AlarmManager alarmMgr = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
            PendingIntent pendingIntent = createPendingIntent(context);
            if (pendingIntent != null) {
                // Inexact repeating on the wall clock (RTC) does not wake the device; the first
                // fire is one minute from now, then roughly every minute.
                alarmMgr.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis() + interval, interval, pendingIntent);
            }
        } catch (Throwable e) {
        }
    }

    public static void startDelayed(Context context, long delayed) {
        // A zero or negative delay schedules nothing. Unlike startRepeating, this does not refresh
        // the start stamp, so cancelIfExpired still measures from the last startRepeating call, or
        // treats a cleared stamp as expired.
        if (delayed > 0) {
            try {
                long interval = 1 * 60 * 1000;
                AlarmManager alarmMgr = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
                PendingIntent pendingIntent = createPendingIntent(context);
                if (pendingIntent != null) {
                    alarmMgr.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis() + delayed, interval, pendingIntent);
                }
            } catch (Throwable e) {
            }
        }
    }

    public static void cancelAlarm(Context context) {
        try {

            // Clearing the stamp first means a later cancelIfExpired will treat the alarm as
            // expired.
            AlarmPrefs.clearAlarmTime(context);
            AlarmManager alarmMgr = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
            PendingIntent pendingIntent = createPendingIntent(context);
            if (pendingIntent != null) {
                alarmMgr.cancel(pendingIntent);
            }
        } catch (Throwable e) {
        }
    }

    public static void cancelIfExpired(Context context) {
        try {
            if (AlarmPrefs.isAlarmExpired(context)) {
                AlarmScheduler.cancelAlarm(context);
            }
        } catch (Throwable e) {
        }
    }

}
