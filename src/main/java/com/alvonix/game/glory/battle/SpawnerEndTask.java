package com.alvonix.game.glory.battle;

/**
 * Runs the spawner's end step queued on the game's task runner.
 */
final class SpawnerEndTask implements Runnable {
   final WaveSpawner2 owner;

   SpawnerEndTask(WaveSpawner2 waveSpawner1) {
      super();
      this.owner = waveSpawner1;
   }

   @Override
   public final void run() {
      this.owner.E();
   }
}
