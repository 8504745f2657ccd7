// Stand-in for the game engine (org.anddev.andengine): Texture of one image (the texture of a TexturePack).
package org.anddev.andengine.opengl.c;

public class c_2 extends a_2 {
	public c_2(final int pWidth, final int pHeight, final f_2 pTextureOptions) {
		super(pWidth, pHeight, pTextureOptions);
	}
}
