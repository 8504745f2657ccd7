/*
 * Undoes a rejected tower drop: run() works on owner.selectedTower through the shared
 * GameManager.instance, then plays forbidBuildSound. onTouchEvent hands it to the activity when
 * findTarget finds no slot.
 */
package com.alvonix.game.glory;

import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.d.e;

final class LevelStartTask implements Runnable {
	
	final GameManager owner;
	
	
	LevelStartTask(GameManager game) {
		super();
		this.owner = game;
	}
	
	
	@Override
	public final void run() {
		GameManager.instance.d(org.obvorio.anddev.utils.GameScene.LAYER_MENU).d(owner.selectedTower);
		GameManager.instance.c((e)owner.selectedTower);
		AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().forbidBuildSound);
	}
}
