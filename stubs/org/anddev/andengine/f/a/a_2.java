// Stand-in for the game engine (org.anddev.andengine): TouchEvent (action, position, pointer id).
package org.anddev.andengine.f.a;

public class a_2 {
	public static final int ACTION_DOWN = 0;
	public static final int ACTION_UP = 1;
	public static final int ACTION_MOVE = 2;
	public static final int ACTION_CANCEL = 3;

	private final int mAction;
	private final int mPointerID;
	// Where the finger is on the screen, in camera units (0..camera width/height); conversions leave it as it is.
	private final float mScreenX;
	private final float mScreenY;
	private float mX;
	private float mY;

	public a_2() {
		this(ACTION_DOWN, 0, 0, 0);
	}

	public a_2(final int pAction, final float pScreenX, final float pScreenY, final int pPointerID) {
		this.mAction = pAction;
		this.mScreenX = pScreenX;
		this.mScreenY = pScreenY;
		this.mPointerID = pPointerID;
		this.mX = pScreenX;
		this.mY = pScreenY;
	}

	/** Sets the position (in the coordinates of whoever handles the event). */
	public void a(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float b() {
		return this.mX;
	}

	public float c() {
		return this.mY;
	}

	/** The action: DOWN 0, UP 1, MOVE 2, CANCEL 3 (as in MotionEvent). */
	public int e() {
		return this.mAction;
	}

	public boolean f() {
		return this.mAction == ACTION_DOWN;
	}

	public boolean g() {
		return this.mAction == ACTION_MOVE;
	}

	public boolean h() {
		return this.mAction == ACTION_UP;
	}

	public int getPointerID() {
		return this.mPointerID;
	}

	public float getScreenX() {
		return this.mScreenX;
	}

	public float getScreenY() {
		return this.mScreenY;
	}
}
