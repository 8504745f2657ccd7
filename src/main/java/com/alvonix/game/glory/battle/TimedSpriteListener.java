/*
 * Callback whose a() asks its TimedSprite to schedule its own removal.
 */
package com.alvonix.game.glory.battle;

final class TimedSpriteListener implements org.anddev.andengine.d.f.b {
	final TimedSprite owner;
	
	TimedSpriteListener(TimedSprite pOwner) {
		owner = pOwner;
	}
	@Override
	public final void a() {
		owner.scheduleRemoval();
	}
}
