package com.alvonix.game.glory.battle;

final class HealthBarTask implements Runnable {

	final HealthBar owner;

	HealthBarTask(HealthBar paramHealthBar) {
		owner = paramHealthBar;
	}

	@Override
	public final void run() {
		// Detaches both the bar and its fill.
		owner.E();

		owner.fill.E();
	}
}
