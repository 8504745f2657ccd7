// Stand-in for the game engine (org.anddev.andengine): a particle initializer (decoration; keeps nothing).
package org.anddev.andengine.d.b.b;

public class e {
	public e(final float pMin, final float pMax) {
	}
}
