// Stand-in for the game engine (org.anddev.andengine): TextureManager. Nothing is uploaded, so loading and
// unloading have nothing to do.
package org.anddev.andengine.opengl.c;

public class TextureManager {
	/** loadTexture */
	public void a(final a_2 pTexture) {
	}

	/** unloadTextures */
	public void a(final a_2[] pTextures) {
	}
}
