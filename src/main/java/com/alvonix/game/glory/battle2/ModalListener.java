/*
 * Modifier callback for UpgradeInfoScene: the one-argument a() clears the menu's enabled flag, and
 * the two-argument a() passes starIcon and panel to gameScene.b before setting enabled back to
 * true.
 */
package com.alvonix.game.glory.battle2;

import com.alvonix.game.glory.GameManager;

final class ModalListener implements
		org.anddev.andengine.d.a.e {
	final UpgradeInfoScene menu;
	@Override
	public final void a(final Object sender) {
		this.menu.enabled = false;
	}

	@Override
	public final void a(final org.anddev.andengine.h.a.e modifier,
			final Object item) {
		final GameManager manager = GameManager.getInstance();
		manager.gameScene.b((org.anddev.andengine.d.d.e) this.menu.starIcon);
		manager.gameScene.b((org.anddev.andengine.d.d.e) this.menu.panel);
		this.menu.enabled = true;
	}

	ModalListener(final UpgradeInfoScene remoteIntentScene) {
		this.menu = remoteIntentScene;
	}
}
