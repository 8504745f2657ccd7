/*
 * Runnable that, when run, calls E() on the Aura it was constructed with.
 */
package com.alvonix.game.glory.battle;

final class UpgradeCloseTask implements Runnable {
   final Aura owner;

   UpgradeCloseTask(Aura aura) {
	   super();
	   this.owner = aura;
   }

   @Override
   public final void run() {
      this.owner.E();
   }
}
