// Stand-in for the game engine (org.anddev.andengine): MultiTouch.
package org.anddev.andengine.e.a.a.a;

import android.os.Build;

public final class a {
	private a() {
	}

	/** isSupportedByAndroidVersion: multi touch came with Android 2.0 (API 5). */
	public static boolean a() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR;
	}
}
