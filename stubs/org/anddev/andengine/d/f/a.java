// Stand-in for the game engine (org.anddev.andengine): AnimatedSprite, a sprite over a tiled region whose current
// tile (kept in its region) can be set or animated frame by frame.
package org.anddev.andengine.d.f;

public class a extends d {
	private final org.anddev.andengine.opengl.c.e.c tiledRegion;
	private boolean running;
	private long[] durations;
	private int firstTile, frameCount, frame;
	private int loopsLeft; // -1: forever
	private float frameElapsedMs;
	private b listener;

	public a(final float pX, final float pY, final org.anddev.andengine.opengl.c.e.c pTiledTextureRegion) {
		this(pX, pY, pTiledTextureRegion.getTileWidth(), pTiledTextureRegion.getTileHeight(), pTiledTextureRegion);
	}

	public a(final float pX, final float pY, final float pWidth, final float pHeight, final org.anddev.andengine.opengl.c.e.c pTiledTextureRegion) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion);
		this.tiledRegion = pTiledTextureRegion;
	}

	/** getTextureRegion (tiled) */
	public org.anddev.andengine.opengl.c.e.c O() {
		return this.tiledRegion;
	}

	/** setCurrentTileIndex */
	public void e(final int pTileIndex) {
		this.tiledRegion.setCurrentTileIndex(pTileIndex);
	}

	/** animate every tile, pFrameDurationMs each, looping or once */
	public void a(final long pFrameDurationMs, final boolean pLoop) {
		animate(pFrameDurationMs, pLoop ? -1 : 1, null);
	}

	/** animate every tile once, pFrameDurationMs each, then tell the listener */
	public void a(final long pFrameDurationMs, final b pListener) {
		animate(pFrameDurationMs, 1, pListener);
	}

	/** animate tiles pFirst..pLast with the given durations, looping */
	public void a(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex) {
		start(pFrameDurations, pFirstTileIndex, pLastTileIndex, -1, null);
	}

	/** animate tiles pFirst..pLast pLoopCount times (at least once), then tell the listener */
	public void a(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final int pLoopCount, final b pListener) {
		start(pFrameDurations, pFirstTileIndex, pLastTileIndex, Math.max(1, pLoopCount), pListener);
	}

	private void animate(final long pFrameDurationMs, final int pLoops, final b pListener) {
		final long[] frameDurations = new long[Math.max(1, this.tiledRegion.getTileCount())];
		java.util.Arrays.fill(frameDurations, pFrameDurationMs);
		start(frameDurations, 0, frameDurations.length - 1, pLoops, pListener);
	}

	private void start(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final int pLoops, final b pListener) {
		// AndEngine throws IllegalArgumentException unless there is exactly one duration per tile;
		// this stub accepts extra durations and does not run with too few.
		this.durations = pFrameDurations;
		this.firstTile = pFirstTileIndex;
		this.frameCount = pLastTileIndex - pFirstTileIndex + 1;
		this.frame = 0;
		this.loopsLeft = pLoops;
		this.frameElapsedMs = 0;
		this.listener = pListener;
		// too few durations (e.g. an empty array): the first tile is shown and nothing runs
		this.running = this.frameCount >= 1 && pFrameDurations.length >= this.frameCount;
		this.tiledRegion.setCurrentTileIndex(pFirstTileIndex);
	}

	/** isAnimationRunning */
	public boolean L() {
		return this.running;
	}

	/** stopAnimation (the current tile stays) */
	public void M() {
		this.running = false;
	}

	@Override
	public void b_() {
		super.b_();
		this.running = false;
	}

	@Override
	protected void a(final float pSecondsElapsed) {
		if (this.running) {
			this.frameElapsedMs += pSecondsElapsed * 1000;
			while (this.running && this.frameElapsedMs >= Math.max(1, this.durations[this.frame])) {
				this.frameElapsedMs -= Math.max(1, this.durations[this.frame]);
				if (this.frame + 1 < this.frameCount) {
					this.frame++;
				} else if (this.loopsLeft < 0 || --this.loopsLeft > 0) {
					this.frame = 0;
				} else {
					this.running = false;
					final b done = this.listener;
					this.listener = null;
					if (done != null) {
						done.a(); // may start a new animation
					}
					break;
				}
				this.tiledRegion.setCurrentTileIndex(this.firstTile + this.frame);
			}
		}
		super.a(pSecondsElapsed);
	}
}
