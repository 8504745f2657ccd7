// Stand-in for the game engine (org.anddev.andengine): EngineOptions.
package org.anddev.andengine.c.c;

public class a_2 {
	private final b mScreenOrientation;
	private final org.anddev.andengine.c.a.b mCamera;
	private final TouchOptions mTouchOptions = new TouchOptions();
	private final RenderOptions mRenderOptions = new RenderOptions();
	private boolean mNeedsMusic;
	private boolean mNeedsSound;

	/**
	 * The resolution policy argument is dropped here, unlike AndEngine's EngineOptions, which
	 * keeps it.
	 */
	public a_2(final b pScreenOrientation, final org.anddev.andengine.c.c.a.b pResolutionPolicy, final org.anddev.andengine.c.a.b pCamera) {
		this.mScreenOrientation = pScreenOrientation;
		this.mCamera = pCamera;
	}

	/** getTouchOptions */
	public TouchOptions a() {
		return this.mTouchOptions;
	}

	/** getRenderOptions */
	public RenderOptions b() {
		return this.mRenderOptions;
	}

	/** Enables the engine's music manager. */
	public a_2 i() {
		this.mNeedsMusic = true;
		return this;
	}

	/** Enables the engine's sound manager. */
	public a_2 k() {
		this.mNeedsSound = true;
		return this;
	}

	public b getScreenOrientation() {
		return this.mScreenOrientation;
	}

	public org.anddev.andengine.c.a.b getCamera() {
		return this.mCamera;
	}

	public boolean needsMusic() {
		return this.mNeedsMusic;
	}

	public boolean needsSound() {
		return this.mNeedsSound;
	}
}
