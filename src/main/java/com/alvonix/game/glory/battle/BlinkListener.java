/*
 * Title animation callback for IntroScene: the first call replays frames 0 to 4 with itself as
 * listener, and the next call clears moving and hides the title.
 */
package com.alvonix.game.glory.battle;

final class BlinkListener implements org.anddev.andengine.d.f.b {

	final IntroScene owner;

	BlinkListener(IntroScene paramIntroScene) {
		owner = paramIntroScene;
	}

	@Override
	public final void a() {

		if (owner.blinking) {
			owner.blinking = false;
			BlinkListener Listener = this;
			owner.titleSprite.a(new long[] { 150, 150, 150, 150,
					150 }, 0, 4,3, Listener);
		} else {
			owner.moving = false;
			owner.titleSprite.b(false);
		}
	}
}
