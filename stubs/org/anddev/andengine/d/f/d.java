// Stand-in for the game engine (org.anddev.andengine): Sprite, a rectangle showing a texture region (sized from it by default).
package org.anddev.andengine.d.f;

public class d extends org.anddev.andengine.d.c.a {
	private final org.anddev.andengine.opengl.c.e.b region;

	public d(final float pX, final float pY, final org.anddev.andengine.opengl.c.e.b pTextureRegion) {
		this(pX, pY, pTextureRegion.d(), pTextureRegion.e(), pTextureRegion);
	}

	public d(final float pX, final float pY, final float pWidth, final float pHeight, final org.anddev.andengine.opengl.c.e.b pTextureRegion) {
		super(pX, pY, pWidth, pHeight);
		this.region = pTextureRegion;
	}

	/** getTextureRegion */
	public org.anddev.andengine.opengl.c.e.b j() {
		return this.region;
	}
}
