// Stand-in for the game engine (org.anddev.andengine): FontFactory. A missing font asset fails in
// Typeface.createFromAsset (RuntimeException "Font asset not found ..."), as in the engine.
package org.anddev.andengine.opengl.b;

import android.content.Context;
import android.graphics.Typeface;

public final class b {
	private b() {
	}

	/** createFromAsset(texture, context, asset path, size, color) */
	public static a a(final org.anddev.andengine.opengl.c.a.a.a_2 pTexture, final Context pContext, final String pAssetPath, final int pSize, final int pColor) {
		return new a(pTexture, Typeface.createFromAsset(pContext.getAssets(), pAssetPath), pSize, true, pColor);
	}
}
