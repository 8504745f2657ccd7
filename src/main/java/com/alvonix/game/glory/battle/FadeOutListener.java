/*
 * Callback given to the effect sprite in AreaEffect.start(). It clears effectRunning and calls
 * b(false).
 */
package com.alvonix.game.glory.battle;

final class FadeOutListener implements org.anddev.andengine.d.f.b {
	final AreaEffect owner;
	FadeOutListener(AreaEffect owner) {
		this.owner = owner;
	}
	@Override
	public final void a() {
		owner.effectRunning=false;
		owner.effectSprite.b(false);
	}
}
