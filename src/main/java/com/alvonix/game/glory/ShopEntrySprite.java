/*
 * Button sprite that ShopScene places at (650, 426). Its touch handling mirrors PlayButtonSprite,
 * but it has no lock check and uses ButtonStateListener as the sequence callback.
 */
package com.alvonix.game.glory;

import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.f.a;
import org.anddev.andengine.opengl.c.e.c;

final class ShopEntrySprite extends a {
	final ShopScene owner;

	ShopEntrySprite(final ShopScene scene, final c buttonUp) {
		super(0, 0, buttonUp);
		owner = scene;
	}
	
	@Override
	public final boolean a(final org.anddev.andengine.f.a.a_2 pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// Only the touch-down event plays the click sound, pulses the button and calls
		// showLoading().
		if(pTouchEvent.f()) {
			
			AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().clickButtonSoundAlt);
			final ButtonStateListener listener = new ButtonStateListener(this);
			final org.anddev.andengine.d.a.d [] da = {new org.anddev.andengine.d.a.m(0.1f, 1, 1.3f), new org.anddev.andengine.d.a.m(0.1F, 1.3f, 1)};
			
			final org.anddev.andengine.d.a.n modifier = new org.anddev.andengine.d.a.n(listener, da);
							
			this.a(modifier);
			
			org.obvorio.anddev.utils.GameManager.getInstance().showLoading();		
			
			
	}			
	// Returns true for every event, so events that skip the block above are also consumed.
	return true;
	
}
}
