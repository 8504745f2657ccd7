/*
 * Runnable posted by AreaEffect.destroy() that calls E() on the effect and marker sprites.
 */
package com.alvonix.game.glory.battle;

final class DisposeTask implements Runnable {
	final AreaEffect owner;
	DisposeTask(AreaEffect owner) {
		this.owner = owner;
	}
	@Override  
	public final void run(){
        owner.effectSprite.E();
        owner.markerSprite.E();
	}
}
