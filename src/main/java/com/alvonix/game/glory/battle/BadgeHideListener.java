/*
 * Callback for a TowerLevelBadge whose a() repeats on the badge sprite the two calls that stop()
 * makes.
 */
package com.alvonix.game.glory.battle;

final class BadgeHideListener implements org.anddev.andengine.d.f.b {
	final TowerLevelBadge owner;
	
	BadgeHideListener(TowerLevelBadge pOwner) {
		owner = pOwner;
	}
	@Override
	public final void a() {
		owner.badgeSprite.b(false);
		owner.badgeSprite.e(0);
	}
}
