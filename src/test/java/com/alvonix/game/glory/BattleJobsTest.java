package com.alvonix.game.glory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.alvonix.game.glory.battle.Creep;
import com.alvonix.game.glory.battle.Turret;
import com.alvonix.game.glory.battle2.BattleScene;
import com.alvonix.game.glory.battle2.TutorialScene;
import com.alvonix.game.glory.data.GameResourceManager;
import com.alvonix.game.glory.data.MonsterTable;

import org.anddev.andengine.c.d;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The battle's jobs, each played from the start of the game.
 */
@RunWith(RobolectricTestRunner.class)
public class BattleJobsTest {
	private static GameResourceManager res() {
		return GameResourceManager.getInstance();
	}

	// How far the creep walks in the given game time.
	private static double walk(Game g, Creep creep, long millis) {
		float x = creep.u(), y = creep.v();
		g.run(millis);
		return Math.hypot(creep.u() - x, creep.v() - y);
	}

	// The first child of the entity whose class has this simple name, or null.
	private static org.anddev.andengine.d.a_2 child(org.anddev.andengine.d.a_2 parent, String name) {
		for (int i = 0; i < parent.D(); i++) {
			if (parent.d(i).getClass().getSimpleName().equals(name)) {
				return parent.d(i);
			}
		}
		return null;
	}

	// The tiles that the sprites among the entity's children show.
	private static java.util.List<Integer> tiles(org.anddev.andengine.d.a_2 parent) {
		java.util.List<Integer> tiles = new java.util.ArrayList<Integer>();
		for (int i = 0; i < parent.D(); i++) {
			// Every child must be such a sprite, or the cast throws.
			tiles.add(((org.anddev.andengine.d.f.a) parent.d(i)).O().q());
		}
		return tiles;
	}

	// Taps the pause menu's toggle with the given id and gives the tile it then shows.
	private static int toggle(Game g, int id) {
		org.anddev.andengine.d.d.e item = BattleSteps.item(g, id);
		g.tap(item);
		// The tile is read after the tap, so it shows the toggle's new state.
		return ((org.anddev.andengine.d.f.a) ((org.anddev.andengine.d.d.b.b.b) item).getMenuItemShape()).O().q();
	}

	// The first-run dialog's Start opens level 1 with the level's gold, lives, energy and waves.
	@Test
	public void startBattleFromTheFirstRunDialog() throws Exception {
		Game g = Game.start();
		GameManager battle = BattleSteps.firstRunBattle(g);
		g.until(() -> g.areas().contains(battle.gameScene.arrowTower));

		assertTrue(g.hud() instanceof BattleScene);
		assertEquals(1, g.app.level);
		assertEquals(50 + GameResourceManager.loadBaseProperty(9).currentValue, g.app.battleGold);
		assertEquals(5 + GameResourceManager.loadBaseProperty(17).currentValue, g.app.livesLeft);
		assertEquals(1 + GameResourceManager.loadBaseProperty(11).currentValue, g.app.energy);
		assertEquals(4, g.app.waveCount);
		assertEquals(10, battle.levelData.effects.size());
		assertNotNull(battle.gameScene.hintPanel);
		// The HUD shows the stage and the level in it: 1, the separator, 1.
		org.anddev.andengine.d.a_2 bar = battle.gameScene.d(0);
		org.anddev.andengine.d.a_2 stageLevel = null;
		for (int i = 0; i < bar.D(); i++) {
			for (int j = 0; j < bar.d(i).D(); j++) {
				// The stage and level digits are found by their fixed position 363, 4 among the
				// bar's grandchildren; moving that group breaks the lookup.
				if (bar.d(i).d(j).u() == 363f && bar.d(i).d(j).v() == 4f) {
					stageLevel = bar.d(i).d(j);
				}
			}
		}
		assertEquals(java.util.Arrays.asList(1, 11, 1), tiles(stageLevel));
	}

