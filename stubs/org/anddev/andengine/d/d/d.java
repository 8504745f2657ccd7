// Stand-in for the game engine (org.anddev.andengine): IOnSceneTouchListener.
package org.anddev.andengine.d.d;

public interface d {
	/** onSceneTouchEvent(scene, event): true if handled. */
	boolean a(b_2 pScene, org.anddev.andengine.f.a.a_2 pTouchEvent);
}
