/*
 * When invoked, calls startCountdown on its owning ScoreScene to begin the point count-up.
 */
package com.alvonix.game.glory;

import org.anddev.andengine.c.b.c.a;

final class ScoreTickCallback implements a {
	final ScoreScene owner;

	ScoreTickCallback(ScoreScene scoreScene) {
		super();
		this.owner = scoreScene;
	}

	@Override
	public final void a() {
		this.owner.startCountdown();
	}
}