	// A tower dragged onto a slot is built there and paid; off a slot or without gold nothing is built.
	@Test
	public void buildTowerOnSlotByDragging() throws Exception {
		Game g = Game.start();
		GameManager battle = BattleSteps.battle(g);
		int cost = MonsterTable.getTower(1, 1).buildCost;
		int gold = g.app.battleGold;
		int builds = res().buildTowerSound.getPlayCount();

		assertTrue(BattleSteps.build(g, battle, 3));
		Turret tower = (Turret) battle.spawnManager.towers.get(0);
		assertSame(battle.levelData.effects.get(3), tower.slot);
		assertEquals(1, tower.slot.t());
		assertEquals(gold - cost, g.app.battleGold);
		assertEquals(builds + 1, res().buildTowerSound.getPlayCount());

		int forbidden = res().forbidBuildSound.getPlayCount();
		// 720, 300 lies off every slot, so the forbid sound plays and no gold is taken.
		BattleSteps.drag(g, battle.gameScene.arrowTower, 720, 300);
		g.run(600);
		assertEquals(1, battle.spawnManager.towers.size());
		assertEquals(gold - cost, g.app.battleGold);
		assertEquals(forbidden + 1, res().forbidBuildSound.getPlayCount());

		// Three more builds make four towers, after which the gold left is below one tower's cost.
		for (int slot : new int[] {1, 5, 0}) {
			assertTrue(BattleSteps.build(g, battle, slot));
		}
		assertEquals(gold - 4 * cost, g.app.battleGold);
		assertTrue(g.app.battleGold < cost);
		int low = res().lowSourceSound.getPlayCount();
		// Without gold the build fails with the low-source sound and no charge.
		assertFalse(BattleSteps.build(g, battle, 4));
		assertEquals(low + 1, res().lowSourceSound.getPlayCount());
		assertEquals(gold - 4 * cost, g.app.battleGold);
	}

	// A built tower's menu upgrades it (paid, next level) and sells it (refund, removed).
	@Test
	public void selectUpgradeAndSellTower() throws Exception {
		Game g = Game.start();
		GameManager battle = BattleSteps.battle(g);
		BattleSteps.build(g, battle, 3);
		Turret tower = (Turret) battle.spawnManager.towers.get(0);
		BattleSteps.select(g, battle, tower);
		assertSame(tower, battle.battleScene.tower);
		assertTrue(battle.battleScene.upgradable);

		int gold = g.app.battleGold;
		// The code charges the upgrade by cooldownTicks and refunds the sale by rangeTiles,
		// whatever the names say.
		int cost = tower.cooldownTicks;
		g.tap(battle.battleScene.starIcon);
		assertEquals(2, tower.towerType);
		assertEquals(gold - cost, g.app.battleGold);
		// The upgrade closes the panel, so the tower is selected again before selling.
		assertNull(battle.battleScene.tower);

		BattleSteps.select(g, battle, tower);
		gold = g.app.battleGold;
		int refund = tower.rangeTiles;
		int sold = res().saleTowerSound.getPlayCount();
		g.tap(battle.battleScene.panel);
		g.run(200);
		assertEquals(gold + refund, g.app.battleGold);
		assertTrue(battle.spawnManager.towers.isEmpty());
		assertNull(tower.s());
		assertEquals(0, tower.slot.t());
		assertEquals(sold + 1, res().saleTowerSound.getPlayCount());
	}

	// The wave's creeps walk their path, a kill pays gold, creeps at the path's end cost lives.
	@Test
	public void wavesOfCreepsPayGoldAndTakeLives() throws Exception {
		Game g = Game.start();
		GameManager battle = BattleSteps.battle(g);
		BattleSteps.build(g, battle, 3);
		int lives = g.app.livesLeft;
		g.tap(battle.gameScene.clockIcon);
		g.tap(battle.uiLayer.controller.autoButton);
		g.run(3000);
		assertFalse(battle.creepList.creeps.isEmpty());
		for (Object creep : battle.creepList.creeps) {
			assertEquals(1, ((Creep) creep).tier);
		}
		// More than 5 units in 500 ms shows the creep is walking.
		assertTrue(walk(g, (Creep) battle.creepList.creeps.get(0), 500) > 5);
		// While creeps stand at the last ditch, its glow cycles through frames 1 to 4 of five.
		com.alvonix.game.glory.battle.LastDitch ditch = (com.alvonix.game.glory.battle.LastDitch) battle.levelData.towers.get(0);
		int glow = 0;
		// Twelve 40 ms steps, 480 ms in all; the highest frame seen is kept, as one read could
		// land on frame 0.
		for (int frame = 0; frame < 12; frame++) {
			for (Object creep : battle.creepList.creeps) {
				((Creep) creep).b(ditch.centerX - ((Creep) creep).f_() / 2, ditch.centerY - ((Creep) creep).h() / 2);
			}
			g.run(40);
			glow = Math.max(glow, ditch.glowSprite.O().q());
		}
		assertTrue("glow frame " + glow, glow >= 1 && glow <= 4);

		int gold = g.app.battleGold;
		g.until(() -> g.app.kills > 0);
		// Gold is captured before the wait, so any rise after the first kill counts.
		g.until(() -> g.app.battleGold > gold);
		// The creeps break through the last ditch at the path's end.
		BattleSteps.callWaves(g, battle, () -> g.app.livesLeft < lives);
	}

