package com.alvonix.game.glory.battle;

/**
 * Handed to AlvonixTD when the sweep reaches its last waypoint; running it calls E() on that
 * sweep.
 */
final class MissileSweepRemover implements Runnable {

	final MissileSweep sweep;
	
	MissileSweepRemover(MissileSweep sweep) {
		// This is kept so that run() acts on the same sweep that queued it.
		this.sweep = sweep;
	}
	@Override
	public final void run() {
		sweep.E();
	}
}
