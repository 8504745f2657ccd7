package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.layout.CreepList;

/**
 * Unregisters the creep from the creep list before detaching it, so no callback reaches a
 * detached creep.
 */
final class CreepRemover implements Runnable {
   private final CreepList creeps;
   final Creep owner;

   /**
    * Both references must be non-null, because run() uses each without a check.
    */
   CreepRemover(Creep owner, CreepList creeps) {
      super();
      this.owner = owner;
      this.creeps = creeps;
   }

   @Override
   public final void run() {
      this.creeps.remove(this.owner);
      this.owner.E();
   }
}
