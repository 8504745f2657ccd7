// Stand-in for the game engine (org.anddev.andengine): FixedStepEngine (fixed number of updates per second).
package org.anddev.andengine.c;

public class d extends a_2 {
	public d(final org.anddev.andengine.c.c.a_2 pEngineOptions) {
		super(pEngineOptions);
	}

	/** Sets the updates per second (the game uses 25, and 50 for fast forward). */
	public void a(final int pUpdatesPerSecond) {
		this.setUpdatesPerSecond(pUpdatesPerSecond);
	}
}
