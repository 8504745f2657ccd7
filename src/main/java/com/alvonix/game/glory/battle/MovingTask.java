/*
 * Runnable queued by MovingSprite.finish that calls E() on the sprite.
 */
package com.alvonix.game.glory.battle;

final class MovingTask implements Runnable {

	final MovingSprite owner;

	MovingTask(MovingSprite paramMoveressing) {
		owner = paramMoveressing;
	}

	@Override
	public final void run() {
		owner.E();
	}
}
