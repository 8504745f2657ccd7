// Stand-in for the game engine (org.anddev.andengine): PinchZoomDetector. Follows the first two pointers on the
// screen (camera units) and reports the change of their distance.
package org.anddev.andengine.e.a.a.b;

import org.anddev.andengine.f.a.a_2;

public class a {
	private static final float TRIGGER_PINCHZOOM_MINIMUM_DISTANCE = 10;

	private final b mListener;
	private final int[] mPointerIDs = {-1, -1};
	private final float[] mPointerX = new float[2];
	private final float[] mPointerY = new float[2];
	private float mInitialDistance;
	private float mZoomFactor = 1;
	private boolean mZooming;

	public a(final b pListener) throws org.anddev.andengine.e.a.a.c.a {
		if(!org.anddev.andengine.e.a.a.a.a.a()) {
			throw new org.anddev.andengine.e.a.a.c.a();
		}
		this.mListener = pListener;
	}

	/** isZooming */
	public boolean a() {
		return this.mZooming;
	}

	/** onTouchEvent */
	public boolean b(final a_2 pTouchEvent) {
		final int pointerID = pTouchEvent.getPointerID();
		int slot = pointerID == this.mPointerIDs[0] ? 0 : pointerID == this.mPointerIDs[1] ? 1 : -1;
		if(pTouchEvent.f()) {
			if(slot == -1) {
				slot = this.mPointerIDs[0] == -1 ? 0 : this.mPointerIDs[1] == -1 ? 1 : -1;
				if(slot == -1) {
					return false;
				}
				this.mPointerIDs[slot] = pointerID;
			}
			this.mPointerX[slot] = pTouchEvent.getScreenX();
			this.mPointerY[slot] = pTouchEvent.getScreenY();
			if(this.mPointerIDs[0] != -1 && this.mPointerIDs[1] != -1 && !this.mZooming) {
				this.mInitialDistance = this.distance();
				if(this.mInitialDistance > TRIGGER_PINCHZOOM_MINIMUM_DISTANCE) {
					this.mZooming = true;
					this.mZoomFactor = 1;
					this.mListener.a();
				}
			}
			return true;
		}
		if(slot == -1) {
			return false;
		}
		if(pTouchEvent.g()) {
			this.mPointerX[slot] = pTouchEvent.getScreenX();
			this.mPointerY[slot] = pTouchEvent.getScreenY();
			if(this.mZooming) {
				this.mZoomFactor = this.distance() / this.mInitialDistance;
				this.mListener.a(this.mZoomFactor);
			}
		} else {
			// up or cancel: the pinch ends when one of its two fingers leaves
			this.mPointerIDs[slot] = -1;
			if(this.mZooming) {
				this.mZooming = false;
				this.mListener.b(this.mZoomFactor);
			}
		}
		return true;
	}

	/**
	 * Unlike the engine, which measures the first two pointers of the Android MotionEvent in view
	 * pixels, this stub measures the two tracked pointers' screen positions in camera units, so
	 * zoom factors come from camera-unit distances.
	 */
	private float distance() {
		final float dx = this.mPointerX[0] - this.mPointerX[1];
		final float dy = this.mPointerY[0] - this.mPointerY[1];
		return (float) Math.sqrt(dx * dx + dy * dy);
	}
}
