/*
 * Modifier listener for IntroScene whose two-argument callback clears owner.finished, which lets
 * IntroScene.update call destroy once moving is also false.
 */
package com.alvonix.game.glory.battle;

final class AnimationListener implements org.anddev.andengine.d.a.e {

	final IntroScene owner;

	AnimationListener(IntroScene paramIntroScene) {
		owner = paramIntroScene;
	}

	@Override
	public final void a(Object obj) {

	}

	@Override
	public final void a(org.anddev.andengine.h.a.e arg0, Object arg1) {
		owner.finished = false;
	}
}
