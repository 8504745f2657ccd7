// Stand-in for the game engine (org.anddev.andengine): BitmapTextureAtlasTextureRegionFactory. The region sits at
// (0,0) of the atlas and has the size of the image asset (0 x 0, logged, if the asset cannot be read, as the
// engine does).
package org.anddev.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.c.e.c;

public final class b {
	private b() {
	}

	/** createFromAsset */
	public static org.anddev.andengine.opengl.c.e.b a(final a_2 pAtlas, final Context pContext, final String pAssetPath) {
		final Point size = sizeOrZero(pContext, pAssetPath);
		return new org.anddev.andengine.opengl.c.e.b(pAtlas, 0, 0, size.x, size.y);
	}

	/** createTiledFromAsset: the image cut into pTileColumns x pTileRows tiles. */
	public static c a(final a_2 pAtlas, final Context pContext, final String pAssetPath, final int pTileColumns, final int pTileRows) {
		final Point size = sizeOrZero(pContext, pAssetPath);
		return new c(pAtlas, 0, 0, size.x, size.y, pTileColumns, pTileRows);
	}

	/** Reads width and height of an image asset without decoding it. */
	public static Point readImageSize(final Context pContext, final String pAssetPath) throws IOException {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		final InputStream in = pContext.getAssets().open(pAssetPath);
		try {
			BitmapFactory.decodeStream(in, null, options);
		} finally {
			in.close();
		}
		if(options.outWidth <= 0 || options.outHeight <= 0) {
			throw new IOException("Not an image: " + pAssetPath);
		}
		return new Point(options.outWidth, options.outHeight);
	}

	private static Point sizeOrZero(final Context pContext, final String pAssetPath) {
		try {
			return readImageSize(pContext, pAssetPath);
		} catch(final IOException e) {
			org.anddev.andengine.h.c.a(e);
			return new Point(0, 0);
		}
	}
}
