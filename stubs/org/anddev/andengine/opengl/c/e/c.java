// Stand-in for the game engine (org.anddev.andengine): TiledTextureRegion (the region cut into columns x rows
// tiles; d()/e() stay the size of the whole region, the tile size is d()/columns x e()/rows).
package org.anddev.andengine.opengl.c.e;

public class c extends b {
	private final int mTileColumns;
	private final int mTileRows;
	private int mCurrentTileIndex;

	public c(final org.anddev.andengine.opengl.c.a_2 pTexture, final int pX, final int pY, final int pWidth, final int pHeight, final int pTileColumns, final int pTileRows) {
		super(pTexture, pX, pY, pWidth, pHeight);
		this.mTileColumns = pTileColumns;
		this.mTileRows = pTileRows;
	}

	public int getTileWidth() {
		return this.d() / this.mTileColumns;
	}

	public int getTileHeight() {
		return this.e() / this.mTileRows;
	}

	public int getTileCount() {
		return this.mTileColumns * this.mTileRows;
	}

	public void setCurrentTileIndex(final int pTileIndex) {
		this.mCurrentTileIndex = pTileIndex;
	}

	/** getCurrentTileIndex */
	public int q() {
		return this.mCurrentTileIndex;
	}

	/** deepCopy (keeps the current tile) */
	public c r() {
		final c copy = new c(this.h(), this.f(), this.g(), this.d(), this.e(), this.mTileColumns, this.mTileRows);
		copy.mCurrentTileIndex = this.mCurrentTileIndex;
		return copy;
	}

	@Override
	public c p() {
		return this.r();
	}
}
