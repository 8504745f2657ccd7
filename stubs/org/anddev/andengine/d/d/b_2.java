// Stand-in for the game engine (org.anddev.andengine): Scene, the root entity the engine updates and sends touches to;
// it can show a child scene (modal for updates and/or touches) and keeps the registered touch areas.
package org.anddev.andengine.d.d;

import java.util.ArrayList;

public class b_2 extends org.anddev.andengine.d.a_2 {
	private static final int ACTION_DOWN = 0, ACTION_UP = 1, ACTION_CANCEL = 3;

	private b_2 parentScene, childScene;
	private boolean childSceneModalUpdate, childSceneModalTouch;

	private final ArrayList<e> touchAreas = new ArrayList<e>();
	private boolean lastRegisteredFirst = true;
	private boolean touchAreaBinding;
	private e boundTouchArea;
	private c areaTouchListener;
	private d sceneTouchListener;

	public b_2() {
	}

	// ---- child scene ----

	/** setChildScene(scene, modalDraw, modalUpdate, modalTouch) */
	public void a(final b_2 pChildScene, final boolean pModalDraw, final boolean pModalUpdate, final boolean pModalTouch) {
		// pModalDraw is ignored here; in AndEngine it stops this scene from drawing itself while
		// the child is shown.
		pChildScene.parentScene = this;
		this.childScene = pChildScene;
		this.childSceneModalUpdate = pModalUpdate;
		this.childSceneModalTouch = pModalTouch;
	}

	/** getChildScene */
	public b_2 N() {
		return this.childScene;
	}

	/** clearChildScene */
	public void O() {
		this.childScene = null;
	}

	/** back: this scene stops showing its child scene and its parent stops showing it. */
	public void S() {
		this.childScene = null;
		if (this.parentScene != null) {
			this.parentScene.childScene = null;
			this.parentScene = null;
		}
	}

	/** setBackgroundEnabled(false): nothing is drawn in the stand-in, so there is nothing to turn off. */
	public void L() {
	}

	/** setBackground: nothing is drawn in the stand-in. */
	public void a(final org.anddev.andengine.d.d.a.e pBackground) {
	}

	/** onManagedUpdate: a child scene shown with modal update stops this scene's own update. */
	@Override
	protected void a(final float pSecondsElapsed) {
		final b_2 child = this.childScene;
		if (child == null || !this.childSceneModalUpdate) {
			super.a(pSecondsElapsed);
		}
		if (child != null) {
			child.engineUpdate(pSecondsElapsed);
		}
	}

	// ---- touch areas and listeners ----

	/** registerTouchArea */
	public void b(final e pTouchArea) {
		this.touchAreas.add(pTouchArea);
	}

	/** registerTouchArea (a shape is both an entity and a touch area; on a scene b(shape) registers it) */
	public void b(final org.anddev.andengine.d.e.b pShape) {
		this.touchAreas.add(pShape);
	}

	/** unregisterTouchArea */
	public void c(final e pTouchArea) {
		unregister(pTouchArea);
	}

	/** unregisterTouchArea (on a scene c(shape) unregisters it; attach with c((c_2) shape)) */
	public void c(final org.anddev.andengine.d.e.b pShape) {
		unregister(pShape);
	}

	private void unregister(final e pTouchArea) {
		this.touchAreas.remove(pTouchArea);
		if (this.boundTouchArea == pTouchArea) {
			this.boundTouchArea = null;
		}
	}

	/** The registered touch areas, first registered first. */
	public java.util.List<e> getTouchAreas() {
		return java.util.Collections.unmodifiableList(this.touchAreas);
	}

	/** clearTouchAreas */
	public void R() {
		this.touchAreas.clear();
		this.boundTouchArea = null;
	}

	/** setOnAreaTouchListener */
	public void a(final c pListener) {
		this.areaTouchListener = pListener;
	}

	/** setOnSceneTouchListener */
	public void a(final d pListener) {
		this.sceneTouchListener = pListener;
	}

	/** setTouchAreaBindingEnabled: an area that took ACTION_DOWN gets the following events up to ACTION_UP. */
	public void a(final boolean pEnabled) {
		this.touchAreaBinding = pEnabled;
		if (!pEnabled) {
			this.boundTouchArea = null;
		}
	}

	/** setOnAreaTouchTraversalFrontToBack: the last registered area is tried first (the default). */
	public void P() {
		this.lastRegisteredFirst = true;
	}

	/** setOnAreaTouchTraversalBackToFront: the first registered area is tried first. */
	public void Q() {
		this.lastRegisteredFirst = false;
	}

	/**
	 * A touch in this scene's coordinates. The child scene first, then the touch areas, then the
	 * scene touch listener. True if handled.
	 */
	public boolean engineTouch(final org.anddev.andengine.f.a.a_2 pEvent) {
		final b_2 child = this.childScene;
		if (child != null) {
			if (child.engineTouch(pEvent)) {
				return true;
			}
			if (this.childSceneModalTouch) {
				return false;
			}
		}
		final int action = pEvent.e();
		final float x = pEvent.b(), y = pEvent.c();
		if (this.touchAreaBinding && action != ACTION_DOWN && this.boundTouchArea != null) {
			final e bound = this.boundTouchArea;
			if (action == ACTION_UP || action == ACTION_CANCEL) {
				this.boundTouchArea = null;
			}
			if (this.touchAreas.contains(bound) && touchArea(bound, pEvent, x, y)) {
				return true;
			}
		}
		final e[] areas = this.touchAreas.toArray(new e[this.touchAreas.size()]);
		for (int i = 0; i < areas.length; i++) {
			final e area = areas[this.lastRegisteredFirst ? areas.length - 1 - i : i];
			if (this.touchAreas.contains(area) && area.contains(x, y) && touchArea(area, pEvent, x, y)) {
				if (this.touchAreaBinding && action == ACTION_DOWN) {
					this.boundTouchArea = area;
				}
				return true;
			}
		}
		return this.sceneTouchListener != null && this.sceneTouchListener.a(this, pEvent);
	}

	/** The area's own callback with local coordinates, then the scene's area touch listener. */
	private boolean touchArea(final e pArea, final org.anddev.andengine.f.a.a_2 pEvent, final float pSceneX, final float pSceneY) {
		final float[] local = pArea.convertSceneToLocalCoordinates(pSceneX, pSceneY);
		if (pArea.a(pEvent, local[0], local[1])) {
			return true;
		}
		return this.areaTouchListener != null && this.areaTouchListener.a(pEvent, pArea);
	}
}
