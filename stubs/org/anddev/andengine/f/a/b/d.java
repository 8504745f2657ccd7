// Stand-in for the game engine (org.anddev.andengine): SurfaceScrollDetector (scrolls measured on the screen,
// in camera units, so they do not depend on where the camera looks).
package org.anddev.andengine.f.a.b;

import org.anddev.andengine.f.a.a_2;

public class d {
	private static final float TRIGGER_SCROLL_MINIMUM_DISTANCE = 10;

	private final c mListener;
	private boolean mEnabled = true;
	private boolean mTriggered;
	private int mPointerID = -1;
	private float mLastX;
	private float mLastY;

	public d(final c pListener) {
		this.mListener = pListener;
	}

	/** setEnabled */
	public void a(final boolean pEnabled) {
		this.mEnabled = pEnabled;
	}

	/** isEnabled */
	public boolean b() {
		return this.mEnabled;
	}

	/** onTouchEvent: follows the pointer that went down first; reports each step once the finger has moved more than 10 units. */
	public boolean b(final a_2 pTouchEvent) {
		if(!this.mEnabled) {
			return false;
		}
		final float x = pTouchEvent.getScreenX();
		final float y = pTouchEvent.getScreenY();
		if(pTouchEvent.f()) {
			this.mPointerID = pTouchEvent.getPointerID();
			this.mLastX = x;
			this.mLastY = y;
			this.mTriggered = false;
			return true;
		}
		if(pTouchEvent.getPointerID() != this.mPointerID) {
			return false;
		}
		final float distanceX = x - this.mLastX;
		final float distanceY = y - this.mLastY;
		if(this.mTriggered || Math.abs(distanceX) > TRIGGER_SCROLL_MINIMUM_DISTANCE || Math.abs(distanceY) > TRIGGER_SCROLL_MINIMUM_DISTANCE) {
			this.mTriggered = true;
			this.mLastX = x;
			this.mLastY = y;
			this.mListener.a(pTouchEvent, distanceX, distanceY);
		}
		return true;
	}
}
