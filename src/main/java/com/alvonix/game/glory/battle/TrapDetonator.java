/*
 * Callback passed to Trap's a(50, ...) once the fuse ends; its a() calls removeSelf().
 */
package com.alvonix.game.glory.battle;

final class TrapDetonator implements org.anddev.andengine.d.f.b{
	final Trap trap;

	TrapDetonator(Trap trap){
		this.trap=trap;
	}

	@Override
	public final void a(){
		this.trap.removeSelf();
	}

}
