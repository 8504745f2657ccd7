// Stand-in for the game engine (org.anddev.andengine): IScrollDetectorListener.
package org.anddev.andengine.f.a.b;

public interface c {
	/** A scroll step: distances in screen (camera) units since the last step. */
	void a(org.anddev.andengine.f.a.a_2 pTouchEvent, float pDistanceX, float pDistanceY);
}
