/*
 * Animation callback that hands control to its MovingSprite's finish method.
 */
package com.alvonix.game.glory.battle;

final class MovingListener implements org.anddev.andengine.d.f.b {

	final MovingSprite owner;

	MovingListener(MovingSprite paramMoveressing) {
		owner = paramMoveressing;
	}

	@Override
	public final void a() {
		owner.finish();
	}
}
