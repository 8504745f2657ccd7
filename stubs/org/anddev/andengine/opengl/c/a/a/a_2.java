// Stand-in for the game engine (org.anddev.andengine): BitmapTextureAtlas (a texture that regions are cut from).
package org.anddev.andengine.opengl.c.a.a;

import org.anddev.andengine.opengl.c.f_2;

public class a_2 extends org.anddev.andengine.opengl.c.a_2 {
	public a_2(final int pWidth, final int pHeight, final f_2 pTextureOptions) {
		super(pWidth, pHeight, pTextureOptions);
	}
}
