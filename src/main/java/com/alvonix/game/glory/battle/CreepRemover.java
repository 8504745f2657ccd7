package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.layout.CreepList;

/**
 * Unregisters the creep from the listener list before detaching it, so no callback reaches a
 * detached creep.
 */
final class CreepRemover implements Runnable {
   private final CreepList listeners;
   final Creep owner;

   CreepRemover(Creep owner, CreepList listeners) {
      super();
      this.owner = owner;
      this.listeners = listeners;
   }

   @Override
   public final void run() {
      this.listeners.removeListener(this.owner);
      this.owner.E();
   }
}
