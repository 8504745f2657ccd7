/*
 * Runnable that Turret.place hands to the app context; when run, it calls E() on the turret, then
 * on its rangeSprite if non-null.
 */
package com.alvonix.game.glory.battle;

final class TurretDeselectTask implements Runnable {
   final Turret owner;

   TurretDeselectTask(Turret turret) {
	  super();
      this.owner = turret;
   }

   @Override
   public final void run() {
      this.owner.E();
      if (this.owner.rangeSprite != null) {
         this.owner.rangeSprite.E();
      }
   }
}
