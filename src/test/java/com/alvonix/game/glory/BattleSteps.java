package com.alvonix.game.glory;

import android.view.MotionEvent;

import com.alvonix.game.glory.battle.Turret;
import com.alvonix.game.glory.data.MonsterTable;

import org.anddev.andengine.d.d.e;

/**
 * A player's steps into and inside a battle, shared by the battle tests.
 */
final class BattleSteps {
	private BattleSteps() {
	}

	/**
	 * From the open stage: the level tile, the skills screen's battle button and the loading
	 * screen, until the battle has faded in.
	 */
	static GameManager toBattle(Game g, int level) {
		MenuSteps.tapTile(g, level);
		g.until(() -> g.scene() instanceof SkillScene);
		// Waits for the skills screen to finish arriving before its battle button is tapped.
		g.run(1500);
		g.tap(g.area(CancelButton.class));
		g.until(() -> g.scene() instanceof GameManager);
		// The fade-in takes this long before the battle's controls are used.
		g.run(1500);
		return (GameManager) g.scene();
	}

	/**
	 * Main menu play, then the first-run dialog's Start: level 1 with its tutorial.
	 */
	static GameManager firstRunBattle(Game g) {
		g.tap(((MainMenuScene) g.scene()).playButton);
		g.until(() -> g.scene() instanceof LevelScene);
		g.run(1500);
		g.tap(g.area(StartButton.class));
		g.until(() -> g.scene() instanceof GameManager);
		return (GameManager) g.scene();
	}

	/**
	 * A first level 1 battle, the tutorial skipped in the first-run dialog.
	 */
	static GameManager battle(Game g) {
		MenuSteps.stageMap(g);
		MenuSteps.openStage(g, 1);
		return toBattle(g, 1);
	}

	/**
	 * Stage 1's board, the skills screen's level skip, then a battle on that level.
	 */
	static GameManager skipAndBattle(Game g, int level) {
		MenuSteps.stageMap(g);
		MenuSteps.openStage(g, 1);
		// The level skip unlocks the next level, so a tile past level 1 can be tapped.
		g.tap(g.area(StartButtonSprite.class));
		g.run(500);
		return toBattle(g, level);
	}

	/**
	 * Runs the battle until the condition holds, calling each next wave as soon as the auto play
	 * button takes it.
	 */
	static void callWaves(Game g, GameManager battle, java.util.function.BooleanSupplier condition) {
		g.until(() -> {
			// Tapping only while autoPlay is set calls each wave as soon as it is allowed.
			if (battle.uiLayer.controller.autoPlay) {
				g.tap(battle.uiLayer.controller.autoButton);
			}
			return condition.getAsBoolean();
		});
	}

	/**
	 * Drags from the middle of an area to a point and lets go there.
	 */
	static void drag(Game g, e from, float x, float y) {
		float[] start = Game.centre(from);
		g.touch(MotionEvent.ACTION_DOWN, start[0], start[1]);
		// The move between press and release makes this a drag rather than a tap.
		g.touch(MotionEvent.ACTION_MOVE, x, y);
		g.touch(MotionEvent.ACTION_UP, x, y);
	}

	/**
	 * Drags an arrow tower from the tower bar onto build slot i: the tower is held 80 above the
	 * finger, so the finger stops 80 below the slot. True if a tower was built.
	 */
	static boolean build(Game g, GameManager battle, int slot) {
		return build(g, battle, slot, battle.gameScene.arrowTower);
	}

	/**
	 * The same with the tower of that tower bar button.
	 */
	static boolean build(Game g, GameManager battle, int slot, e button) {
		org.anddev.andengine.d.f.d marker = (org.anddev.andengine.d.f.d) battle.levelData.effects.get(slot);
		int towers = battle.spawnManager.towers.size();
		// Aims at the middle of the slot marker, 80 lower for the tower's offset above the finger.
		drag(g, button, marker.u() + marker.f_() / 2, marker.v() + marker.h() / 2 + 80);
		// The tower bar slides back in.
		g.run(600);
		// Compares the tower count, so a build that did not happen gives false.
		return battle.spawnManager.towers.size() > towers;
	}

	/**
	 * Taps a tower once its build has finished and the menu is still, which opens its upgrade
	 * and sell menu.
	 */
	static void select(Game g, GameManager battle, Turret tower) {
		g.until(() -> tower.buildBar == null && battle.battleScene.enabled);
		g.tap(tower);
		// The upgrade star being touchable shows that the menu has opened.
		g.until(() -> g.areas().contains(battle.battleScene.starIcon));
	}

	/**
	 * The touch area whose class has this simple name (for the battle's package-private buttons).
	 */
	static e named(Game g, String name) {
		for (e area : g.areas()) {
			if (area.getClass().getSimpleName().equals(name)) {
				return area;
			}
		}
		throw new AssertionError("no " + name + " to touch in " + g.scene());
	}

	/**
	 * The menu item (pause, result and status menus) with this id.
	 */
	static e item(Game g, int id) {
		for (e area : g.areas()) {
			if (area instanceof org.anddev.andengine.d.d.b.b.b && ((org.anddev.andengine.d.d.b.b.b) area).d() == id) {
				return area;
			}
		}
		throw new AssertionError("no menu item " + id + " in " + g.scene());
	}

	/**
	 * Plays level 1 to its end at double speed: towers on every slot as gold comes in, each next
	 * wave called as soon as the button allows it.
	 */
	static void fight(Game g, GameManager battle) {
		// Slots in build order; each is tried once the gold covers an arrow tower's cost.
		int[] order = {3, 1, 5, 0, 4, 8, 9, 2, 6, 7};
		int[] next = {0};
		int cost = MonsterTable.getTower(1, 1).buildCost;
		g.tap(battle.gameScene.clockIcon);
		callWaves(g, battle, () -> {
			// A failed build ends the loop for this frame, and the same slot is tried again on a
			// later one.
			while (next[0] < order.length && g.app.battleGold >= cost && build(g, battle, order[next[0]])) {
				next[0]++;
			}
			return battle.nextSceneId == 1002 || battle.nextSceneId == 1003;
		});
	}
}
