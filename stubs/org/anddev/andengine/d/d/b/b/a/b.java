// Stand-in for the game engine (org.anddev.andengine): ColorMenuItemDecorator; built without colours, so selection
// changes nothing.
package org.anddev.andengine.d.d.b.b.a;

public class b extends a {
	public b(final org.anddev.andengine.d.d.b.b.b pMenuItem) {
		super(pMenuItem);
	}

	@Override
	protected void a(final org.anddev.andengine.d.d.b.b.b pMenuItem) {
	}

	@Override
	protected void b(final org.anddev.andengine.d.d.b.b.b pMenuItem) {
	}

	@Override
	protected void c(final org.anddev.andengine.d.d.b.b.b pMenuItem) {
	}
}
