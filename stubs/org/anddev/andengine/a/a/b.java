// Stand-in for the game engine (org.anddev.andengine): MusicFactory. The asset is opened (a missing one throws
// IOException) but not played.
package org.anddev.andengine.a.a;

import android.content.Context;

import java.io.IOException;

public final class b {
	private b() {
	}

	/** createMusicFromAsset(manager, context, asset path) */
	public static a a(final MusicManager pMusicManager, final Context pContext, final String pAssetPath) throws IOException {
		pContext.getAssets().open(pAssetPath).close();
		final a music = new a();
		pMusicManager.add(music);
		return music;
	}
}
