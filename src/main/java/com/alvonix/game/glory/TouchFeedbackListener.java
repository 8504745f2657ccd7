/*
 * Listener for the sequence started in AbstractTouchableSprite. Its two-argument callback calls
 * a(1, 1, 1) on the touched sprite and then passes the touch area to the owner's onEntityTouched;
 * the one-argument callback does nothing.
 */
package com.alvonix.game.glory;

import org.anddev.andengine.d.a.e;
import org.anddev.andengine.d.f.d;

final class TouchFeedbackListener implements e {
	final AbstractTouchableSprite owner;
	private final d sprite;
	private final org.anddev.andengine.d.d.e entity;

	TouchFeedbackListener(final AbstractTouchableSprite touchableSprite, final d sprite, final org.anddev.andengine.d.d.e touchArea) {
		owner = touchableSprite;
		this.sprite = sprite;
		this.entity = touchArea;
	}

	@Override
	public final void a(Object paramObject) {
	}

	@Override
	public final void a(final org.anddev.andengine.h.a.e pModifier, final Object pItem) {			
		sprite.a(1.0f, 1.0f, 1.0f);
		
		owner.onEntityTouched(this.entity);
	}
	
}
