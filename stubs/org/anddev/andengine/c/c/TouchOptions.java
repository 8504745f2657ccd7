// Stand-in for the game engine (org.anddev.andengine): touch options of EngineOptions.
package org.anddev.andengine.c.c;

public class TouchOptions {
	/** Run touches on the update thread: nothing to do here, touches and updates already share the main thread. */
	public TouchOptions a() {
		return this;
	}
}
