/*
 * Listener for the Explosion's modifier: the two-argument a() queues the explosion's removal,
 * while the one-argument a() does nothing.
 */
package com.alvonix.game.glory.battle;

final class ExplosionListener implements org.anddev.andengine.d.a.e {
	final Explosion owner;
	ExplosionListener(Explosion pOwner) {
		owner = pOwner;
	}
	@Override
	public final void a(org.anddev.andengine.h.a.e pE, Object pData) {
		owner.scheduleRemoval();
	}
	@Override
	public final void a(Object pData) {
		
	}
}
