/*
 * Handed to sprite.a(100, ...) in BlinkAura.tick(); a() then calls b(false) and e(0), the same
 * pair pause() uses.
 */
package com.alvonix.game.glory.battle;

final class BlinkEndCallback implements org.anddev.andengine.d.f.b{
	final BlinkAura aura;

	BlinkEndCallback(BlinkAura aura){
		this.aura=aura;
	}
	
	@Override
	public final void a(){
		this.aura.sprite.b(false);
		this.aura.sprite.e(0);
	}
}//end BlinkEndCallback