	// The auto play button starts the waves, and later calls the next wave early for a bonus.
	@Test
	public void startWavesAndCallTheNextWaveEarly() throws Exception {
		Game g = Game.start();
		GameManager battle = BattleSteps.battle(g);
		g.run(3000);
		// Here levelCompleted is false until the auto tap and true right after it, so it marks
		// waves started, not a won level.
		assertFalse(battle.levelCompleted);
		assertTrue(battle.creepList.creeps.isEmpty());

		g.tap(battle.uiLayer.controller.autoButton);
		assertTrue(battle.levelCompleted);
		assertEquals(1, g.app.wave);
		g.run(2000);
		assertFalse(battle.creepList.creeps.isEmpty());
		// The wave's enemy counter slides in, holds, and slides out before it is removed.
		org.anddev.andengine.d.a_2 counter = child(battle.gameScene.d(2), "DigitCounterScene");
		// The counter stops at x 15, then leaves; it must still be attached 200 ms into the slide
		// and gone a second later.
		g.until(() -> counter.u() == 15f);
		g.until(() -> counter.u() < 15f);
		g.run(200);
		assertNotNull(counter.s());
		g.run(1000);
		assertNull(counter.s());

		g.until(() -> battle.uiLayer.controller.autoPlay);
		assertEquals(2, battle.uiLayer.wave);
		int gold = g.app.battleGold;
		g.tap(battle.uiLayer.controller.autoButton);
		g.run(200);
		// The tap calls wave 2 before its time, and the gold then rises within 3 s.
		assertEquals(2, g.app.wave);
		g.run(3000);
		assertTrue(g.app.battleGold > gold);
	}

	// A powerup unlocked on level 2 is paid with energy, and refused when energy is short.
	@Test
	public void powerupPaidWithEnergy() throws Exception {
		Game g = Game.start();
		GameManager battle = BattleSteps.skipAndBattle(g, 2);
		assertEquals(2, g.app.level);
		g.tap(battle.gameScene.clockIcon);
		g.tap(battle.uiLayer.controller.autoButton);
		g.until(() -> g.hud().N() != null);
		assertTrue(g.app.isStudied("lighting"));
		g.tap(BattleSteps.named(g, "SkipButton"));
		g.run(200);
		assertNull(g.hud().N());

		int energy = g.app.energy;
		Creep creep = (Creep) battle.creepList.creeps.get(0);
		float health = creep.health;
		BattleSteps.drag(g, battle.gameScene.sidePanel.lightningSprite, creep.u() + creep.f_() / 2, creep.v() + creep.h() / 2);
		// Lightning costs 30 energy, asserted within 1.
		assertEquals(energy - 30, g.app.energy, 1);
		g.run(1500);
		assertTrue(creep.health < health);

		int low = res().lowSourceSound.getPlayCount();
		energy = g.app.energy;
		// Energy is now short, so only the low-source sound plays and energy does not drop.
		g.tap(battle.gameScene.sidePanel.lightningSprite);
		assertFalse(battle.pendingExit);
		assertEquals(low + 1, res().lowSourceSound.getPlayCount());
		assertTrue(g.app.energy >= energy);
	}

