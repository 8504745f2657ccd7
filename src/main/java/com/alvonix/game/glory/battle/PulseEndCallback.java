/*
 * Handed to sprite.a(150, ...) in PulseAura.tick(); a() calls b(false) and e(0) on the aura's
 * sprite.
 */
package com.alvonix.game.glory.battle;

final class PulseEndCallback implements org.anddev.andengine.d.f.b{
	final PulseAura aura;

	PulseEndCallback(PulseAura aura){
		this.aura=aura;
	}

	@Override
	public final void a(){
		this.aura.sprite.b(false);
		this.aura.sprite.e(0);
	}
}
