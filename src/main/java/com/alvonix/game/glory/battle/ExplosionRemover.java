/*
 * Runnable queued by Explosion.scheduleRemoval that calls E() on that explosion.
 */
package com.alvonix.game.glory.battle;

final class ExplosionRemover implements Runnable {
	final Explosion owner;
	ExplosionRemover(Explosion pOwner) {
		owner = pOwner;
	}
	@Override
    public final void run() {
    	owner.E();
    }
}
