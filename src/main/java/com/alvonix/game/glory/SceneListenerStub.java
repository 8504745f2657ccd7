/*
 * Implements both methods of the engine interface e with empty bodies, so neither callback does
 * anything.
 */
package com.alvonix.game.glory;

final class SceneListenerStub implements org.anddev.andengine.d.a.e {
	final LevelTouchSprite owner;

	SceneListenerStub(LevelTouchSprite l0) {
		owner = l0;
	}

	@Override
	public final void a(Object arg0) {

	}

	@Override
	public final void a(org.anddev.andengine.h.a.e arg0, Object arg1) {

	}
}
