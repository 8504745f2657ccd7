// Stand-in for the game engine (org.anddev.andengine): TextureOptions (filtering presets; nothing is rendered).
package org.anddev.andengine.opengl.c;

public class f_2 {
	/** The preset the game uses for all its textures (bilinear, premultiplied alpha). */
	public static final f_2 e = new f_2();

	private f_2() {
	}
}
