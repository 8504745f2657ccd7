package com.alvonix.game.glory.battle;

/**
 * Listener for the DigitCounterScene return modifier: a(modifier, item) marks the scene finished
 * and active and queues its detach through scheduleDetach, while a(Object) clears finished; once
 * finished is set, the scene's a() does nothing more.
 */
final class ShowListener implements org.anddev.andengine.d.a.e {
   final DigitCounterScene scene;

   ShowListener(DigitCounterScene scene) {
      super();
      this.scene = scene;
   }

   @Override
   public final void a(Object item) {
      this.scene.finished = false;
   }

   @Override
   public final void a(org.anddev.andengine.h.a.e modifier, Object item) {
      this.scene.finished = true;
      this.scene.active = true;
      this.scene.scheduleDetach();
   }
}
