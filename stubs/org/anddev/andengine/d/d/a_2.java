// Stand-in for the game engine (org.anddev.andengine): CameraScene, a scene laid out in the camera's (screen) space.
package org.anddev.andengine.d.d;

public class a_2 extends b_2 {
	/** May be null (the HUD is built without one). */
	protected final org.anddev.andengine.c.a.b camera;

	public a_2(final org.anddev.andengine.c.a.b pCamera) {
		this.camera = pCamera;
	}
}
