// Stand-in for the game engine (org.anddev.andengine): BaseMenuItemDecorator, wraps a menu item and adds
// selection hooks.
package org.anddev.andengine.d.d.b.b.a;

import org.anddev.andengine.d.d.b.b.b;

public abstract class a implements b {
	private final b item;

	public a(final b pMenuItem) {
		this.item = pMenuItem;
	}

	/** onMenuItemReset hook (the stand-in never resets menus) */
	protected abstract void a(b pMenuItem);

	/** onMenuItemSelected hook */
	protected abstract void b(b pMenuItem);

	/** onMenuItemUnselected hook */
	protected abstract void c(b pMenuItem);

	@Override
	public int d() {
		return this.item.d();
	}

	@Override
	public void a(final int pSourceBlendFunction, final int pDestinationBlendFunction) {
		this.item.a(pSourceBlendFunction, pDestinationBlendFunction);
	}

	@Override
	public void a(final org.anddev.andengine.d.a.d pModifier) {
		this.item.a(pModifier);
	}

	@Override
	public void b(final float pX, final float pY) {
		this.item.b(pX, pY);
	}

	@Override
	public float f_() {
		return this.item.f_();
	}

	@Override
	@SuppressWarnings("rawtypes")
	public void a(final java.util.Comparator pComparator) {
		this.item.a(pComparator);
	}

	@Override
	public final org.anddev.andengine.d.e.b getMenuItemShape() {
		return this.item.getMenuItemShape();
	}

	@Override
	public final void onMenuItemSelected() {
		this.item.onMenuItemSelected();
		b(this.item);
	}

	@Override
	public final void onMenuItemUnselected() {
		this.item.onMenuItemUnselected();
		c(this.item);
	}
}
