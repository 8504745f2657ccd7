/*
 * Applies game-rule changes to the shared AlvonixTDApp fields: lives, gold, kills, energy, level
 * progress and upgrades. gameScore and levelCompleted are saved after each change here, while
 * battleGold, energy and kills are only set in memory. The subtracting methods clamp at zero
 * rather than going negative. completeLevel rates the finished level before it advances level and
 * stage.
 */
package com.alvonix.game.glory.layout;

import com.alvonix.game.glory.AlvonixTDApp;
import com.alvonix.game.glory.data.GameResourceManager;
import com.alvonix.game.glory.data.BaseProperty;

public final class GameState {
	
	AlvonixTDApp game;
	
	public GameState(AlvonixTDApp game) {
		this.game = game;
	}
	
	public final void loseLife() {
		int remaining = game.livesLeft - 1;
		// One life left gives 0, so vibration is cancelled and livesLeft is pinned to 0; any
		// result below zero is pinned the same way.
		if (remaining <= 0) {
			game.vibrator.cancel();
			game.livesLeft = 0;
		} else {
			game.livesLeft = remaining;
			game.vibrator.vibrate(300L);
		}
	}
	
	public final void addGold(int amount) {
		int total = game.gameScore + amount;
		game.gameScore = total;
		game.saveGameScore();
	}
	
	public final void addKill() {
		int count = game.kills + 1;
		game.kills = count;
	}
	
	public final void spendBattleGold(int amount) {
		int remaining = game.battleGold - amount;
		// For example, 30 gold spending 50 gives -20, which is stored as 0.
		int clamped = (remaining <= 0) ? 0 : remaining;
		game.battleGold = clamped;
	}
	
	public final void resetState() {
		game.kills = 0;
		game.battleGold = 0;
		game.livesLeft = 0;
		game.energy = 0;
		game.startLives = 0;
		game.wave = 0;
		game.currentGame = null;
		game.killBounty = 0;
		game.arrowMaxLevel = 0;
		game.iceMaxLevel = 0;
		game.magicMaxLevel = 0;
		game.poisonMaxLevel = 0;
		game.turretMaxLevel = 0;
		game.rangeMaxLevel = 0;
		game.energyCap = 0;
		// soundVolume is static, so this reset reaches every AlvonixTDApp instance; level,
		// levelCompleted and gameScore keep their values.
		AlvonixTDApp.soundVolume = 0.5f;
	}
	
	public final void addBattleGold(int amount) {
		int total = game.battleGold + amount;
		game.battleGold = total;
	}
	
	public final void completeLevel() {
		int currentLevel = game.level;
		// Ratio of livesLeft to startLives scaled to six: 3 of 6 gives 3. A zero startLives yields
		// infinity, cast to Integer.MAX_VALUE.
		int rating = (int)Math.floor((double)game.livesLeft / game.startLives * 6.0);
		game.setLevelRating(currentLevel, rating);
		// levelCompleted advances only when the finished level is the highest unlocked one and is
		// not 36; replaying an earlier level leaves it alone. The rating is stored before level is
		// incremented, so it belongs to the level just played.
		if (game.levelCompleted == game.level && game.levelCompleted != 36) {
			game.levelCompleted += 1;
			game.saveLevelCompleted();
		}
		game.level += 1;
		game.stage = game.getStageOfLevel();
	}
	
	public final void rewardGold(int amount) {
		game.gameScore += amount;
		game.saveGameScore();
	}
	
	public final void unlockNextLevel() {
		// Unlike completeLevel, this increments without checking the cap of 36. The new value
		// picks the items to mark: 2 to 6 each have a set, 4 and 5 share the same one, and other
		// values mark nothing.
		game.levelCompleted += 1;
		game.saveLevelCompleted();
		int newLevel = game.levelCompleted;
		if (newLevel == 2) {
			game.markStudied("tornado");
			game.markStudiedAgain("range");
		}
		if (newLevel == 3) {
			game.markStudied("lighting");
			game.markStudiedAgain("magic");
		}
		if (newLevel == 4) {
			game.markStudied("lighting");
			game.markStudiedAgain("freeze");
			game.markStudiedAgain("poisen");
		}
		if (newLevel == 5) {
			game.markStudied("lighting");
			game.markStudiedAgain("freeze");
			game.markStudiedAgain("poisen");
		}
		if (newLevel == 6) {
			game.markStudied("tornado");
			game.markStudiedAgain("power");
		}
	}
	
	public final boolean purchaseUpgrade(int upgradeIndex) {
		BaseProperty base = GameResourceManager.loadBaseProperty(upgradeIndex);
		int baseValue = base.currentValue;
		int scaledValue = base.updateValue;
		int increment = base.value;
		int currentLevel = base.level;
		int maxLevel = base.maxLevel;
		int cost = base.needGold;
		// Returns false only when gameScore is below cost, even at max level; at max level with
		// enough gold it returns true and spends nothing.
		if (game.gameScore >= cost) {
			// already at the highest level: nothing to buy
			if (currentLevel == maxLevel) {
				return true;
			} else {
				currentLevel += 1;
				// With currentValue 10, updateValue 20, value 5 and level 2, the arguments are
				// "3", "15", "25" and the index; gold is taken only after updateBaseLevel.
				String[] updateArgs = new String[4];
				String lvStr = String.valueOf(currentLevel);
				updateArgs[0] = new StringBuilder(lvStr).toString();
				String baseStr = String.valueOf(baseValue + increment);
				updateArgs[1] = new StringBuilder(baseStr).toString();
				String scaledStr = String.valueOf(scaledValue + increment);
				updateArgs[2] = new StringBuilder(scaledStr).toString();
				String idStr = String.valueOf(upgradeIndex);
				updateArgs[3] = new StringBuilder(idStr).toString();
				GameResourceManager.updateBaseLevel(updateArgs);
				game.gameScore -= cost;
				game.saveGameScore();
				return true;
			}
		}
		return false;
	}
	
	public final void spendEnergy(int amount) {
		int remaining = game.energy - amount;
		int clamped = (remaining <= 0) ? 0 : remaining;
		game.energy = clamped;
	}
}
