// Stand-in for the game engine (org.anddev.andengine): FontManager. Nothing is uploaded, so loading has nothing
// to do.
package org.anddev.andengine.opengl.b;

public class FontManager {
	/** loadFont */
	public void a(final a pFont) {
	}
}
