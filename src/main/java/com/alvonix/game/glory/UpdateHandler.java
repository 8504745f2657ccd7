/*
 * Per-update battle step for a GameManager. a_ advances each non-null creep by delta, updates
 * towers, effects and actions, refreshes the tower buttons and re-sorts the menu layer with
 * ZOrderComparator. It then runs the end-of-battle checks.
 */
package com.alvonix.game.glory;

import com.alvonix.game.glory.battle.Creep;

final class UpdateHandler implements org.anddev.andengine.c.b.b_2 {
	
	final GameManager owner;
	
	
	UpdateHandler(GameManager game) {
		super();
		this.owner = game;
	}
	
	
	@Override
	public final void a_(float delta) {
		int iter = 0;
		for (; iter < owner.creepList.creeps.size(); iter++) {
			Creep cr = (Creep)owner.creepList.creeps.get(iter);
			if (cr != null) {
				cr.advance(delta);
			}
		}
		owner.spawnManager.updateTowers();
		owner.effectManager.updateAll();
		owner.animationManager.runAll();
		owner.gameScene.refreshTowerStates();
		owner.d(org.obvorio.anddev.utils.GameScene.LAYER_MENU).a(ZOrderComparator.getInstance());
		// Only exactly zero lives sets 1002, and the defeat path then starts in this same call.
		if (owner.app.livesLeft == 0) {
			owner.nextSceneId = 1002;
		}
		// gameStarted and levelLoaded make loadLevel and showLevelComplete run at most once each.
		if (owner.nextSceneId == 1002 && !owner.gameStarted) {
			owner.gameStarted = true;
			GameManager.loadLevel();
		}
		if (owner.nextSceneId == 1003 && !owner.levelLoaded) {
			owner.levelLoaded = true;
			owner.showLevelComplete();
		}
	}
	
	@Override
	public final void b_() {
	}
}
