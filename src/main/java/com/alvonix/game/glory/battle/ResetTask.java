package com.alvonix.game.glory.battle;

/**
 * Queued by DigitCounterScene.scheduleDetach through AlvonixTD.a; run() calls E() on the counter
 * scene.
 */
final class ResetTask implements Runnable {
   final DigitCounterScene scene;

   ResetTask(DigitCounterScene scene) {
      super();
      this.scene = scene;
   }

   @Override
   public final void run() {
      this.scene.E();
   }
}
