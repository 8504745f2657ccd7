/*
 * Runnable queued by TimedTrigger. Its run() passes the trigger to GameManager's c(...) as a d.d.e
 * and then calls E() on it.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.GameManager;

final class TriggerRemover implements Runnable{
	final TimedTrigger trigger;
	
	TriggerRemover(TimedTrigger trigger){
		this.trigger=trigger;
	}
	
	@Override
	public final void run(){
		GameManager.getInstance().c((org.anddev.andengine.d.d.e) trigger);
		trigger.E();
	}
}
