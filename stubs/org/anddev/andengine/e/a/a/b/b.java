// Stand-in for the game engine (org.anddev.andengine): IPinchZoomDetectorListener.
package org.anddev.andengine.e.a.a.b;

public interface b {
	/** Pinch started. */
	void a();

	/** Pinch changed: current finger distance / distance at the start. */
	void a(float pZoomFactor);

	/** Pinch finished, with the last factor. */
	void b(float pZoomFactor);
}
