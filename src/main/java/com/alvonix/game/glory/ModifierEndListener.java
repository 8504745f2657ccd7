/*
 * Callback for PlayButtonSprite's two-step sequence: one method passes 1 to the item's e(), and
 * the other passes 0.
 */
package com.alvonix.game.glory;

import org.anddev.andengine.d.a.e;
import org.anddev.andengine.d.f.a;

final class ModifierEndListener implements e {
	final PlayButtonSprite owner;

	ModifierEndListener(final PlayButtonSprite playButtonSprite) {
		owner = playButtonSprite;
	}

	@Override
	public final void a(final Object pData) {
		((a) (org.anddev.andengine.d.c_2) pData).e(1);
	}

	@Override
	public final void a(final org.anddev.andengine.h.a.e pModifier, final Object pItem) {
		((a) (org.anddev.andengine.d.c_2) pItem).e(0);

	}
	
}
