/*
 * Plays each menu job through the Game harness. Game.start leaves the main menu showing, and the
 * test then taps touch areas and lets time pass with run or until. It checks the scene shown, the
 * app's fields, the preferences file and the main-menu music. Every test starts as a new player:
 * 2000 score, the tutorial not yet seen, and only stage 1 with level 1 open. Saved values are read
 * back through prefs, so each check covers both memory and storage.
 */
package com.alvonix.game.glory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;

import com.alvonix.game.glory.data.GameResourceManager;

import java.security.Permission;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The jobs outside the battle, each played from the start as a player plays them.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {

	/**
	 * Opens the same preferences file the game writes, in private mode 0, so a test sees exactly
	 * what was saved.
	 */
	private static SharedPreferences prefs(Game g) {
		return g.app.getSharedPreferences("zendroidtd.scr", 0);
	}

	@Test
	public void loadingEndsInTheMainMenu() throws Exception {
		Game g = Game.start();
		MainMenuScene menu = (MainMenuScene) g.scene();
		assertFalse(g.activity.progressSprite.q());
		// The bar's share is the bytes loaded in millions, fraction kept.
		assertEquals(1.5, GameResourceManager.bytesToMegabytes(1500000L), 0);
		// The database file must be in the app's files once loading ends.
		assertTrue(Arrays.asList(g.app.fileList()).contains("alvonix_td.sqlite3"));
		assertTrue(GameResourceManager.getInstance().musicMainMenu.isPlaying());
		// The four main buttons are the first touch areas, in this order, so tap order and hit
		// testing rest on this list.
		assertEquals(Arrays.asList(menu.playButton, menu.optionsButton, menu.scoresButton, menu.helpButton),
				g.areas().subList(0, 4));
		// Looked up only to check that both toggles are present.
		g.area(SoundToggleButton.class);
		g.area(MusicToggleButton.class);
	}

	@Test
	public void soundAndMusicTogglesAreSaved() throws Exception {
		Game g = Game.start();
		g.tap(g.area(SoundToggleButton.class));
		g.tap(g.area(MusicToggleButton.class));
		// Defaults of true make these checks fail unless false was really written.
		assertFalse(prefs(g).getBoolean("sound", true));
		assertFalse(prefs(g).getBoolean("music", true));
		assertFalse(g.app.soundOn || g.app.musicOn);
		assertFalse(GameResourceManager.getInstance().musicMainMenu.isPlaying());
		// Turning music back on must save true and restart the menu track, not just flip the flag.
		g.tap(g.area(MusicToggleButton.class));
		assertTrue(prefs(g).getBoolean("music", false));
		assertTrue(GameResourceManager.getInstance().musicMainMenu.isPlaying());
	}

	@Test
	public void exitEndsTheProcess() throws Exception {
		Game g = Game.start();
		SecurityManager before = System.getSecurityManager();
		// System.exit would end the test JVM, so checkExit turns it into an exception carrying the
		// status. checkPermission allows everything else so that the rest of the run is not
		// blocked.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}

			@Override
			public void checkPermission(Permission permission) {
			}
		});
		try {
			// In this game helpButton is the one that exits; the run gives its exit time to fire.
			g.tap(((MainMenuScene) g.scene()).helpButton);
			g.run(1000);
			fail("the game did not exit");
		} catch (SecurityException exit) {
			assertEquals("exit 0", exit.getMessage());
		} finally {
			// Put back in finally so that later tests run under the old manager even if the
			// assertions fail.
			System.setSecurityManager(before);
		}
		// The menu music is stopped before the exit.
		assertFalse(GameResourceManager.getInstance().musicMainMenu.isPlaying());
	}

	@Test
	public void stageMapOpensTheStagesReached() throws Exception {
		Game g = Game.start();
		g.tap(((MainMenuScene) g.scene()).playButton);
		g.until(() -> g.scene() instanceof LevelScene);
		g.run(1000);
		// First run: the tutorial dialog covers the map until it is closed.
		g.tap(g.area(ExitButton.class));
		// Closing the dialog saves the flag, so the dialog is not shown on later runs.
		assertTrue(prefs(g).getBoolean("studytutorialend", false));
		assertFalse(g.areas().stream().anyMatch(area -> area instanceof BlockingOverlay));
		// A new player has only the stage 1 card.
		assertEquals(1, g.areas().stream().filter(area -> area instanceof LevelTouchSprite).count());
		MenuSteps.openStage(g, 1);
		assertEquals(1, g.app.stage);
		assertEquals(Arrays.asList(1), MenuSteps.tiles(g));
		g.tap(g.area(StartLevelButton.class));
		g.run(1000);
		// StartLevelButton closes the board, so no tile takes a touch.
		assertEquals(Arrays.asList(), MenuSteps.tiles(g));
		g.tap(g.area(PlayButtonSprite.class));
		g.until(() -> g.scene() instanceof MainMenuScene);
	}

	@Test
	public void levelSkipUnlocksTheNextLevelAndATileStartsIt() throws Exception {
		Game g = Game.start();
		MenuSteps.stageMap(g);
		MenuSteps.openStage(g, 1);
		assertEquals(Arrays.asList(1), MenuSteps.tiles(g));
		// StartButtonSprite skips level 1: the frontier moves to 2 in memory and in preferences.
		g.tap(g.area(StartButtonSprite.class));
		assertEquals(2, g.app.levelCompleted);
		assertEquals(2, prefs(g).getInt("levelcompled", 0));
		assertEquals(0, GameResourceManager.loadLevelRange(18)[0]);
		assertEquals(Arrays.asList(1, 2), MenuSteps.tiles(g));
		// The board was rebuilt: only its new tiles and one exit button are left.
		assertEquals(2, g.areas().stream().filter(area -> area instanceof LevelTile).count());
		// Counted on the HUD layer directly: a rebuilt board left with two exit buttons would
		// still pass the tile check.
		org.anddev.andengine.d.a_2 hud = g.scene().d(org.obvorio.anddev.utils.GameScene.LAYER_HUD);
		int exits = 0;
		for (int i = 0; i < hud.D(); i++) {
			exits += hud.d(i) instanceof StartLevelButton ? 1 : 0;
		}
		assertEquals(1, exits);
		MenuSteps.tapTile(g, 2);
		g.until(() -> g.scene() instanceof SkillScene);
		assertEquals(2, g.app.level);
	}

	@Test
	public void skillUpgradeIsPaidFromTheScoreAndShortScoreGoesToTheShop() throws Exception {
		Game g = Game.start();
		g.tap(((MainMenuScene) g.scene()).scoresButton);
		g.until(() -> g.scene() instanceof SkillScene);
		SkillScene skills = (SkillScene) g.scene();
		g.tap((ContinueTouchSprite) skills.skillSlots.get(0));
		g.tap(g.area(PulseTouchSprite.class));
		// Slot 0 costs 300 (2000 - 300 = 1700), and its level goes from 1 to 2.
		assertEquals(1700, g.app.gameScore);
		assertEquals(1700, prefs(g).getInt("gamescore", 0));
		assertEquals(2, GameResourceManager.loadLevelRange(0)[0]);
		// Gold Rush costs 3000.
		g.tap((ContinueTouchSprite) skills.skillSlots.get(19));
		g.tap(g.area(PulseTouchSprite.class));
		// A score too small for the upgrade sends the player to the shop; nothing is charged or
		// raised.
		g.until(() -> g.scene() instanceof ShopScene);
		assertEquals(1700, g.app.gameScore);
		assertEquals(0, GameResourceManager.loadLevelRange(19)[0]);
	}

	@Test
	public void offersWallShowsNothing() throws Exception {
		Game g = Game.start();
		MenuSteps.shop(g);
		MenuSteps.buy(g, 0);
		// With the offers wall answering nothing, cell 0 opens no dialog and starts no activity.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertNull(shadowOf(g.activity).getNextStartedActivity());
		assertEquals(2000, g.app.gameScore);
	}

	@Test
	public void buyingAsksForTheMissingPaymentAppAndGrantsNothing() throws Exception {
		Game g = Game.start();
		MenuSteps.shop(g);
		MenuSteps.buy(g, 1);
		// With no payment app installed, cell 1 shows a dialog instead of starting one.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertNull(shadowOf(g.activity).getNextStartedActivity());
		assertEquals(2000, g.app.gameScore);
		// Leaving the shop keeps the score; nothing is granted.
		g.tap(g.area(ShopEntrySprite.class));
		g.until(() -> g.scene() instanceof SkillScene);
		assertEquals(2000, g.app.gameScore);
	}

	@Test
	public void handbookTabsSwitchPages() throws Exception {
		Game g = Game.start();
		g.tap(((MainMenuScene) g.scene()).optionsButton);
		// The options button passes through TitleScreen before the handbook.
		g.until(() -> g.scene() instanceof TitleScreen);
		g.until(() -> g.scene() instanceof HandbookScene);
		HandbookScene handbook = (HandbookScene) g.scene();
		Class<?>[] pages = {TowerPage.class, MonsterPage.class, TowerSlotLayer.class};
		// Tabs are visited out of order so each one replaces a page other than its neighbour. The
		// menu layer must then hold exactly one child of the class pages gives for that tab.
		for (int tab : new int[] {1, 2, 0}) {
			g.tap(handbook.stateMachine.items.get(tab));
			assertEquals(tab, handbook.stateMachine.selectedIndex);
			org.anddev.andengine.d.a_2 layer = (org.anddev.andengine.d.a_2) handbook.d(org.obvorio.anddev.utils.GameScene.LAYER_MENU);
			assertEquals(1, layer.D());
			assertEquals(pages[tab], layer.d(0).getClass());
		}
		g.area(StageButton.class);
		g.tap(g.area(MapEntryButton.class));
		g.until(() -> g.scene() instanceof TitleScreen);
		g.until(() -> g.scene() instanceof MainMenuScene);
	}

	@Test
	public void rateAppIsOfferedOnceAtLevelFourAndOpensTheMarket() throws Exception {
		Game g = Game.start();
		// Levels 1 to 3 won.
		g.app.levelCompleted = 4;
		MenuSteps.stageMap(g);
		MenuSteps.openStage(g, 1);
		MenuSteps.tapTile(g, 4);
		// The rating dialog opens as a child scene over the skill screen, and hasvote is saved
		// when it is offered, so it is not offered again.
		g.until(() -> g.scene() instanceof SkillScene && g.scene().N() instanceof RateAppScene);
		assertTrue(prefs(g).getBoolean("hasvote", false));
		// The rate button is the dialog's first touch area.
		g.tap(g.scene().N().getTouchAreas().get(0));
		g.run(500);
		Intent market = shadowOf(g.activity).getNextStartedActivity();
		assertEquals("market://details?id=" + g.app.getPackageName(), market.getDataString());
		// Tapping rate both starts the market and closes the child scene.
		assertNull(g.scene().N());
	}
}
