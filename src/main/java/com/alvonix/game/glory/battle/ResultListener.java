/*
 * Animation callback that asks its ResultScene to finish, which queues its removal.
 */
package com.alvonix.game.glory.battle;

final class ResultListener implements org.anddev.andengine.d.f.b {

	final ResultScene owner;

	ResultListener(ResultScene paramResultScene) {
		owner = paramResultScene;
	}

	@Override
	public final void a() {

		owner.finish();
	}
}
