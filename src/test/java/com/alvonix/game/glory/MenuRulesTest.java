/*
 * Checks the rules behind the menu jobs, mostly by calling the app's state directly and sometimes
 * by taps. It covers stage and level unlocking from levelCompleted, star ratings and the frontier
 * from completeLevel, upgrade charges from purchaseUpgrade, and gold grants from the payment
 * receiver's intents. It also checks where a shop purchase goes, depending on which packages are
 * installed. Each test starts from a new player's 2000 score and saves, and sets fields on the app
 * to reach later states.
 */
package com.alvonix.game.glory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.alvonix.game.glory.data.GameResourceManager;
import com.alvonix.game.glory.data.BaseProperty;
import com.alvonix.game.glory.feepayutil.ContentCodec;
import com.alvonix.game.glory.feepayutil.PaymentInfo;
import com.alvonix.game.glory.feepayutil.PaymentUtil;
import com.alvonix.game.glory.feepayutil.TowerDefensePaymentReceiver;
import com.alvonix.game.glory.layout.GameState;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The rules the menu jobs rest on: unlocking, star rating, skill upgrades and payments.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuRulesTest {

	/**
	 * Counts the stage cards on the map, one for each open stage.
	 */
	private static long stageCards(Game g) {
		return g.areas().stream().filter(area -> area instanceof LevelTouchSprite).count();
	}

	@Test
	public void stagesOpenByFoursAndLevelsOneByOne() throws Exception {
		Game g = Game.start();
		// Levels 1 to 4 won: stage 2 opens with its first level only.
		g.app.levelCompleted = 5;
		MenuSteps.stageMap(g);
		// Stage n holds levels 4n-3 to 4n. With the frontier at 5, stages 1 and 2 are open, and
		// stage 2 shows only tile 5.
		assertEquals(2, stageCards(g));
		MenuSteps.openStage(g, 2);
		assertEquals(Arrays.asList(5), MenuSteps.tiles(g));
		g.tap(g.area(StartLevelButton.class));
		g.run(1000);
		g.tap(g.area(PlayButtonSprite.class));
		g.until(() -> g.scene() instanceof MainMenuScene);
		// Lets the main menu settle before it is tapped again.
		g.run(2000);
		// All levels won.
		g.app.levelCompleted = 36;
		g.tap(((MainMenuScene) g.scene()).playButton);
		g.until(() -> g.scene() instanceof LevelScene);
		assertEquals(9, stageCards(g));
		MenuSteps.openStage(g, 9);
		// With the frontier at 36, all nine cards show, and stage 9 shows tiles 33 to 36.
		assertEquals(Arrays.asList(33, 34, 35, 36), MenuSteps.tiles(g));
	}

	@Test
	public void winningRatesTheLevelByLivesLeftAndUnlocksOnlyFromTheFrontier() throws Exception {
		Game g = Game.start();
		AlvonixTDApp app = g.app;
		app.level = 1;
		app.startLives = 10;
		app.livesLeft = 7;
		app.gameState.completeLevel();
		// 7 lives left of 10 rates level 1 at 4 stars. The frontier moves from 1 to 2, is saved,
		// and app.level advances to 2.
		assertEquals(4, app.getLevelRating(1));
		assertEquals(2, app.levelCompleted);
		assertEquals(2, app.getSharedPreferences("zendroidtd.scr", 0).getInt("levelcompled", 0));
		assertEquals(2, app.level);
		// Replaying level 1 without a loss: six stars, nothing more unlocked.
		app.level = 1;
		app.livesLeft = 10;
		app.gameState.completeLevel();
		// The replay's rating replaces the earlier 4.
		assertEquals(6, app.getLevelRating(1));
		assertEquals(2, app.levelCompleted);
		// The last level unlocks nothing past 36.
		app.levelCompleted = 36;
		app.level = 36;
		app.livesLeft = 1;
		app.gameState.completeLevel();
		assertEquals(0, app.getLevelRating(36));
		assertEquals(36, app.levelCompleted);
		assertEquals(9, app.getTotalStars());
	}

	@Test
	public void upgradesAreChargedUpToTheMaxLevelAndRefusedWhenShort() throws Exception {
		Game g = Game.start();
		GameState state = g.app.gameState;
		// Extra Lives costs 2500 of the 2000 a new player has.
		assertFalse(state.purchaseUpgrade(17));
		assertEquals(2000, g.app.gameScore);
		assertEquals(1, GameResourceManager.loadBaseProperty(17).level);
		// Bounty: 700 a level, +1 to both values.
		assertTrue(state.purchaseUpgrade(16));
		BaseProperty bounty = GameResourceManager.loadBaseProperty(16);
		assertEquals(Arrays.asList(2, 2, 3), Arrays.asList(bounty.level, bounty.currentValue, bounty.updateValue));
		assertEquals(1300, g.app.gameScore);
		// A score exactly equal to the cost is enough; the score drops to 0 and is saved.
		g.app.gameScore = 700;
		assertTrue(state.purchaseUpgrade(16));
		assertEquals(0, g.app.gameScore);
		assertEquals(0, g.app.getSharedPreferences("zendroidtd.scr", 0).getInt("gamescore", -1));
		// Arrow Tower Level 1/2 for 300: the second purchase is at the max and costs nothing.
		g.app.gameScore = 600;
		assertTrue(state.purchaseUpgrade(0));
		// At the max level the purchase still returns true but charges nothing: 600 - 300 = 300.
		assertTrue(state.purchaseUpgrade(0));
		assertEquals(300, g.app.gameScore);
		assertEquals(2, GameResourceManager.loadBaseProperty(0).level);
		assertEquals(5, GameResourceManager.loadBaseProperty(0).currentValue);
	}

	private static Intent paymentResult(String packageName, int item, int result) {
		// The receiver reads the package name and the item index from this colon-separated
		// content.
		String content = packageName + ":gold:gold:pid:15000:9.99:" + item;
		Intent intent = new Intent();
		intent.putExtra("PARAM_CONTENT", ContentCodec.encode(content.getBytes()));
		intent.putExtra("PARAM_RESULT", result);
		return intent;
	}

	@Test
	public void onlyAPaidResultForThisGameGrantsGold() throws Exception {
		Game g = Game.start();
		TowerDefensePaymentReceiver receiver = new TowerDefensePaymentReceiver();
		String own = g.app.getPackageName();
		// None of these four grants anything: another package, results 2 and 0, and a missing
		// result.
		receiver.onReceive(g.app, paymentResult("com.other.game", 3, 1));
		receiver.onReceive(g.app, paymentResult(own, 3, 2));
		receiver.onReceive(g.app, paymentResult(own, 3, 0));
		receiver.onReceive(g.app, new Intent().putExtra("PARAM_CONTENT", paymentResult(own, 3, 1).getStringExtra("PARAM_CONTENT")));
		// Item 3 is 15000 gold.
		receiver.onReceive(g.app, paymentResult(own, 3, 1));
		// The grant runs on its own thread, which saves the score after it raises it.
		SharedPreferences scores = g.app.getSharedPreferences("zendroidtd.scr", 0);
		// Waits for the saved score to change, then allows more time before checking: 2000 + 15000
		// = 17000.
		g.until(() -> scores.getInt("gamescore", 2000) != 2000);
		g.run(200);
		assertEquals(17000, g.app.gameScore);
		assertEquals(17000, scores.getInt("gamescore", 0));
	}

	private static PackageInfo installed(String name) {
		PackageInfo info = new PackageInfo();
		info.packageName = name;
		return info;
	}

	@Test
	public void purchaseGoesToThePaymentAppUnlessTheCrackerIsInstalled() throws Exception {
		Game g = Game.start();
		shadowOf(g.app.getPackageManager()).installPackage(installed("com.feelingtouch.payment.global2"));
		MenuSteps.shop(g);
		MenuSteps.buy(g, 2);
		Intent pay = shadowOf(g.activity).getNextStartedActivity();
		// With the payment app installed, the purchase starts its ChoosePayment activity. The
		// intent carries this game's package and item 2, and the score stays as it was.
		assertEquals("com.feelingtouch.payment.global2.ChoosePayment", pay.getComponent().getClassName());
		PaymentInfo info = PaymentUtil.parseResult(pay);
		assertEquals(Arrays.asList(g.app.getPackageName(), "2"), Arrays.asList(info.packageName, String.valueOf(info.productIndex)));
		assertEquals(2000, g.app.gameScore);
		// Installing this second package changes what a purchase does.
		shadowOf(g.app.getPackageManager()).installPackage(installed("cc.cz.madkite.freedom"));
		g.tap(g.area(ShopEntrySprite.class));
		g.until(() -> g.scene() instanceof SkillScene);
		g.run(500);
		g.tap(g.area(ConfirmButton.class));
		g.until(() -> g.scene() instanceof ShopScene);
		g.run(500);
		// Now the purchase starts no activity and opens no dialog; tutorialShown is set instead.
		MenuSteps.buy(g, 2);
		assertTrue(g.app.tutorialShown);
		assertNull(shadowOf(g.activity).getNextStartedActivity());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
