// Stand-in for the game engine (org.anddev.andengine): the menu animator base. The menu scene first has it place the
// items, then has it register their entity modifiers.
package org.anddev.andengine.d.d.b.a;

import java.util.ArrayList;

public abstract class b {
	/** the ease function for the items' modifiers */
	protected final org.anddev.andengine.h.a.a.p c;

	public b() {
		this.c = null;
	}

	/** pMenuItemSpacing: the animators the game writes place the items themselves. */
	public b(final float pMenuItemSpacing, final org.anddev.andengine.h.a.a.p pEase) {
		this.c = pEase;
	}

	/** buildAnimations(items, cameraWidth): registers the items' modifiers. */
	@SuppressWarnings("rawtypes")
	public abstract void a(ArrayList pMenuItems, float pCameraWidth);

	/** prepareAnimations(items, cameraWidth, cameraHeight): places the items where the animations start. */
	@SuppressWarnings("rawtypes")
	public abstract void a(ArrayList pMenuItems, float pCameraWidth, float pCameraHeight);
}
