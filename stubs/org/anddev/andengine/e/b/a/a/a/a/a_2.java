// Stand-in for the game engine (org.anddev.andengine): TexturePack (texture + region library).
package org.anddev.andengine.e.b.a.a.a.a;

public class a_2 {
	private final org.anddev.andengine.opengl.c.a_2 mTexture;
	private final h mLibrary;

	public a_2(final org.anddev.andengine.opengl.c.a_2 pTexture, final h pLibrary) {
		this.mTexture = pTexture;
		this.mLibrary = pLibrary;
	}

	/** getTexture */
	public org.anddev.andengine.opengl.c.a_2 a() {
		return this.mTexture;
	}

	/** getTexturePackTextureRegionLibrary */
	public h b() {
		return this.mLibrary;
	}
}
