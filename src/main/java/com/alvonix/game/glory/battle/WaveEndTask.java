package com.alvonix.game.glory.battle;

/**
 * Queued by WaveScene after it has stepped past its last counter; run() calls E() on the wave
 * scene.
 */
final class WaveEndTask implements Runnable {
   final WaveScene wave;

   WaveEndTask(WaveScene wave) {
      super();
      this.wave = wave;
   }

   @Override
   public final void run() {
      this.wave.E();
   }
}
