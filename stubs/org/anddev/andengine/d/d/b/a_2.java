// Stand-in for the game engine (org.anddev.andengine): MenuScene, a camera scene of menu items. A touch selects the item
// under it; releasing on the item tells the click listener.
package org.anddev.andengine.d.d.b;

import java.util.ArrayList;

import org.anddev.andengine.d.d.b.b.b;

public class a_2 extends org.anddev.andengine.d.d.a_2 {
	private static final int ACTION_UP = 1, ACTION_CANCEL = 3;

	private final ArrayList<b> items = new ArrayList<b>();
	private b_2 clickListener;
	private org.anddev.andengine.d.d.b.a.b animator;
	private b selected;

	public a_2(final org.anddev.andengine.c.a.b pCamera) {
		super(pCamera);
		a(new org.anddev.andengine.d.d.c() {
			@Override
			public boolean a(final org.anddev.andengine.f.a.a_2 pTouchEvent, final org.anddev.andengine.d.d.e pTouchArea) {
				return onItemTouched(pTouchEvent, pTouchArea);
			}
		});
	}

	/** addMenuItem: attached to this scene and registered as a touch area. */
	public void a(final b pMenuItem) {
		this.items.add(pMenuItem);
		final org.anddev.andengine.d.e.b shape = pMenuItem.getMenuItemShape();
		c((org.anddev.andengine.d.c_2) shape);
		b(shape);
	}

	/** setOnMenuItemClickListener */
	public void a(final b_2 pListener) {
		this.clickListener = pListener;
	}

	/** setMenuAnimator */
	public void a(final org.anddev.andengine.d.d.b.a.b pAnimator) {
		this.animator = pAnimator;
	}

	/** buildAnimations: the animator places the items, then starts their modifiers. */
	public void f() {
		if (this.animator != null) {
			// A null camera gives width and height 0 in this stub. AndEngine reads them from the
			// camera, which throws when there is none.
			final float width = this.camera == null ? 0 : this.camera.i();
			final float height = this.camera == null ? 0 : this.camera.j();
			this.animator.a(this.items, width, height);
			this.animator.a(this.items, width);
		}
	}

	private boolean onItemTouched(final org.anddev.andengine.f.a.a_2 pTouchEvent, final org.anddev.andengine.d.d.e pTouchArea) {
		b item = null;
		for (final b candidate : this.items) {
			if (candidate.getMenuItemShape() == pTouchArea) {
				item = candidate;
			}
		}
		if (item == null) {
			return false;
		}
		final int action = pTouchEvent.e();
		if (action == ACTION_UP || action == ACTION_CANCEL) {
			final boolean handled = action == ACTION_UP && this.clickListener != null && this.clickListener.a_(item);
			select(null);
			return handled;
		}
		select(item);
		return true;
	}

	private void select(final b pItem) {
		if (this.selected != pItem) {
			if (this.selected != null) {
				this.selected.onMenuItemUnselected();
			}
			this.selected = pItem;
			if (pItem != null) {
				pItem.onMenuItemSelected();
			}
		}
	}

	@Override
	public boolean engineTouch(final org.anddev.andengine.f.a.a_2 pEvent) {
		final boolean handled = super.engineTouch(pEvent);
		if (!handled) {
			select(null); // the touch left the items
		}
		return handled;
	}
}
