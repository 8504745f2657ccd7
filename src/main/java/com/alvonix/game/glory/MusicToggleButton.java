/*
 * Menu music toggle: when event.f() is true it calls AlvonixTD.toggleMusic, then passes 1 or 0 to
 * e to match the new musicOn value.
 */
package com.alvonix.game.glory;

import org.anddev.andengine.d.f.a;
import org.anddev.andengine.opengl.c.e.c;

final class MusicToggleButton extends a {
	
	final MainMenuScene scene;

	MusicToggleButton(final MainMenuScene scene, c pTextureRegion) {
		super(0, 0, pTextureRegion);
		this.scene = scene;
	}

	@Override
	public boolean a(final org.anddev.andengine.f.a.a_2 event, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if(event.f()) {
			AlvonixTD.toggleMusic();
			if (org.obvorio.anddev.utils.GameManager.getInstance().getApp().musicOn) e(1); else e(0);
		}
		// Returns true even when f() is false.
		return true;
	}
}
