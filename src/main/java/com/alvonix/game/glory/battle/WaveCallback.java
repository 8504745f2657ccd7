package com.alvonix.game.glory.battle;

/**
 * Handed to AlvonixTD when the spawner reaches its last waypoint; running it calls E() on that
 * spawner.
 */
final class WaveCallback implements Runnable {

	final WaveSpawner3 spawner;
	
	WaveCallback(WaveSpawner3 spawner) {
		this.spawner = spawner;
	}
	@Override
	public final void run() {
		spawner.E();
	}
}
