// Stand-in for the game engine (org.anddev.andengine): TexturePackTextureRegion (a region with its id in the pack).
package org.anddev.andengine.e.b.a.a.a.a;

public class i extends org.anddev.andengine.opengl.c.e.b {
	private final int mID;

	public i(final org.anddev.andengine.opengl.c.a_2 pTexture, final int pX, final int pY, final int pWidth, final int pHeight, final int pID) {
		super(pTexture, pX, pY, pWidth, pHeight);
		this.mID = pID;
	}

	public int getID() {
		return this.mID;
	}
}
