package com.alvonix.game.glory.battle;

/**
 * Finishes the one-shot bird cycle for Map4Overlay. It hides the bird and turns the countdown
 * back on.
 */
final class EffectsCallback implements org.anddev.andengine.d.f.b {

	final Map4Overlay owner;
	
	EffectsCallback(final Map4Overlay scene) {
		owner = scene;
	}
	
	@Override
	public final void a() {
		owner.running = true;
		owner.birdSprite.b(false);
	}
}
