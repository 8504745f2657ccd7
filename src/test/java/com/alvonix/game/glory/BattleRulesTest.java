package com.alvonix.game.glory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.alvonix.game.glory.battle.Creep;
import com.alvonix.game.glory.battle.StoneTower;
import com.alvonix.game.glory.battle.Turret;
import com.alvonix.game.glory.data.GameResourceManager;
import com.alvonix.game.glory.data.MonsterFactory;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the battle rests on: gold and score, lives, upgrade limits and the waves' contents.
 */
@RunWith(RobolectricTestRunner.class)
public class BattleRulesTest {

	// Gold: a kill pays the creep's reward plus the bounty skill (BaseforGame id 16), calling the
	// next wave at once pays the top bonus of 6, and paying more than there is leaves 0.
	@Test
	public void goldForKillsAndEarlyWaves() throws Exception {
		Game g = Game.start();
		GameManager battle = BattleSteps.battle(g);
		g.tap(battle.uiLayer.controller.autoButton);
		// The first creep only exists once the auto button has called the wave, so get(0) would
		// throw on an empty list before this.
		g.until(() -> !battle.creepList.creeps.isEmpty());
		Creep creep = (Creep) battle.creepList.creeps.get(0);
		int gold = g.app.battleGold;
		// Damage equal to its whole health kills it at once, so the kill count is already 1 on the
		// next line.
		creep.takeDamage(creep.health);
		assertEquals(1, g.app.kills);
		// The gold is only checked after 3 seconds of game time have run.
		g.run(3000);
		// The reward is read from the killed creep's own tier, so the check holds whichever enemy
		// the wave sends; e.g. a reward of 5 and a bounty value of 2 add 7.
		int reward = (int) MonsterFactory.createUnit(creep.tier).reward + GameResourceManager.loadBaseProperty(16).currentValue;
		assertEquals(gold + reward, g.app.battleGold);

		// The button must be able to take the next wave again before the early call is tapped.
		g.until(() -> battle.uiLayer.controller.autoPlay);
		gold = g.app.battleGold;
		g.tap(battle.uiLayer.controller.autoButton);
		g.run(3000);
		assertEquals(gold + 6, g.app.battleGold);

		// Asking one more than the balance tests the floor at 0.
		g.app.gameState.spendBattleGold(g.app.battleGold + 1);
		assertEquals(0, g.app.battleGold);
	}

	// Winning: the tally (kills, gold twice, lives five times) is added to the saved score, and the
	// level's stars are the share of the starting lives kept, out of 6.
	@Test
	public void scoreAndStarsOnWinning() throws Exception {
		Game g = Game.start();
		BattleSteps.battle(g);
		int score = g.app.gameScore;
		int lives = g.app.livesLeft;
		int gold = g.app.battleGold;
		// Building the tally scene is enough to add its points to the score.
		ScoreScene tally = new ScoreScene();
		assertEquals(score + 2 * gold + 5 * lives, g.app.gameScore);
		assertEquals(5 * lives, tally.livesPoints);
		SharedPreferences prefs = g.app.getSharedPreferences("zendroidtd.scr", 0);
		assertEquals(g.app.gameScore, prefs.getInt("gamescore", 0));

		// Level 1 won without a loss: all 6 stars, and level 2 is unlocked and becomes the current
		// level.
		g.app.gameState.completeLevel();
		assertEquals(6, prefs.getInt("leveltype1", -1));
		assertEquals(2, prefs.getInt("levelcompled", 0));
		g.app.gameState.loseLife();
		g.app.gameState.loseLife();
		g.app.gameState.completeLevel();
		// Integer share of 6; e.g. 8 of 10 lives kept gives 8 * 6 / 10 = 4 stars.
		assertEquals((lives - 2) * 6 / lives, prefs.getInt("leveltype2", -1));
		assertEquals(3, prefs.getInt("levelcompled", 0));
	}

	// Lives: each creep through costs one; the battle is lost at 0 and they never go below it.
	@Test
	public void livesLostToZeroLoseTheBattle() throws Exception {
		Game g = Game.start();
		BattleSteps.battle(g);
		int lives = g.app.livesLeft;
		// Stops one life short so the last loss can be checked on its own.
		for (int life = 1; life < lives; life++) {
			g.app.gameState.loseLife();
		}
		assertEquals(1, g.app.livesLeft);
		g.run(500);
		// With a life left, the HUD has no child scene yet.
		assertNull(g.hud().N());

		g.app.gameState.loseLife();
		assertEquals(0, g.app.livesLeft);
		g.run(500);
		assertTrue(g.hud().N() instanceof StatusScene);
		// A further loss at 0 keeps the count at 0.
		g.app.gameState.loseLife();
		assertEquals(0, g.app.livesLeft);
	}

