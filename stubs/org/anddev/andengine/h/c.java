// Stand-in for the game engine (org.anddev.andengine): Debug (logging).
package org.anddev.andengine.h;

import android.util.Log;

public final class c {
	private static final String TAG = "AndEngine";

	private c() {
	}

	/** Logs an error. */
	public static void a(final Throwable pThrowable) {
		Log.e(TAG, String.valueOf(pThrowable.getMessage()), pThrowable);
	}
}
