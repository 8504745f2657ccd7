/*
 * Menu sound toggle: when event.f() is true it calls AlvonixTD.toggleSound, then passes 1 or 0 to
 * e to match the new soundOn value.
 */
package com.alvonix.game.glory;

import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.f.a;
import org.anddev.andengine.opengl.c.e.c;

final class SoundToggleButton extends a {
	
	final MainMenuScene scene;
	
	SoundToggleButton(final MainMenuScene scene, final c pTextureRegion) {
		super(0, 0, pTextureRegion);
		this.scene = scene;
	}

	@Override
	public boolean a(final org.anddev.andengine.f.a.a_2 event, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if(event.f()) {
			AlvonixTD.toggleSound();

			// Unlike the music toggle, it reapplies effect settings to the main menu music right
			// after the setting changes.
			AlvonixTD
					.applyEffectSettings (
							GameResourceManager.getInstance().musicMainMenu );

			if (org.obvorio.anddev.utils.GameManager.getInstance().getApp().soundOn) e (1);
			else  e(0);
		}
		// Returns true even when f() is false.
		return true;
	}
}