	// Upgrades: a tower stops at the level its skill (BaseforGame ids 0-5) allows, however much gold
	// there is, and an upgrade within it is refused while the gold is short of its price.
	@Test
	public void upgradeLimitsAndPrice() throws Exception {
		Game g = Game.start();
		GameManager battle = BattleSteps.battle(g);
		BattleSteps.build(g, battle, 3);
		BattleSteps.build(g, battle, 1);
		Turret first = (Turret) battle.spawnManager.towers.get(0);
		Turret second = (Turret) battle.spawnManager.towers.get(1);
		int max = GameResourceManager.loadBaseProperty(0).currentValue;
		g.app.gameState.addBattleGold(1000);
		// A new tower starts at level 1, so max - 1 upgrades reach max.
		for (int level = 1; level < max; level++) {
			BattleSteps.select(g, battle, first);
			g.tap(battle.battleScene.starIcon);
		}
		assertEquals(max, first.towerType);

		// The refusal sound's play count is the one sign a refused tap leaves besides unchanged
		// gold and level.
		int forbidden = GameResourceManager.getInstance().forbidTowerUpdateSound.getPlayCount();
		int gold = g.app.battleGold;
		BattleSteps.select(g, battle, first);
		assertFalse(battle.battleScene.upgradable);
		g.tap(battle.battleScene.starIcon);
		assertEquals(max, first.towerType);
		assertEquals(gold, g.app.battleGold);
		assertEquals(forbidden + 1, GameResourceManager.getInstance().forbidTowerUpdateSound.getPlayCount());
		g.tap(first);

		// Leaves the gold one short of the second tower's price as this test reads it from
		// cooldownTicks; e.g. 200 gold and a price of 50 spends 151, leaving 49.
		g.app.gameState.spendBattleGold(g.app.battleGold - second.cooldownTicks + 1);
		BattleSteps.select(g, battle, second);
		g.run(100);
		assertFalse(battle.battleScene.upgradable);
		g.tap(battle.battleScene.starIcon);
		assertEquals(1, second.towerType);
		assertEquals(second.cooldownTicks - 1, g.app.battleGold);
		assertEquals(forbidden + 2, GameResourceManager.getInstance().forbidTowerUpdateSound.getPlayCount());
	}

	// Splash: a range tower's stone hurts each creep it takes by the tower's power plus that creep's
	// own bonus, even when the tower's first target is gone.
	@Test
	public void splashDamageTakesEachCreepsOwnBonus() throws Exception {
		Game g = Game.start();
		GameManager battle = BattleSteps.skipAndBattle(g, 2);
		g.app.gameState.addBattleGold(100);
		assertTrue(BattleSteps.build(g, battle, 3, battle.gameScene.rangeTower));
		g.tap(battle.uiLayer.controller.autoButton);
		g.until(() -> !battle.creepList.creeps.isEmpty());
		StoneTower tower = (StoneTower) battle.spawnManager.towers.get(0);
		g.until(() -> tower.attackEffect != null);
		Creep creep = (Creep) battle.creepList.creeps.get(0);
		// With a zero bonus the damage would equal the tower's power alone, and the per-creep part
		// would go untested.
		assertTrue(creep.stoneVulnerability != 0);
		// The first target is cleared, so the stone has only the targets list to hit.
		tower.target = null;
		tower.targets.clear();
		tower.targets.add(creep);
		float health = creep.health;
		tower.onFire();
		// E.g. a buildCost of 10 and a bonus of 0.5 take 15 health.
		assertEquals(health - tower.buildCost * (1 + creep.stoneVulnerability), creep.health, 0.001f);
	}

	// Waves: the database holds the level's waves (their enemies add up to the level's total), and
	// the spawner sends exactly the first wave's enemy type and number.
	@Test
	public void waveContentsComeFromTheDatabase() throws Exception {
		Game g = Game.start();
		GameManager battle = BattleSteps.battle(g);
		int total = 0;
		for (int wave = 1; wave <= g.app.waveCount; wave++) {
			// Each row maps column "0" to the enemy type and column "1" to how many of them come.
			List rows = GameResourceManager.loadEnemiesInWave(1, wave);
			assertFalse(rows.isEmpty());
			for (Object row : rows) {
				total += (Integer) ((Map) row).get("1");
			}
		}
		assertEquals(g.app.currentGame.enemyCount, total);
		// The wave after the last has no rows.
		assertTrue(GameResourceManager.loadEnemiesInWave(1, g.app.waveCount + 1).isEmpty());

		List first = GameResourceManager.loadEnemiesInWave(1, 1);
		assertEquals(1, first.size());
		int type = (Integer) ((Map) first.get(0)).get("0");
		int number = (Integer) ((Map) first.get(0)).get("1");
		g.tap(battle.uiLayer.controller.autoButton);
		// Counted once the counter shows wave 2.
		g.until(() -> battle.uiLayer.wave == 2);
		assertEquals(number, battle.creepList.creeps.size());
		for (Object creep : battle.creepList.creeps) {
			assertEquals(type, ((Creep) creep).tier);
		}
	}
}
