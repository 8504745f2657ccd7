package android.com.cn.gavin.yjifenqiang.common.device;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Screen size and dp conversion. (util.display.DisplayUtil was the same thing; its caller uses
 * this class.)
 */
public final class DisplayUtil {
	private final DisplayMetrics metrics;

	private DisplayUtil(Context ctx) {
		metrics = ctx.getResources().getDisplayMetrics();
	}

	/** Reads the current metrics, so a rotation is seen. */
	public static DisplayUtil getInstance(Context ctx) {
		return new DisplayUtil(ctx);
	}

	public int getWidth() {
		return metrics.widthPixels;
	}

	public int getHeight() {
		return metrics.heightPixels;
	}

	public int getScreenWidth() {
		return getWidth();
	}

	public float toPixels(float dp) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
	}

	public int dpToPx(int dp) {
		return Math.round(toPixels(dp));
	}
}
