// Stand-in for the game engine (org.anddev.andengine): SpriteMenuItem.
package org.anddev.andengine.d.d.b.b;

public class c extends org.anddev.andengine.d.f.d implements b {
	private final int id;

	public c(final int pID, final org.anddev.andengine.opengl.c.e.b pTextureRegion) {
		super(0, 0, pTextureRegion);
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
