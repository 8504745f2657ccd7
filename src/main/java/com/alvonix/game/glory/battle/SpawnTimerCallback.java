package com.alvonix.game.glory.battle;

import org.anddev.andengine.c.b.b_2;

/**
 * Update handler registered by PathSpawner.d_(): each a_ call forwards to spawn(), which does its
 * own tick counting, and b_ is empty.
 */
final class SpawnTimerCallback implements b_2 {
   final PathSpawner spawner;

   SpawnTimerCallback(PathSpawner spawner) {
      super();
      this.spawner = spawner;
   }

   @Override
   public final void b_() {
   }

   @Override
   public final void a_(float secondsElapsed) {
      this.spawner.spawn();
   }
}
