/*
 * Implements d_2 without declaring any methods and only keeps its BattleScene.
 */
package com.alvonix.game.glory.battle2;

import org.anddev.andengine.d.d_2;

final class ScenePassListener implements d_2
{
	final BattleScene owner;

	ScenePassListener(BattleScene battleScene)
	{
		this.owner = battleScene;
	}

}
