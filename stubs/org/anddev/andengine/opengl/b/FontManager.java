// Stand-in for the game engine (org.anddev.andengine): FontManager (keeps the set of loaded fonts).
package org.anddev.andengine.opengl.b;

import java.util.HashSet;

public class FontManager {
	private final HashSet<a> mFontsLoaded = new HashSet<a>();

	/** loadFont */
	public synchronized void a(final a pFont) {
		this.mFontsLoaded.add(pFont);
	}

	public synchronized boolean isLoaded(final a pFont) {
		return this.mFontsLoaded.contains(pFont);
	}
}
