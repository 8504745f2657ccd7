/*
 * Passes touch events to a gesture detector and, when one could be built, a pinch detector, and
 * turns their callbacks into camera changes. The a() callback saves camera.r() as zoomBase.
 * a(float) and b(float) then set the camera to zoomBase times the factor, held between 1 and 2.
 * Scroll distances are negated and divided by camera.r() before camera.b(dx, dy). The static
 * dragging flag is shared by every instance.
 */
package com.alvonix.game.glory.layout;

import com.alvonix.game.glory.GameManager;

import org.anddev.andengine.f.a.a_2;

public final class CameraTouchController implements org.anddev.andengine.e.a.a.b.b, org.anddev.andengine.f.a.b.c {
	
	private org.anddev.andengine.c.a.c camera;
	
	private float zoomBase;
	
	public boolean locked = false;
	
	public static boolean dragging = false;
	
	public org.anddev.andengine.f.a.b.d gestureDetector;
	
	public org.anddev.andengine.e.a.a.b.a pinchDetector;
	
	public GameManager game;
	
	public CameraTouchController(org.anddev.andengine.c.a.c camera, GameManager game) {
		this.camera = camera;
		this.game = game;
		gestureDetector = new org.anddev.andengine.f.a.b.d(this);
		// pinch zoom only where the device supports multitouch
		if (org.anddev.andengine.e.a.a.a.a.a()) {
			try {
				pinchDetector = new org.anddev.andengine.e.a.a.b.a(this);
				return;
			} catch (org.anddev.andengine.e.a.a.c.a ex) {}
		}
		// This is reached when the multitouch check fails or the constructor throws, and
		// handleTouch then sends every event to the gesture detector alone.
		pinchDetector = null;
	}
	
	@Override
	public final void a() {
		zoomBase = camera.r();
	}
	
	@Override
	public final void a(float pinchZoomFactor) {
		float aZoomFactor = zoomBase * pinchZoomFactor;
		// With zoomBase 1.5, a factor of 2 gives 3.0, which is cut to 2.0; a factor of 0.5 gives
		// 0.75, which is raised to 1.0.
		if (aZoomFactor >= 2.0f) {
			aZoomFactor = 2.0f;
		}
		if (aZoomFactor <= 1.0f) {
			aZoomFactor = 1.0f;
		}
		camera.b(aZoomFactor);
	}
	
	@Override
	public final void a(a_2 event, float distanceX, float distanceY) {
		if (event.e() == 2) {
			float zoom = camera.r();
			float dx = -distanceX / zoom;
			float dy = -distanceY / zoom;
			camera.b(dx, dy);
		}
	}
	
	public final boolean handleTouch(a_2 event) {
		if (pinchDetector != null) {
			pinchDetector.b(event);
			if (game.pendingSelection || game.pendingExit || locked) {
				gestureDetector.a(false);
			} else if (pinchDetector.a()) {
				gestureDetector.a(false);
			} else {
				if (event.e() == 0) {
					gestureDetector.a(true);
				}
				gestureDetector.b(event);
			}
		} else {
			gestureDetector.b(event);
		}
		if ((pinchDetector != null && pinchDetector.a()) || gestureDetector.b()) {
			if (!dragging || event.f()) {
				dragging = true;
				game.closeUpgradePanel();
			}
			if (event.g()) {
				dragging = false;
			}
		}
		return true;
	}
	
	@Override
	public final void b(float pinchZoomFactor) {
		float aZoomFactor = zoomBase * pinchZoomFactor;
		if (aZoomFactor >= 2.0f) {
			aZoomFactor = 2.0f;
		}
		if (aZoomFactor <= 1.0f) {
			aZoomFactor = 1.0f;
		}
		camera.b(aZoomFactor);
	}
}
