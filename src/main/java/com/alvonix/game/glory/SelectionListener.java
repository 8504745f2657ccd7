/*
 * Listener that ties a sprite and a modifier target to a ShopScene. Only the modifier callback
 * acts: the sprite's own a and its child's a are called with 1.0f three times, around
 * ShopScene.handleItemClick.
 */
package com.alvonix.game.glory;

import org.anddev.andengine.d.a.e;
import org.anddev.andengine.d.f.d;

final class SelectionListener implements e {
	final ShopScene owner;
	private final d sprite;
	private final org.anddev.andengine.d.d.e modifierTarget;

	SelectionListener( ShopScene pthis, d sprite, org.anddev.andengine.d.d.e modifierTarget ) {

		owner = pthis;
		this.sprite = sprite;
		this.modifierTarget = modifierTarget;
	}

	/**
	 * Left empty, so this callback changes nothing.
	 */
	@Override
	public final void a( Object paramObject ) {

	}

	@Override
	public final void a( org.anddev.andengine.h.a.e paramIModifier, Object paramObject ) {

		sprite.a( 1.0f, 1.0f, 1.0f );
		// Runs after the sprite's a call and before the call on sprite.d(0).
		ShopScene.handleItemClick( owner, modifierTarget );
		sprite.d(0).a( 1.0f, 1.0f, 1.0f );
	}
}
