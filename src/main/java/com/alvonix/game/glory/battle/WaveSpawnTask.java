package com.alvonix.game.glory.battle;

final class WaveSpawnTask implements Runnable {

	final WaveSpawner owner;

	WaveSpawnTask(WaveSpawner paramWaveSpawner) {
		owner = paramWaveSpawner;
	}

	@Override
	public final void run() {
		// Runs on the activity's deferred path to detach the spawner.
		owner.E();
	}
}
