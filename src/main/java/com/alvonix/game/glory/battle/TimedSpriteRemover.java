/*
 * Runnable queued by TimedSprite.scheduleRemoval; run() calls E() on that sprite.
 */
package com.alvonix.game.glory.battle;

final class TimedSpriteRemover implements Runnable {
	final TimedSprite owner;
	
	TimedSpriteRemover(TimedSprite pOwner) {
		owner = pOwner;
	}
	@Override
    public final void run() {
    	owner.E();
    }
}
