/*
 * Runnable queued by IntroScene.destroy that calls E() on both the title and subtitle sprites.
 */
package com.alvonix.game.glory.battle;

final class IntroCleanupTask implements Runnable {

	final IntroScene owner;

	IntroCleanupTask(IntroScene paramIntroScene) {
		owner = paramIntroScene;
	}

	@Override
	public final void run() {
		owner.titleSprite.E();
		owner.subtitleSprite.E();
	}
}
