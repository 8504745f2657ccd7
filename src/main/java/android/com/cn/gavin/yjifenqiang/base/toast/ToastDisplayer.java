package android.com.cn.gavin.yjifenqiang.base.toast;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * Shows a custom toast view. The duration is in milliseconds: over 2 s shows a long toast.
 */
public class ToastDisplayer {
	private final Toast toast;

	private ToastDisplayer(Toast toast) {
		this.toast = toast;
	}

	/** Without a view there is nothing to show, and show() does nothing. */
	@SuppressWarnings("deprecation")
	public static ToastDisplayer make(Context ctx, View view, int duration) {
		Toast toast = null;
		if (view != null) {
			toast = new Toast(ctx.getApplicationContext());
			toast.setView(view);
			toast.setDuration(duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
		}
		return new ToastDisplayer(toast);
	}

	public void show() {
		if (toast != null) {
			toast.show();
		}
	}
}
