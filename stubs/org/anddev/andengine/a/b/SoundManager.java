// Stand-in for the game engine (org.anddev.andengine): SoundManager. The stand-in's sounds hold nothing, so there is
// nothing to release.
package org.anddev.andengine.a.b;

public class SoundManager {
	/** releaseAll */
	public void b() {
	}
}