	// The missile sweep (150 energy) drops its missiles along the path and hurts the creeps walking there.
	@Test
	public void missileSweepHurtsCreepsOnThePath() throws Exception {
		Game g = Game.start();
		// The level skip opens level 2 and the sweep.
		GameManager battle = BattleSteps.skipAndBattle(g, 2);
		// Two refills of 100 each come before the sweep, which is then paid with no low-source
		// sound.
		g.tap(BattleSteps.named(g, "ClaimTouchHandler"));
		g.run(300);
		g.tap(BattleSteps.named(g, "ClaimTouchHandler"));
		g.run(300);
		g.tap(battle.uiLayer.controller.autoButton);
		g.run(4000);

		int energy = g.app.energy;
		java.util.Map<Creep, Float> health = new java.util.HashMap<Creep, Float>();
		for (Object creep : battle.creepList.creeps) {
			health.put((Creep) creep, ((Creep) creep).health);
		}
		int low = res().lowSourceSound.getPlayCount();
		g.tap(battle.gameScene.sidePanel.tornadoSprite);
		assertEquals(energy - 150, g.app.energy, 1);
		assertEquals(low, res().lowSourceSound.getPlayCount());
		g.run(8000);
		// One creep losing health is enough; creeps spawned after the snapshot are not checked.
		assertTrue(health.keySet().stream().anyMatch(creep -> creep.health < health.get(creep)));
	}

	// A poison tower's blade fires, reloads and fires again; a frost tower's shot slows
	// the creep it hits and is spent by that one hit.
	@Test
	public void poisonAndFrostTowersKeepFiring() throws Exception {
		Game g = Game.start();
		// Levels 1 and 2 won; the level skip opens level 4, the poison and the frost tower.
		g.app.levelCompleted = 3;
		GameManager battle = BattleSteps.skipAndBattle(g, 2);
		assertTrue(BattleSteps.build(g, battle, 3, battle.gameScene.poisonTower));
		g.app.gameState.addBattleGold(100);
		assertTrue(BattleSteps.build(g, battle, 1, battle.gameScene.freezeTower));
		int shots = res().posisenAttackSound.getPlayCount();
		java.util.Set<Object> onTarget = new java.util.HashSet<Object>();
		boolean[] slowed = {false};
		BattleSteps.callWaves(g, battle, () -> {
			org.anddev.andengine.d.a_2 layer = battle.d(org.obvorio.anddev.utils.GameScene.LAYER_GAME);
			java.util.Set<Object> now = new java.util.HashSet<Object>();
			for (int i = 0; i < layer.D(); i++) {
				if (layer.d(i) instanceof com.alvonix.game.glory.battle.FrostShot) {
					com.alvonix.game.glory.battle.FrostShot shot = (com.alvonix.game.glory.battle.FrostShot) layer.d(i);
					// Only active shots on a slowed target count; seeing the same shot on two
					// polls in a row fails the test.
					if (shot.active && shot.target != null && shot.target.slowed && shot.a(shot.target)) {
						assertFalse("a shot stays on the creep it hit", onTarget.contains(shot));
						now.add(shot);
					}
				}
			}
			// onTarget keeps just the last poll's shots, so each poll compares only with the one
			// before.
			onTarget.clear();
			onTarget.addAll(now);
			for (Object creep : battle.creepList.creeps) {
				slowed[0] |= ((Creep) creep).slowed;
			}
			// Ends once any creep has been slowed and the poison tower has fired at least three
			// more times.
			return slowed[0] && res().posisenAttackSound.getPlayCount() >= shots + 3;
		});
	}

	// The energy refill adds 100 energy and spends one use of BaseforGame id 15, until none is left.
	@Test
	public void energyRefill() throws Exception {
		Game g = Game.start();
		BattleSteps.battle(g);
		int energy = g.app.energy;
		int uses = GameResourceManager.loadBaseProperty(15).level;
		// Two uses at the start; the third tap below adds nothing.
		assertEquals(2, uses);
		for (int use = 1; use <= uses; use++) {
			g.tap(BattleSteps.named(g, "ClaimTouchHandler"));
			g.run(300);
			assertEquals(energy + 100 * use, g.app.energy);
			assertEquals(uses - use, GameResourceManager.loadBaseProperty(15).level);
		}
		g.tap(BattleSteps.named(g, "ClaimTouchHandler"));
		g.run(300);
		assertEquals(energy + 100 * uses, g.app.energy);
	}

