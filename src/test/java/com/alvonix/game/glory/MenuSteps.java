package com.alvonix.game.glory;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.d.d.e;

/**
 * Menu steps the menu tests share, each taken as a player takes it: taps on touch areas.
 */
final class MenuSteps {
	private MenuSteps() {
	}

	/**
	 * Main menu play, then the first-run dialog's exit button: the stage map is left showing.
	 */
	static LevelScene stageMap(Game g) {
		g.tap(((MainMenuScene) g.scene()).playButton);
		// Waits for the scene switch, then gives the first-run dialog time to show before its exit
		// button is looked up.
		g.until(() -> g.scene() instanceof LevelScene);
		g.run(1000);
		g.tap(g.area(ExitButton.class));
		return (LevelScene) g.scene();
	}

	/**
	 * Taps the card of stage 1..9 and waits for its board of level tiles.
	 */
	static void openStage(Game g, int stage) {
		for (e area : g.areas()) {
			// Only the first card of that stage is tapped; a stage with no card fails the test
			// instead of going on.
			if (area instanceof LevelTouchSprite && ((LevelTouchSprite) area).owner.index == stage) {
				g.tap(area);
				g.run(1500);
				return;
			}
		}
		throw new AssertionError("no card for stage " + stage);
	}

	/**
	 * The level ids of the tiles that take a touch.
	 */
	static List<Integer> tiles(Game g) {
		List<Integer> ids = new ArrayList<Integer>();
		for (e area : g.areas()) {
			// Several areas may share a level id; each id is kept once, in the order g.areas()
			// gives them.
			if (area instanceof LevelTile && !ids.contains(((LevelTile) area).t())) {
				ids.add(((LevelTile) area).t());
			}
		}
		return ids;
	}

	static void tapTile(Game g, int level) {
		for (e area : g.areas()) {
			if (area instanceof LevelTile && ((LevelTile) area).t() == level) {
				g.tap(area);
				return;
			}
		}
		throw new AssertionError("no tile for level " + level);
	}

	/**
	 * Main menu skills button, then the skill screen's shop button.
	 */
	static ShopScene shop(Game g) {
		g.tap(((MainMenuScene) g.scene()).scoresButton);
		g.until(() -> g.scene() instanceof SkillScene);
		g.run(500);
		g.tap(g.area(ConfirmButton.class));
		g.until(() -> g.scene() instanceof ShopScene);
		g.run(500);
		return (ShopScene) g.scene();
	}

	/**
	 * Taps shop cell 0..5 (0 is the offers wall) and lets its bounce end.
	 */
	static void buy(Game g, int item) {
		for (e area : g.areas()) {
			// The class must match exactly, so areas of a subclass are never taken as shop cells.
			if (area.getClass() == org.anddev.andengine.d.f.d.class && ((org.anddev.andengine.d.f.d) area).t() == item) {
				g.tap(area);
				g.run(500);
				return;
			}
		}
		throw new AssertionError("no shop cell " + item);
	}
}
