/*
 * Builds the end-of-battle score screen and animates its total. onCreateMenu turns the app's
 * lives, battle gold and kills into three point counters, credits them as gold through gameState
 * when tutorialWatched is set, and lays out rows of digit sprites for the raw values and for each
 * counter. Its last step registers a ScoreTickCallback that calls startCountdown, which registers
 * a CountdownTicker; each tick moves one point from the kill, gold or lives counter into
 * totalPoints and calls the matching refresh methods, which rewrite the row sprites in place.
 * Button 1 picks the next pendingAction and shows the loading screen.
 */
package com.alvonix.game.glory;

import com.alvonix.game.glory.data.GameResourceManager;
import com.alvonix.game.glory.layout.LaneLayout;

import java.util.ArrayList;
import java.util.Stack;

import org.anddev.andengine.c.b.c.b;
import org.anddev.andengine.d.d.b.b.c;

public final class ScoreScene extends org.obvorio.anddev.utils.BaseScene {
	public AlvonixTDApp game;
	public c totalPointsRow;
	public c goldPointsRow;
	public c livesPointsRow;
	public c killPointsRow;
	/**
	 * Counters drained by CountdownTicker; their sum with totalPoints stays equal to the starting
	 * kills + 2 × gold + 5 × lives.
	 */
	public int killPoints;
	public int livesPoints;
	public int goldPoints;
	public int totalPoints;

	/**
	 * Returns digits least significant first, so 305 gives [5, 0, 3] and 0 gives [0]; a negative
	 * value yields negative remainders, such as [-2, -1] for -12.
	 */
	private static ArrayList digitsOf(int value) {
		ArrayList digits = new ArrayList();
		if (value != 0) {
			for (int rest = value; rest != 0; rest /= 10)
				digits.add(Integer.valueOf(rest % 10));
		} else {
			digits.add(Integer.valueOf(0));
		}
		return digits;
	}

	// Starts the per-tick count-up of the score rows.
	void startCountdown() {
		this.a(new b(0.01f, true, new CountdownTicker(this)));
	}

