// Stand-in for the game engine (org.anddev.andengine): ZoomCamera (zoom about the centre).
package org.anddev.andengine.c.a;

public class c extends b {
	public c(final float pWidth, final float pHeight) {
		super(pWidth, pHeight);
	}

	/** setZoomFactor: 2 shows half the width and height. */
	public void b(final float pZoomFactor) {
		this.setZoomFactor(pZoomFactor);
	}

	/** getZoomFactor */
	public float r() {
		return this.getZoomFactor();
	}
}
