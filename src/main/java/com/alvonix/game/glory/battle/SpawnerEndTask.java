/*
 * Runnable that, when run, calls E() on the WaveSpawner it was built with.
 */
package com.alvonix.game.glory.battle;

final class SpawnerEndTask implements Runnable {
   final WaveSpawner owner;

   SpawnerEndTask(WaveSpawner spawner) {
      super();
      this.owner = spawner;
   }

   @Override
   public final void run() {
      this.owner.E();
   }
}
