// Stand-in for the game engine (org.anddev.andengine): vertex buffer (a rewindable int buffer).
package org.anddev.andengine.opengl.d;

public class a {
	private final int[] mData;
	private int mPosition;

	public a(final int pCapacity) {
		this.mData = new int[pCapacity];
	}

	/** Rewinds to the start. */
	public void a() {
		this.mPosition = 0;
	}

	/** Puts the values at the current position. */
	public void a(final int[] pValues) {
		System.arraycopy(pValues, 0, this.mData, this.mPosition, pValues.length);
		this.mPosition += pValues.length;
	}
}
