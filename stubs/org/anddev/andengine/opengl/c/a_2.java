// Stand-in for the game engine (org.anddev.andengine): Texture base (size and options).
package org.anddev.andengine.opengl.c;

public abstract class a_2 {
	private final int mWidth;
	private final int mHeight;
	private final f_2 mTextureOptions;

	protected a_2(final int pWidth, final int pHeight, final f_2 pTextureOptions) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		this.mTextureOptions = pTextureOptions;
	}

	public int getWidth() {
		return this.mWidth;
	}

	public int getHeight() {
		return this.mHeight;
	}

	public f_2 getTextureOptions() {
		return this.mTextureOptions;
	}
}
