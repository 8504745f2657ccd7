/*
 * Surrounds the container modifier that a menu press starts: a(Object) sets scene.transitioning,
 * and the two-argument a calls showLoading and then clears it.
 */
package com.alvonix.game.glory;

import org.anddev.andengine.d.a.e;

final class TransitionListener implements e {
	
	final MainMenuScene scene;
	
	TransitionListener (final MainMenuScene scene) {
		this.scene = scene;
	}
	
	@Override
	public void a(Object pItem) {
		scene.transitioning = true;
	}

	@Override
	public void a(org.anddev.andengine.h.a.e pPathModifier, Object pItem) {
		org.obvorio.anddev.utils.GameManager.getInstance().showLoading();
		
		scene.transitioning = false;
	}
}
