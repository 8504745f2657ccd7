// Stand-in for the game engine (org.anddev.andengine): TextureRegion.
package org.anddev.andengine.opengl.c.e;

public class b extends a_2 {
	public b(final org.anddev.andengine.opengl.c.a_2 pTexture, final int pX, final int pY, final int pWidth, final int pHeight) {
		super(pTexture, pX, pY, pWidth, pHeight);
	}

	/** deepCopy */
	public b p() {
		return new b(this.h(), this.f(), this.g(), this.d(), this.e());
	}
}
