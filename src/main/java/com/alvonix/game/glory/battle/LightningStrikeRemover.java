package com.alvonix.game.glory.battle;

/**
 * LightningStrike queues this after its last shot, and the activity runs it later.
 */
final class LightningStrikeRemover implements Runnable {

	final LightningStrike owner;

	LightningStrikeRemover(LightningStrike strike) {
		owner = strike;
	}

	@Override
	public final void run() {
		// Both the body sprite and the strike are detached.
		owner.body.E();
		owner.E();
	}
}
