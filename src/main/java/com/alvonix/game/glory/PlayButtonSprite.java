/*
 * Play button for LevelScene. While the scene is unlocked, an event passing f() plays the click
 * sound, runs a two-step sequence through ModifierEndListener, shows loading and sets the scene's
 * playPressed flag.
 */
package com.alvonix.game.glory;

import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.f.a;
import org.anddev.andengine.opengl.c.e.c;

final class PlayButtonSprite extends a {
	final LevelScene scene;

	PlayButtonSprite(final LevelScene scene1, final c pTextureRegion) {
		super(0, 0, pTextureRegion);
		scene = scene1;
	}

	@Override
	public final boolean a(final org.anddev.andengine.f.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
		// When locked, it returns false for every event so the touch is left unhandled here; when
		// unlocked, it returns true even for events that trigger nothing.
		if(!scene.locked) {
			if(pSceneTouchEvent.f()) {
				AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().clickButtonSoundAlt);
				final ModifierEndListener listener = new ModifierEndListener(this);
				final org.anddev.andengine.d.a.d [] da = {new org.anddev.andengine.d.a.m(0.1f, 1, 1.3f), new org.anddev.andengine.d.a.m(0.1F, 1.3f, 1)};			
 				org.anddev.andengine.d.a.n modifier = new org.anddev.andengine.d.a.n(listener, da);				
				this.a(modifier);
				org.obvorio.anddev.utils.GameManager.getInstance().showLoading();
				// onPause() reads this flag to send message 4 on leave.
				scene.playPressed = true;
				
			}			
			return true;
		} else 
			return false;
	}

}
