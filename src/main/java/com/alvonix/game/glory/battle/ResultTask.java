/*
 * Runnable queued by ResultScene.finish that calls E() on the scene.
 */
package com.alvonix.game.glory.battle;

final class ResultTask implements Runnable {

	final ResultScene owner;

	ResultTask(ResultScene paramResultScene) {
		owner = paramResultScene;
	}

	@Override
	public final void run() {
		owner.E();
	}
}
