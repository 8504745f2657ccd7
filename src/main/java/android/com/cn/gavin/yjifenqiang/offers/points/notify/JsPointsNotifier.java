/*
 * Pushes a new point balance into web views. For each registered view id and callback pair it
 * builds a "javascript:callback(points);" URL and hands it to JsDispatcher. Pairs are added
 * through addCallback on the shared instance from getInstance. PointsNotifier calls
 * onPointBalanceChange on that instance whenever the balance changes.
 */
package android.com.cn.gavin.yjifenqiang.offers.points.notify;

import android.com.cn.gavin.yjifenqiang.webcache.ActionArgs;
import android.com.cn.gavin.yjifenqiang.web.cache.js.bridge.JsDispatcher;
import android.com.cn.gavin.yjifenqiang.offers.PointsChangeNotify;

import java.util.HashSet;
import java.util.Iterator;

/**
 * 积分变更通知（针对JavaScript的回调）
 */
public class JsPointsNotifier implements PointsChangeNotify {
    private static JsPointsNotifier instance;
    /**
     * Registered view id and callback pairs; nothing here removes them, so each one receives every
     * later balance change.
     */
    private HashSet<ActionArgs> callbacks;

    public JsPointsNotifier() {
        callbacks = new HashSet<ActionArgs>();
    }

    public static synchronized JsPointsNotifier getInstance() {
        if (instance == null) {
            instance = new JsPointsNotifier();
        }
        return instance;
    }

    public void addCallback(String viewId, String callback) {
        // Null ids or callbacks are dropped silently, and pairs that ActionArgs reports as invalid
        // are not stored.
        if (callback == null || viewId == null) {
            return;
        }
        try {
            ActionArgs action = new ActionArgs(viewId, callback);
            if (action.isValid()) {
                callbacks.add(action);
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void onPointBalanceChange(int currentPoints) {
        try {
            if (callbacks == null || callbacks.size() <= 0) {
                return;
            }
            Iterator<ActionArgs> iter = callbacks.iterator();
            if (iter != null) {
                ActionArgs args;
                // One builder is reused across callbacks and emptied at the start of each pass;
                // for example, callback "onPts" with 120 points yields "javascript:onPts(120);".
                StringBuilder script = new StringBuilder();
                while (iter.hasNext()) {
                    // A failure for one callback is caught inside the loop so the remaining
                    // callbacks still run.
                    try {
                        if (script.length() > 0) {
                            script.delete(0, script.length());
                        }
                        args = iter.next();
                        if (args.isValid()) {
                            script.append("javascript:");
                            script.append(args.getCallback());
                            script.append('(');
                            script.append(currentPoints);
                            script.append(");");
                            JsDispatcher.getInstance().dispatch(args.getViewId(), script.toString());
                        }
                    } catch (Throwable e) {
                    }
                }
            }
        } catch (Throwable e) {
        }
    }

}
