// Stand-in for the game engine (org.anddev.andengine): HUD, the camera scene the engine updates and touches in screen
// coordinates after the main scene (see the camera's HUD getter).
package org.anddev.andengine.c.a.a;

public class a extends org.anddev.andengine.d.d.a_2 {
	public a() {
		super(null);
	}
}
