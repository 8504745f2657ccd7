package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.layout.ListenerList;

/**
 * Unregisters the creep from the listener list before detaching it, so no callback reaches a
 * detached creep.
 */
final class ActionTask implements Runnable {
   private final ListenerList action;
   final Creep owner;

   ActionTask(Creep owner, ListenerList action) {
      super();
      this.owner = owner;
      this.action = action;
   }

   @Override
   public final void run() {
      this.action.removeListener(this.owner);
      this.owner.E();
   }
}