	// The clock doubles the engine rate and the creeps' speed, and back; the view button slides the tower bar away and back.
	@Test
	public void speedAndViewToggles() throws Exception {
		Game g = Game.start();
		GameManager battle = BattleSteps.battle(g);
		d engine = (d) g.activity.q();
		g.tap(battle.gameScene.clockIcon);
		// The sound volume follows the rate: 1 at 50 updates a second, 0.5 at 25.
		assertEquals(50, engine.getUpdatesPerSecond());
		assertEquals(1f, AlvonixTDApp.soundVolume, 0f);
		g.tap(battle.gameScene.clockIcon);
		assertEquals(25, engine.getUpdatesPerSecond());
		assertEquals(0.5f, AlvonixTDApp.soundVolume, 0f);

		float y = Game.centre(battle.gameScene.arrowTower)[1];
		g.tap(battle.gameScene.modeButton);
		g.run(1000);
		assertTrue(battle.pauseToggled);
		// The tower bar moves 80 down and back, within half a unit.
		assertEquals(y + 80, Game.centre(battle.gameScene.arrowTower)[1], 0.5f);
		g.tap(battle.gameScene.modeButton);
		g.run(1000);
		assertFalse(battle.pauseToggled);
		assertEquals(y, Game.centre(battle.gameScene.arrowTower)[1], 0.5f);
	}

	// The pause menu stops the battle; its sound and music toggles each flip their own setting; resume, restart, stage map and main menu.
	@Test
	public void pauseMenu() throws Exception {
		Game g = Game.start();
		GameManager battle = BattleSteps.battle(g);
		g.tap(battle.uiLayer.controller.autoButton);
		g.run(2000);
		// speedButton is what opens the pause menu, shown as a LevelSelectScene.
		g.tap(battle.gameScene.speedButton);
		g.run(500);
		assertTrue(g.hud().N() instanceof LevelSelectScene);
		assertTrue(g.app.soundOn && g.app.musicOn);
		// Item 6 flips sound and item 7 music; the tile reads 0 for off and 1 for on.
		assertEquals(0, toggle(g, 6));
		assertFalse(g.app.soundOn);
		assertTrue(g.app.musicOn);
		assertEquals(0, toggle(g, 7));
		assertFalse(g.app.musicOn);
		assertEquals(1, toggle(g, 6));
		assertTrue(g.app.soundOn);
		assertFalse(g.app.musicOn);
		Creep creep = (Creep) battle.creepList.creeps.get(0);
		// Paused, the creep does not move at all.
		assertEquals(0, walk(g, creep, 1000), 0);

		// Menu items: 4 resumes, 3 restarts, 2 opens the stage map, 1 the main menu.
		g.tap(BattleSteps.item(g, 4));
		assertNull(g.hud().N());
		assertTrue(walk(g, creep, 1000) > 5);

		g.tap(battle.gameScene.speedButton);
		g.run(500);
		g.tap(BattleSteps.item(g, 3));
		// Restart builds a new GameManager, so the wait is for one other than the old battle.
		g.until(() -> g.scene() instanceof GameManager && g.scene() != battle);
		GameManager again = (GameManager) g.scene();
		assertFalse(again.levelCompleted);
		assertEquals(1, g.app.level);

		g.run(1500);
		g.tap(again.gameScene.speedButton);
		g.run(500);
		g.tap(BattleSteps.item(g, 2));
		g.until(() -> g.scene() instanceof LevelScene);

		MenuSteps.openStage(g, 1);
		GameManager third = BattleSteps.toBattle(g, 1);
		g.tap(third.gameScene.speedButton);
		g.run(500);
		g.tap(BattleSteps.item(g, 1));
		g.until(() -> g.scene() instanceof MainMenuScene);
		assertNull(g.hud());
	}

