// Stand-in for the game engine (org.anddev.andengine): a particle expire modifier (decoration; keeps nothing).
package org.anddev.andengine.d.b.c;

public class c {
	public c(final int pMinLifeTime, final int pMaxLifeTime) {
	}
}
