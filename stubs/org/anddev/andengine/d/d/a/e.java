// Stand-in for the game engine (org.anddev.andengine): SpriteBackground; nothing is drawn, so it only stands in the call.
package org.anddev.andengine.d.d.a;

public class e {
	public e(final org.anddev.andengine.d.f.d pSprite) {
	}
}
