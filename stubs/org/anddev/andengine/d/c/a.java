// Stand-in for the game engine (org.anddev.andengine): BaseRectangle, the base of rectangles and sprites.
package org.anddev.andengine.d.c;

public class a extends org.anddev.andengine.d.e.b {
	public a(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}
}
