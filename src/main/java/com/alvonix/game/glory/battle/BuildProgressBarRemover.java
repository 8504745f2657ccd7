/*
 * Runnable that calls E() on a BuildProgressBar and then on its fill.
 */
package com.alvonix.game.glory.battle;

final class BuildProgressBarRemover implements Runnable {

	final BuildProgressBar owner;

	BuildProgressBarRemover(BuildProgressBar bar) {
		owner = bar;
	}

	@Override
	public final void run() {
		owner.E();

		owner.fill.E();
	}
}
