/*
 * Given to the ring sprite's a(200L, ...) call in AuraRing.update; a() applies the same b(false),
 * e(0) reset that AuraRing.pause() does.
 */
package com.alvonix.game.glory.battle;

final class AuraCallback implements org.anddev.andengine.d.f.b {
   final AuraRing aura;

   AuraCallback(AuraRing aura) {
      super();
      this.aura = aura;
   }

   @Override
   public final void a() {
      this.aura.sprite.b(false);
      this.aura.sprite.e(0);
   }
}
