/*
 * Runnable from Trap.removeSelf(); its run() calls E() on the trap.
 */
package com.alvonix.game.glory.battle;

final class TrapRemover implements Runnable{
	final Trap trap;
	
	TrapRemover(Trap trap){
		this.trap=trap;
	}
	
	@Override
	public final void run(){
		trap.E();
	}
}
