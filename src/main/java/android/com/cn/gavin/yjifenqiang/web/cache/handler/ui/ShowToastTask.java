package android.com.cn.gavin.yjifenqiang.web.cache.handler.ui;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows the page's toast on the UI thread; duration is Toast.LENGTH_SHORT or LENGTH_LONG.
 */
class ShowToastTask implements Runnable {
	private final Context context;
	private final String message;
	private final int duration;

	/** The handler argument is the caller's own reference; nothing here needs it. */
	ShowToastTask(ShowToast handler, Context context, String message, int duration) {
		this.context = context;
		this.message = message;
		this.duration = duration;
	}

	@Override
	public void run() {
		// Toast needs a thread with a Looper, so run this through a posted message or on the main
		// thread.
		Toast.makeText(context, message, duration).show();
	}
}
