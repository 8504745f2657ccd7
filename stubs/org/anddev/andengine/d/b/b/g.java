// Stand-in for the game engine (org.anddev.andengine): a particle initializer (decoration; keeps nothing).
package org.anddev.andengine.d.b.b;

public class g {
	public g(final float pMin, final float pMax) {
	}
}
