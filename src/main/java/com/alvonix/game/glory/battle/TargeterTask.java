package com.alvonix.game.glory.battle;

final class TargeterTask implements Runnable {

	final TowerTargeter owner;

	TargeterTask(TowerTargeter paramTowerTargeter) {
		owner = paramTowerTargeter;
	}

	@Override
	public final void run() {
		// Both the body sprite and the targeter are detached.
		owner.body.E();
		owner.E();
	}
}
