/*
 * Carries out a main menu press for the area it was built with. Play, options and scores each
 * detach the four buttons, raise one request flag on MainMenuScene for its onPause to act on, and
 * attach a modifier to the button container that reports to the scene's TransitionListener. Help
 * only posts message 7 to the activity's uiHandler, leaving the buttons attached and no flag
 * raised.
 */
package com.alvonix.game.glory;

import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.a.e;
import org.anddev.andengine.d.f.a;

final class ButtonPressListener implements e {
	
	final MainMenuScene scene;
	private final org.anddev.andengine.d.d.e pTouchArea;
	
	ButtonPressListener(final MainMenuScene scene, final org.anddev.andengine.d.d.e pTouchArea) {
		this.scene = scene;
		this.pTouchArea = pTouchArea;
	}

	/**
	 * Passes 1 to e on the item, while the two-argument callback passes 0 before handling the
	 * press.
	 */
	@Override
	public void a(Object pItem) {
		((a) pItem).e(1);
	}

	@Override
	public void a(org.anddev.andengine.h.a.e pPathModifier, Object pItem) {
		((a) pItem).e(0);
		
		AlvonixTD
				.applyEffectSettings(
						GameResourceManager.getInstance().clickButtonSound);
		
		// Buttons are matched by reference against the scene's fields. An area matching none of
		// them still gets the click sound and e(0), but nothing else.
		final a button = (a) pTouchArea;
		if (button == scene.playButton) {
			scene.detachButtons();
			
			scene.startGameRequested = true;		
			
			scene.scene.a(
					new org.anddev.andengine.d.a.i(1, 0,
					-480, scene.transitionListener, org.anddev.andengine.h.a.a.d.a()));
		
		} else if (button == scene.optionsButton) {
			scene.detachButtons();
			
			scene.restartRequested = true;
			
			scene.scene.a(
					new org.anddev.andengine.d.a.i(1, 0,
					-480, scene.transitionListener, org.anddev.andengine.h.a.a.d.a()));
		} else if (button == scene.helpButton) {
			final AlvonixTD context = (AlvonixTD) org.obvorio.anddev.utils.GameManager
					.getInstance().getContext();
			context.uiHandler.sendEmptyMessage(7);
		} else if (button == scene.scoresButton) {
			scene.detachButtons();
			
			scene.levelSelectRequested = true;
			
			scene.scene.a(
					new org.anddev.andengine.d.a.i(1, 0,
					-480, scene.transitionListener, org.anddev.andengine.h.a.a.d.a()));
		}
	}
}
