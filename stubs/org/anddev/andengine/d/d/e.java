// Stand-in for the game engine (org.anddev.andengine): ITouchArea, implemented by every shape.
package org.anddev.andengine.d.d;

public interface e {
	/** True if the point (scene coordinates) lies on the area. */
	boolean contains(float pSceneX, float pSceneY);

	/** The point (scene coordinates) in the area's own coordinates, as {x, y}. */
	float[] convertSceneToLocalCoordinates(float pSceneX, float pSceneY);

	/** onAreaTouched(event, localX, localY): true if handled. */
	boolean a(org.anddev.andengine.f.a.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);
}
