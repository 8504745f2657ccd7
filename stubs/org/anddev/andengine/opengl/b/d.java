// Stand-in for the game engine (org.anddev.andengine): Letter (metrics of one character).
package org.anddev.andengine.opengl.b;

public class d {
	/** advance: how far the pen moves after this letter */
	public final int a;
	/** width of the letter's quad */
	public final int b;

	public d(final int pAdvance, final int pWidth) {
		this.a = pAdvance;
		this.b = pWidth;
	}
}
