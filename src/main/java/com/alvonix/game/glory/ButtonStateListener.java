/*
 * Listener that casts its target to a and calls e with 1 from the single-argument callback and
 * with 0 from the modifier callback.
 */
package com.alvonix.game.glory;

import org.anddev.andengine.d.a.e;
import org.anddev.andengine.d.f.a;

final class ButtonStateListener implements e {
	final ShopEntrySprite owner;

	ButtonStateListener( ShopEntrySprite pthis ) {
		owner = pthis;
	}

	@Override
	public final void a( Object target ) {
		( (a)target ).e(1);
	}

	@Override
	public final void a( org.anddev.andengine.h.a.e modifier, Object target ) {
		( (a)target ).e(0);
	}
}
