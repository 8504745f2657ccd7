package com.alvonix.game.glory.battle;

/**
 * Posted through AlvonixTD.a so that E() runs outside the marker's own update call.
 */
final class CountdownFinish implements Runnable {
	final CountdownSprite owner;

	CountdownFinish(CountdownSprite _t) {
		owner= _t;
	}

	@Override
	public final void run() {
		owner.E();
	}
}
