package com.alvonix.game.glory.battle;

/**
 * Runnable that detaches a GoldLabel; it is queued through AlvonixTD rather than run inside the
 * label's own update.
 */
final class GoldLabelRemover implements Runnable {
	final GoldLabel owner;
	
	GoldLabelRemover(GoldLabel pOwner) {
		owner = pOwner;
	}
	@Override
    public final void run() {
    	owner.E();
    }
}
