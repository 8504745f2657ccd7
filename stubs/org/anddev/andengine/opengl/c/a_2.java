// Stand-in for the game engine (org.anddev.andengine): Texture base. Nothing is uploaded or drawn.
package org.anddev.andengine.opengl.c;

public abstract class a_2 {
	protected a_2(final int pWidth, final int pHeight, final f_2 pTextureOptions) {
	}
}
