/*
 * Callback for StartButtonSprite's press sequence: the first method calls e(0) on its only
 * argument and the second calls e(1) on its second argument. An argument of another type throws
 * ClassCastException.
 */
package com.alvonix.game.glory;

import org.anddev.andengine.d.f.a;

final class ButtonAnimationListener implements org.anddev.andengine.d.a.e {
	final StartButtonSprite owner;

	ButtonAnimationListener(StartButtonSprite ss) {
		owner = ss;
	}

	@Override
	public final void a(Object arg0) {
		((a) (org.anddev.andengine.d.c_2) arg0).e(0);

	}

	@Override
	public final void a(org.anddev.andengine.h.a.e arg0, Object arg1) {
		((a) (org.anddev.andengine.d.c_2) arg1).e(1);
	}
}
