// Stand-in for the game engine (org.anddev.andengine): BaseTextureRegion (a rectangle of a texture).
package org.anddev.andengine.opengl.c.e;

public abstract class a_2 {
	private final org.anddev.andengine.opengl.c.a_2 mTexture;
	private final int mX;
	private final int mY;
	private int mWidth;
	private final int mHeight;

	protected a_2(final org.anddev.andengine.opengl.c.a_2 pTexture, final int pX, final int pY, final int pWidth, final int pHeight) {
		this.mTexture = pTexture;
		this.mX = pX;
		this.mY = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	/** getTexture */
	public org.anddev.andengine.opengl.c.a_2 h() {
		return this.mTexture;
	}

	/** getWidth */
	public int d() {
		return this.mWidth;
	}

	/** getHeight */
	public int e() {
		return this.mHeight;
	}

	/** getTexturePositionX */
	public int f() {
		return this.mX;
	}

	/** getTexturePositionY */
	public int g() {
		return this.mY;
	}

	/** setWidth */
	public void a(final int pWidth) {
		this.mWidth = pWidth;
	}

	/** isFlippedHorizontal: regions are never flipped here. */
	public boolean j() {
		return false;
	}
}
