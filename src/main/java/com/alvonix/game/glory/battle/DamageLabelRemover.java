package com.alvonix.game.glory.battle;

/**
 * Queued Runnable that detaches a DamageLabel.
 */
final class DamageLabelRemover implements Runnable {
	final DamageLabel owner;
	
	DamageLabelRemover(DamageLabel pOwner) {
		owner = pOwner;
	}
	@Override
    public final void run() {
    	owner.E();
    }
}
