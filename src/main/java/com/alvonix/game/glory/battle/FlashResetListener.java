/*
 * Callback ending one TowerLevelIndicator flash. It calls b(false) and e(0) on the sprite and sets
 * the next cycleLength from a(50, 120).
 */
package com.alvonix.game.glory.battle;

final class FlashResetListener implements org.anddev.andengine.d.f.b {
	final TowerLevelIndicator owner;
	FlashResetListener(TowerLevelIndicator owner) {
		this.owner = owner;
	}
	@Override
	public final void a() {
		owner.sprite.b(false);
	    owner.sprite.e(0);
	    owner.cycleLength =org.anddev.andengine.h.f.a(50,120);
	}

}
