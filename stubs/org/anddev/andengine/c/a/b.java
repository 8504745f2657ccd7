// Stand-in for the game engine (org.anddev.andengine): Camera. It shows a (width x height)/zoom part of the scene
// around its centre on a screen of width x height camera units; the HUD lives in those screen units.
package org.anddev.andengine.c.a;

import org.anddev.andengine.f.a.a_2;

public class b {
	private final float mWidth;
	private final float mHeight;
	private float mCenterX;
	private float mCenterY;
	private float mZoomFactor = 1;
	private org.anddev.andengine.c.a.a.a mHUD;

	public b(final float pWidth, final float pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		this.mCenterX = pWidth * 0.5f;
		this.mCenterY = pHeight * 0.5f;
	}

	/** Screen width (unzoomed camera width). */
	public float i() {
		return this.mWidth;
	}

	/** Screen height (unzoomed camera height). */
	public float j() {
		return this.mHeight;
	}

	/** Centre x in the scene. */
	public float m() {
		return this.mCenterX;
	}

	/** Centre y in the scene. */
	public float n() {
		return this.mCenterY;
	}

	/** setCenter */
	public void a(final float pCenterX, final float pCenterY) {
		this.setCenter(pCenterX, pCenterY);
	}

	/** offsetCenter */
	public void b(final float pDeltaX, final float pDeltaY) {
		this.setCenter(this.mCenterX + pDeltaX, this.mCenterY + pDeltaY);
	}

	/** Moves the centre back to where it started (the middle of width x height). */
	public void c() {
		this.setCenter(this.mWidth * 0.5f, this.mHeight * 0.5f);
	}

	/** Called once the battle's camera is set up; the stand-in draws nothing, so nothing is left to do. */
	public void b() {
	}

	/** getHUD (may be null) */
	public org.anddev.andengine.c.a.a.a o() {
		return this.mHUD;
	}

	/** setHUD (null removes it) */
	public void a(final org.anddev.andengine.c.a.a.a pHUD) {
		// Only the field is set: AndEngine's setHUD also gives the HUD this camera.
		this.mHUD = pHUD;
	}

	/** Converts the event's position from scene to camera (screen) coordinates. */
	public void a(final a_2 pTouchEvent) {
		pTouchEvent.a((pTouchEvent.b() - this.getMinX()) * this.mZoomFactor, (pTouchEvent.c() - this.getMinY()) * this.mZoomFactor);
	}

	/** Converts the event's position from camera (screen) to scene coordinates. */
	public void b(final a_2 pTouchEvent) {
		pTouchEvent.a(this.getMinX() + pTouchEvent.b() / this.mZoomFactor, this.getMinY() + pTouchEvent.c() / this.mZoomFactor);
	}

	/** Left edge of the visible part of the scene. */
	public float getMinX() {
		return this.mCenterX - this.mWidth * 0.5f / this.mZoomFactor;
	}

	/** Top edge of the visible part of the scene. */
	public float getMinY() {
		return this.mCenterY - this.mHeight * 0.5f / this.mZoomFactor;
	}

	protected final float getZoomFactor() {
		return this.mZoomFactor;
	}

	protected final void setZoomFactor(final float pZoomFactor) {
		this.mZoomFactor = pZoomFactor;
	}

	private void setCenter(final float pCenterX, final float pCenterY) {
		this.mCenterX = pCenterX;
		this.mCenterY = pCenterY;
	}
}
