// Stand-in for the game engine (org.anddev.andengine): a particle velocity initializer (decoration; keeps nothing).
package org.anddev.andengine.d.b.b;

public class h {
	public h(final int pMinVelocityX, final int pMaxVelocityX, final int pMinVelocityY, final int pMaxVelocityY) {
	}
}
