// Stand-in for the game engine (org.anddev.andengine): AnimatedSpriteMenuItem. Selection does not change its tile
// (the game's decorators choose the tiles).
package org.anddev.andengine.d.d.b.b;

public class a_2 extends org.anddev.andengine.d.f.a implements b {
	private final int id;

	public a_2(final int pID, final org.anddev.andengine.opengl.c.e.c pTiledTextureRegion) {
		super(0, 0, pTiledTextureRegion);
		this.id = pID;
	}

	@Override
	public int d() {
		return this.id;
	}

	@Override
	public org.anddev.andengine.d.e.b getMenuItemShape() {
		return this;
	}
}
