/*
 * Listener on AreaEffect's marker modifier. Only the two-argument callback acts, clearing
 * awaitingHit so destroy can proceed.
 */
package com.alvonix.game.glory.battle;

final class HitListener implements org.anddev.andengine.d.a.e {
	final AreaEffect owner;
	HitListener(AreaEffect owner) {
		this.owner = owner;
	}

	@Override
	public final void a(Object mObject) {

	}


	@Override
	public final void a(org.anddev.andengine.h.a.e battleCallbackInterface, Object mObject) {
		owner.awaitingHit=false;
	}



}
