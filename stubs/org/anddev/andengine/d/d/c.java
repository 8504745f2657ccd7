// Stand-in for the game engine (org.anddev.andengine): IOnAreaTouchListener.
package org.anddev.andengine.d.d;

public interface c {
	/** onAreaTouched(event, area): true if handled. */
	boolean a(org.anddev.andengine.f.a.a_2 pTouchEvent, e pTouchArea);
}
