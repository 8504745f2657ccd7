// Stand-in for the game engine (org.anddev.andengine): Rectangle.
package org.anddev.andengine.d.c;

public class c extends a {
	public c(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}
}