	@Override
	public final void onCreateMenu() {
		game = org.obvorio.anddev.utils.GameManager.getInstance()
				.getApp();

		totalPoints = 0;
		// Lives count five points each and battle gold two, so 3 lives and 4 gold give 15 and 8.
		livesPoints = game.livesLeft * 5;
		goldPoints = game.battleGold * 2;
		killPoints = game.kills;
		
		// Gold is credited before any row is built, using the counters' starting values, and only
		// when tutorialWatched is true.
		if(game.tutorialWatched)
		{
			// totalPoints is still 0 here, so the first call always passes 0.
			game.gameState.addGold(totalPoints);
			game.gameState.addGold(goldPoints);
			game.gameState.addGold(livesPoints);
			game.gameState.addGold(killPoints);
		}

		org.anddev.andengine.e.b.a.a.a.a.h uiAtlas = (org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager
				.getInstance().gameUi.get(1);
		c titleRow = new c(1, uiAtlas.a(48).p());
		org.anddev.andengine.d.f.d titleSprite = new org.anddev.andengine.d.f.d(0f, 0f, uiAtlas.a(69)
				.p());
		titleSprite.b(titleRow.f_() * 0.5f - titleSprite.f_() * 0.5f,
				68f);
		titleRow.c(titleSprite);
		titleRow.b(20f, 0f);
		this.a(titleRow);

		c goldRow = new c(3, uiAtlas.a(20).p());
		org.anddev.andengine.opengl.c.e.c goldFont = GameResourceManager.getInstance().numberFontWhite;
		// The value drawn on this row, built from region 20, is game.kills.
		int gold = game.kills;
		if (game.currentGame != null) {
			int enemyTotal = game.currentGame.enemyCount;
		}
		ArrayList goldDigits = digitsOf(gold);
		// A single digit sits 50 past the row's base offset u() + g_(); two or more digits start
		// at the base itself, 18 apart.
		if (goldDigits.size() == 1) {
			int digit = ((Integer) goldDigits.get(0)).intValue();
			org.anddev.andengine.d.f.a digitSprite = new org.anddev.andengine.d.f.a(0f, 0f, 18f, 27f, goldFont.r());
			digitSprite.e(digit);
			digitSprite.b(50f + (goldRow.u() + goldRow.g_()), 0f);
			goldRow.c(digitSprite);
		} else if (goldDigits.size() == 2) {
			// Walking from the last index draws the most significant digit first: for 305, the 3
			// lands at offset 0, the 0 at 18 and the 5 at 36.
			for (int index = goldDigits.size() - 1; index >= 0; --index) {
				int digit = ((Integer) goldDigits.get(index)).intValue();
				org.anddev.andengine.d.f.a digitSprite = new org.anddev.andengine.d.f.a(0f, 0f, 18f, 27f, goldFont.r());
				digitSprite.e(digit);
				digitSprite.b(goldRow.u() + goldRow.g_() + (goldDigits.size() - index - 1) * 18, 0f);
				goldRow.c(digitSprite);
			}
		} else {
			for (int index = goldDigits.size() - 1; index >= 0; --index) {
				int digit = ((Integer) goldDigits.get(index)).intValue();
				org.anddev.andengine.d.f.a digitSprite = new org.anddev.andengine.d.f.a(0f, 0f, 18f, 27f, goldFont.r());
				digitSprite.e(digit);
				digitSprite.b(goldRow.u() + goldRow.g_() + (goldDigits.size() - index - 1) * 18, 0f);
				goldRow.c(digitSprite);
			}
		}
		goldRow.b(150f, 150f);
		this.a(goldRow);

		c towerRow = new c(4, uiAtlas.a(70).p());
		org.anddev.andengine.opengl.c.e.c towerFont = GameResourceManager.getInstance().numberFontWhite;
		// The row from region 70 shows game.battleGold, its digits starting 18 past the base
		// offset.
		ArrayList towerDigits = digitsOf(game.battleGold);
		for (int index = towerDigits.size() - 1; index >= 0; --index) {
			int digit = ((Integer) towerDigits.get(index)).intValue();
			org.anddev.andengine.d.f.a digitSprite = new org.anddev.andengine.d.f.a(0f, 0f, 18f, 27f, towerFont.r());
			digitSprite.e(digit);
			digitSprite.b(18f + (towerRow.u() + towerRow.g_()) + (towerDigits.size() - index - 1) * 18, 0f);
			towerRow.c(digitSprite);
		}
		towerRow.b(176f, 192f);
		this.a(towerRow);

		c waveRow = new c(4, uiAtlas.a(15).p());
		org.anddev.andengine.opengl.c.e.c waveFont = GameResourceManager.getInstance().numberFontWhite;
		// The row from region 15 shows game.livesLeft.
		int waves = game.livesLeft;
		int bonus = game.startLives;
		ArrayList waveDigits = digitsOf(waves);
		// All three branches put the leftmost digit at base + 18: the wider branch drops the +18
		// but uses size - index instead of size - index - 1, so for 123 the 1 still lands at base
		// + 18.
		if (waveDigits.size() == 1) {
			int digit = ((Integer) waveDigits.get(0)).intValue();
			org.anddev.andengine.d.f.a digitSprite = new org.anddev.andengine.d.f.a(0f, 0f, 18f, 27f, waveFont.r());
			digitSprite.e(digit);
			digitSprite.b(18f + (waveRow.u() + waveRow.g_()), 0f);
			waveRow.c(digitSprite);
		} else if (waveDigits.size() == 2) {
			for (int index = waveDigits.size() - 1; index >= 0; --index) {
				int digit = ((Integer) waveDigits.get(index)).intValue();
				org.anddev.andengine.d.f.a digitSprite = new org.anddev.andengine.d.f.a(0f, 0f, 18f, 27f, waveFont.r());
				digitSprite.e(digit);
				digitSprite.b(18f + (waveRow.u() + waveRow.g_()) + (waveDigits.size() - index - 1) * 18, 0f);
				waveRow.c(digitSprite);
			}
		} else {
			for (int index = waveDigits.size() - 1; index >= 0; --index) {
				int digit = ((Integer) waveDigits.get(index)).intValue();
				org.anddev.andengine.d.f.a digitSprite = new org.anddev.andengine.d.f.a(0f, 0f, 18f, 27f, waveFont.r());
				digitSprite.e(digit);
				digitSprite.b(waveRow.u() + waveRow.g_() + (waveDigits.size() - index) * 18, 0f);
				waveRow.c(digitSprite);
			}
		}
		waveRow.b(176f, 192f);
		this.a(waveRow);
		
		// The kill, gold and lives point rows share region 19 and are kept in fields, because the
		// refresh methods rewrite their sprites later.
		org.anddev.andengine.e.b.a.a.a.a.i rowRegion = uiAtlas.a(19);
		killPointsRow = new c(4, rowRegion.p());
		c rowA = killPointsRow;
		org.anddev.andengine.opengl.c.e.c fontA = GameResourceManager.getInstance().numberFontWhite;
		// Row A counts kills, row B gold (goldPoints) and row C lives (livesPoints).
		ArrayList digitsA = digitsOf(killPoints);
		for (int index = digitsA.size() - 1; index >= 0; --index) {
			int digit = ((Integer) digitsA.get(index)).intValue();
			org.anddev.andengine.d.f.a digitSprite = new org.anddev.andengine.d.f.a(0f, 0f, 18f, 27f, fontA.r());
			digitSprite.e(digit);
			digitSprite.b(18f + (rowA.u() + rowA.g_()) + (digitsA.size() - index - 1) * 18, 0f);
			rowA.c(digitSprite);
		}

		this.a(this.killPointsRow);
		goldPointsRow = new c(4, rowRegion.p());
		c rowB = goldPointsRow;
		org.anddev.andengine.opengl.c.e.c fontB = GameResourceManager.getInstance().numberFontWhite;
		ArrayList digitsB = digitsOf(goldPoints);
		for (int index = digitsB.size() - 1; index >= 0; --index) {
			int digit = ((Integer) digitsB.get(index)).intValue();
			org.anddev.andengine.d.f.a digitSprite = new org.anddev.andengine.d.f.a(0f, 0f, 18f, 27f, fontB.r());
			digitSprite.e(digit);
			digitSprite.b(18f + (rowB.u() + rowB.g_()) + (digitsB.size() - index - 1) * 18, 0f);
			rowB.c(digitSprite);
		}

		this.a(this.goldPointsRow);
		this.livesPointsRow = new c(4, rowRegion.p());
		c rowC = this.livesPointsRow;
		org.anddev.andengine.opengl.c.e.c fontC = GameResourceManager.getInstance().numberFontWhite;
		ArrayList digitsC = digitsOf(livesPoints);
		for (int index = digitsC.size() - 1; index >= 0; --index) {
			int digit = ((Integer) digitsC.get(index)).intValue();
			org.anddev.andengine.d.f.a digitSprite = new org.anddev.andengine.d.f.a(0f, 0f, 18f, 27f, fontC.r());
			digitSprite.e(digit);
			digitSprite.b(18f + (rowC.u() + rowC.g_()) + (digitsC.size() - index - 1) * 18, 0f);
			rowC.c(digitSprite);
		}
		this.a(this.livesPointsRow);

		this.totalPointsRow = new c(4, uiAtlas.a(72).p());
		c rowD = this.totalPointsRow;
		org.anddev.andengine.opengl.c.e.c fontD = GameResourceManager.getInstance().numberFontWhite;
		// Starts as a single 0 digit; refreshTotalPoints adds sprites as the total grows.
		ArrayList digitsD = digitsOf(totalPoints);
		for (int index = digitsD.size() - 1; index >= 0; --index) {
			int digit = ((Integer) digitsD.get(index)).intValue();
			// Total digits use larger 23 by 34 sprites, 23 apart and 10 down; refreshTotalPoints
			// relies on the same 23 spacing when it appends a digit.
			org.anddev.andengine.d.f.a digitSprite = new org.anddev.andengine.d.f.a(0f, 0f, 23f, 34f, fontD.r());
			digitSprite.e(digit);
			digitSprite
					.b(5f + (rowD.u() + rowD.g_())
							+ (digitsD.size() - index - 1)
							* 23, 10f);
			rowD.c(digitSprite);
		}
		
		this.a(this.totalPointsRow);
		
		org.anddev.andengine.d.f.d pulseSprite = new org.anddev.andengine.d.f.d(0f, 0f, uiAtlas
				.a(55).p());
		org.anddev.andengine.d.a.d[] pulseSteps = {new org.anddev.andengine.d.a.a(1.2f, 0.20f, 1f),
				new org.anddev.andengine.d.a.a(1.2f, 1.0f, 0.20f)};
		pulseSprite.a(new org.anddev.andengine.d.a.f(new org.anddev.andengine.d.a.n(pulseSteps), (byte) 0));
		pulseSprite.b(175f, 0f);
		titleRow.c(pulseSprite);

		this.a(new LaneLayout(org.anddev.andengine.h.a.a.g.a()));
		// Registered last, after every row exists, since the count-up it starts rewrites the point
		// rows.
		this.a(new b(3f, false, new ScoreTickCallback(this)));
	}

	@Override
	public final boolean onMenuItemClicked(int buttonId) {
		// GameManager here is the scene class of this package, cast from the utils manager's
		// current scene, so this handler expects that scene to be active.
		GameManager manager = (GameManager) org.obvorio.anddev.utils.GameManager.getInstance()
				.getScene();
		boolean handled = false;

		switch (buttonId) {
		case 1:
			// Sets pendingAction before showLoading: 1 once levelCompleted is exactly 36,
			// otherwise 2 for a player who has not watched the tutorial and 5 for one who has;
			// other button ids return false.
			if (game.levelCompleted == 36) {
				manager.pendingAction  = 1;
				org.obvorio.anddev.utils.GameManager.getInstance()
						.showLoading();
			} else {
				if (!game.tutorialWatched)
				{
					// The tutorial-end flag is recorded only when tutorialWatched is false.
					game.markStudiedAgain("tutorialend");
					manager.pendingAction  = 2;
				}
				else
				{
					manager.pendingAction  = 5;
				}
				org.obvorio.anddev.utils.GameManager.getInstance()
						.showLoading();
			}

			handled = true;
			break;
		default:
			break;
		}

		return handled;
		
	}

	public final void refreshTotalPoints() {
		org.anddev.andengine.opengl.c.e.c font = GameResourceManager.getInstance().numberFontWhite;
		// Sprite i takes the i-th value popped from digitsStack, so the top of the stack goes to
		// the leftmost sprite.
		Stack digits = GameResourceManager.digitsStack(totalPoints);
		int digitCount = digits.size();
		int shownCount = this.totalPointsRow.D();
		// Since totalPoints grows by one per tick, the digit count rises by at most one, making
		// the looked-up index shownCount - 1, the last sprite; going from 9 to 10 reads sprite 0
		// and adds a new one 23 past its u().
		if (digitCount > shownCount) {
			org.anddev.andengine.d.f.a lastSprite = (org.anddev.andengine.d.f.a) this.totalPointsRow
					.d(shownCount - (digitCount - shownCount));
			org.anddev.andengine.d.f.a addedSprite = new org.anddev.andengine.d.f.a(lastSprite.u() + 23f, lastSprite.v(),
					23f, 34f, font.r());
			this.totalPointsRow.c(addedSprite);
		}
		for (int index = 0; index < digitCount; ++index) {
			org.anddev.andengine.d.f.a digitSprite = (org.anddev.andengine.d.f.a) this.totalPointsRow
					.d(index);
			digitSprite.e(((Integer) digits.pop()).intValue());
		}
	}

	/**
	 * A counter loses one point per tick, so at most one digit disappears at a time; going from 10
	 * to 9 passes false to b() on sprite 1 and rewrites sprite 0 with 9.
	 */
	public final void refreshGoldPoints() {
		Stack digits = GameResourceManager.digitsStack(goldPoints);
		int digitCount = digits.size();
		int shownCount = this.goldPointsRow.D();
		if (digitCount < shownCount) {
			((org.anddev.andengine.d.f.a) this.goldPointsRow.d(digitCount))
					.b(false);
		}

		for (int index = 0; index < digitCount; ++index) {
			((org.anddev.andengine.d.f.a) this.goldPointsRow.d(index))
					.e(((Integer) digits.pop())
							.intValue());
		}
	}

	/**
	 * Same update as refreshGoldPoints, applied to livesPoints and its row.
	 */
	public final void refreshLivesPoints() {
		Stack digits = GameResourceManager.digitsStack(livesPoints);
		int digitCount = digits.size();
		int shownCount = livesPointsRow.D();
		if (digitCount < shownCount) {
			livesPointsRow.d(digitCount)
					.b(false);
		}
		for (int index = 0; index < digitCount; ++index) {
			org.anddev.andengine.d.f.a sp = (org.anddev.andengine.d.f.a) livesPointsRow.d(index);
			sp.e(((Integer) digits.pop())
					.intValue());
		}
	}

	/**
	 * Same update for killPoints, which CountdownTicker drains first.
	 */
	public final void refreshKillPoints() {
		Stack digits = GameResourceManager.digitsStack(killPoints);
		int digitCount = digits.size();
		int shownCount = this.killPointsRow.D();
		if (digitCount < shownCount) {
			this.killPointsRow.d(digitCount)
					.b(false);
		}
		for (int index = 0; index < digitCount; ++index) {
			org.anddev.andengine.d.f.a sp = (org.anddev.andengine.d.f.a) this.killPointsRow
					.d(index);
			sp.e(((Integer) digits.pop())
					.intValue());
		}
	}
}
