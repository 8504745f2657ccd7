/*
 * Builds a toast view in code and shows it through ToastDisplayer for the given duration. The view
 * is a centered, shadowed and padded TextView inside a RelativeLayout whose background is black or
 * a nine-patch from DrawableFactory. showToast skips null messages, and any exception while
 * building or showing is swallowed, so the toast simply does not appear.
 */
package android.com.cn.gavin.yjifenqiang.offers.points.notify;

import android.com.cn.gavin.yjifenqiang.base.toast.ToastDisplayer;
import android.com.cn.gavin.yjifenqiang.common.device.DisplayUtil;
import android.com.cn.gavin.yjifenqiang.offers.drawable.DrawableFactory;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.NinePatchDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ToastHelper {

    private static View buildToastView(Context context, String message, int width) {
        RelativeLayout toastLayout = null;
        try {
            toastLayout = new RelativeLayout(context);
            RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            DisplayUtil displayUtil = DisplayUtil.getInstance(context);

            TextView textView = new TextView(context);
            // Black is set first as the fallback; the nine-patch replaces it only when
            // DrawableFactory returns one without throwing.
            toastLayout.setBackgroundColor(Color.BLACK);
            try {
                DrawableFactory factory = new DrawableFactory();
                NinePatchDrawable drawable = factory.createBackground(context);
                if (drawable != null) {
                    toastLayout.setBackgroundDrawable(drawable);
                }
            } catch (Throwable e) {
            }

            textView.setTextColor(Color.parseColor(""));
            // The shadow radius is 1 dp converted to pixels, offset 1 px right and 1 px down.
            textView.setShadowLayer(displayUtil.toPixels(1f), 1, 1, Color.BLACK);
            textView.setText(message);

            // setTextSize(float) works in scaled pixels, so the text follows the user's font-size
            // setting.
            textView.setTextSize(16.0f);

            textView.setGravity(Gravity.CENTER);
            // 10 dp on every side, converted to pixels for this screen.
            int padding = displayUtil.dpToPx(10);
            textView.setPadding(padding, padding, padding, padding);
            // A width of 0 or less leaves the TextView wrapping its content, for example when the
            // caller could not read the screen width.
            if (width > 0) {
                textView.setWidth(width);
            }
            textParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            toastLayout.addView(textView, textParams);
        } catch (Throwable e) {
            // Any failure while building discards the partly built layout and returns null.
            toastLayout = null;
        }
        return toastLayout;
    }

    public static void showToast(Context context, String message,
                                 int duration, int maxWidth) {
        if (message == null) {
            return;
        }
        try {
            // maxWidth is applied as a fixed TextView width, not as an upper limit.
            View view = buildToastView(context, message, maxWidth);
            ToastDisplayer.make(context, view, duration).show();
        } catch (Throwable e) {
        }
    }

}
