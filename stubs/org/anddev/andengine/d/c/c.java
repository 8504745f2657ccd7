// Stand-in for the game engine (org.anddev.andengine): Rectangle.
package org.anddev.andengine.d.c;

public class c extends a {
	/** The camera's visible rectangle; the camera keeps it up to date. */
	public static c b = new c(0, 0, 800, 480);

	public c(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}
}
