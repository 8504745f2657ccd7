// Stand-in for the game engine (org.anddev.andengine): SoundFactory. The asset is opened (a missing one throws
// IOException) but not played.
package org.anddev.andengine.a.b;

import android.content.Context;

import java.io.IOException;

public final class b {
	private b() {
	}

	/** createSoundFromAsset(manager, context, asset path) */
	public static a a(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		pContext.getAssets().open(pAssetPath).close();
		// Unlike AndEngine's factory, the new sound is not added to the SoundManager.
		return new a();
	}
}
