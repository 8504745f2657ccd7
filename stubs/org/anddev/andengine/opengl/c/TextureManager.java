// Stand-in for the game engine (org.anddev.andengine): TextureManager (keeps the set of loaded textures).
package org.anddev.andengine.opengl.c;

import java.util.HashSet;

public class TextureManager {
	private final HashSet<a_2> mTexturesLoaded = new HashSet<a_2>();

	/** loadTexture: true if it was not loaded yet. */
	public synchronized boolean a(final a_2 pTexture) {
		return this.mTexturesLoaded.add(pTexture);
	}

	/** unloadTextures */
	public synchronized void a(final a_2[] pTextures) {
		for(final a_2 texture : pTextures) {
			this.mTexturesLoaded.remove(texture);
		}
	}

	public synchronized boolean isLoaded(final a_2 pTexture) {
		return this.mTexturesLoaded.contains(pTexture);
	}
}
