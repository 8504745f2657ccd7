package com.alvonix.game.glory.battle;

/**
 * Listener for the first DigitCounterScene modifier: a(Object) raises showing and a(modifier,
 * item) lowers it, and the hold timer counts only while it is low.
 */
final class HideListener implements org.anddev.andengine.d.a.e {
   final DigitCounterScene scene;

   HideListener(DigitCounterScene scene) {
      super();
      this.scene = scene;
   }

   @Override
   public final void a(org.anddev.andengine.h.a.e modifier, Object item) {
      this.scene.showing = false;
   }

   @Override
   public final void a(Object item) {
      this.scene.showing = true;
   }
}