	// On level 1 before the tutorial is done, its steps close as the player builds, starts the waves,
	// selects and upgrades, and its last step's skip saves the tutorial as done and opens the stage map.
	@Test
	public void tutorialStepsOnLevelOne() throws Exception {
		Game g = Game.start();
		GameManager battle = BattleSteps.firstRunBattle(g);
		TutorialScene tutorial = battle.gameScene.hintPanel;
		assertFalse(g.app.tutorialWatched);
		g.until(() -> tutorial.stepActive && g.areas().contains(battle.gameScene.arrowTower));
		assertEquals(1, tutorial.step);

		// A point on a slot, as the tutorial's build step needs.
		float[] slot = {595, 385};
		BattleSteps.drag(g, battle.gameScene.arrowTower, slot[0], slot[1]);
		assertFalse(tutorial.stepActive);
		g.until(() -> tutorial.stepActive);
		assertEquals(2, tutorial.step);

		g.tap(battle.uiLayer.controller.autoButton);
		assertFalse(tutorial.stepActive);
		g.until(() -> tutorial.stepActive);
		assertEquals(3, tutorial.step);
		assertNotNull(battle.N());

		Turret tower = (Turret) battle.spawnManager.towers.get(0);
		g.tap(tower);
		assertFalse(tutorial.stepActive);
		g.until(() -> tutorial.stepActive && g.areas().contains(battle.battleScene.starIcon));
		assertEquals(4, tutorial.step);
		g.tap(battle.battleScene.starIcon);
		assertEquals(2, tower.towerType);
		assertFalse(tutorial.stepActive);

		g.until(() -> tutorial.stepActive);
		assertEquals(5, tutorial.step);
		g.tap(BattleSteps.named(g, "TutorialSkipButton"));
		g.until(() -> g.scene() instanceof LevelScene);
		// Skipping the last step records "tutorialend" and sets tutorialWatched.
		assertTrue(g.app.hasStudied("tutorialend"));
		assertTrue(g.app.tutorialWatched);
	}

	// Winning level 1 saves its stars and the next level, adds the tally to the score, and goes on to the skills.
	@Test
	public void winningSavesStarsNextLevelAndScore() throws Exception {
		Game g = Game.start();
		GameManager battle = BattleSteps.battle(g);
		int score = g.app.gameScore;
		BattleSteps.fight(g, battle);
		g.until(() -> g.hud().N() instanceof ScoreScene);
		ScoreScene tally = (ScoreScene) g.hud().N();

		SharedPreferences prefs = g.app.getSharedPreferences("zendroidtd.scr", 0);
		// Stars scale the lives left to 6 with integer division: 15 of 20 lives gives 15 * 6 / 20
		// = 4.
		assertEquals(g.app.livesLeft * 6 / g.app.startLives, prefs.getInt("leveltype1", -1));
		assertTrue(prefs.getInt("leveltype1", -1) <= 6);
		// "levelcompled" holds the next level, 2 after winning level 1.
		assertEquals(2, prefs.getInt("levelcompled", 0));
		assertEquals(g.app.kills, tally.killPoints);
		// Each life left is worth 5 points.
		assertEquals(5 * g.app.livesLeft, tally.livesPoints);
		// The saved score is the old score plus all three tally parts.
		assertEquals(score + tally.killPoints + tally.livesPoints + tally.goldPoints, prefs.getInt("gamescore", 0));
		assertEquals(2, g.app.level);

		g.run(1000);
		g.tap(BattleSteps.item(g, 1));
		g.until(() -> g.scene() instanceof SkillScene);
	}

	// Losing every life shows the status screen, saves no progress, and goes on to the skills.
	@Test
	public void losingShowsTheStatusScreen() throws Exception {
		Game g = Game.start();
		GameManager battle = BattleSteps.battle(g);
		g.tap(battle.gameScene.clockIcon);
		g.tap(battle.uiLayer.controller.autoButton);
		BattleSteps.callWaves(g, battle, () -> g.hud().N() instanceof StatusScene);
		assertEquals(0, g.app.livesLeft);
		SharedPreferences prefs = g.app.getSharedPreferences("zendroidtd.scr", 0);
		// A loss writes no stars, and levelCompleted stays 1.
		assertFalse(prefs.contains("leveltype1"));
		assertEquals(1, g.app.levelCompleted);

		g.run(1000);
		g.tap(BattleSteps.item(g, 1));
		g.until(() -> g.scene() instanceof SkillScene);
		assertNotSame(battle, g.scene());
	}
}
