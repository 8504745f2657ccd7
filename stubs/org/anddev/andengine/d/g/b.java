// Stand-in for the game engine (org.anddev.andengine): ChangeableText, a text whose string can be replaced.
package org.anddev.andengine.d.g;

public class b extends a {
	public b(final float pX, final float pY, final org.anddev.andengine.opengl.b.a pFont, final String pText) {
		super(pX, pY, pFont, pText);
	}
}
