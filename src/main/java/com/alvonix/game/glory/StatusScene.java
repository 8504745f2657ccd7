/*
 * Builds the status menu from gameUi tiles: item 1 carries a title and a sprite with a looping
 * modifier, item 3 shows kills over the current game's enemyCount, and item 4 shows wave over
 * waveCount. Each number row places its first number by one of three digit-count rules, then puts
 * tile 10 and the second number after it in 18 px steps. onMenuItemClicked reacts only to item 1
 * and picks a pendingAction for this package's GameManager based on tutorialWatched before
 * starting loading.
 */
package com.alvonix.game.glory;

import com.alvonix.game.glory.data.GameResourceManager;
import com.alvonix.game.glory.layout.WaveLayoutModifier;

import java.util.ArrayList;

import org.anddev.andengine.d.d.b.b.c;
import org.anddev.andengine.d.f.a;
import org.anddev.andengine.d.f.d;
import org.anddev.andengine.e.b.a.a.a.a.h;
import org.anddev.andengine.e.b.a.a.a.a.i;

/**
 * Menu showing a continue item plus two number rows: kills as kills/enemyTotal and
 * wave/waveCount.
 */
public final class StatusScene extends org.obvorio.anddev.utils.BaseScene
{
	/**
	 * Set in onCreateMenu and read again by onMenuItemClicked.
	 */
	public AlvonixTDApp game;
	
	@Override
	public final void onCreateMenu() {
		final h tiles = (h)GameResourceManager.getInstance().gameUi.get(1);
		final i continueRegion = tiles.a(48);
		this.game = org.obvorio.anddev.utils.GameManager.getInstance().getApp();
		final c continueItem = new c(1, continueRegion.p());
		final d title = new d(0.0f, 0.0f, tiles.a(16).p());
		// The title's x is half of continueItem's f_() minus half of its own, so 200 and 120 give
		// 100 − 60 = 40; y is fixed at 70.
		title.b(0.5f * continueItem.f_() - 0.5f * title.f_(), 70.0f);
		continueItem.c(title);
		continueItem.b(20.0f, 0.0f);
		this.a(continueItem);
		final c goldItem = new c(3, tiles.a(20).p());
		final org.anddev.andengine.opengl.c.e.c numberFontWhite = GameResourceManager.getInstance().numberFontWhite;
		final int kills = this.game.kills;
		// With no currentGame, the second number shows 0.
		int enemyTotal;
		if (this.game.currentGame != null) {
			enemyTotal = this.game.currentGame.enemyCount;
		}
		else {
			enemyTotal = 0;
		}
		final ArrayList digitsList = GameResourceManager.digitsList(kills);
		a lastDigit = null;
		// One digit goes at goldItem.u() + f_() + 18. Two digits go 18 and 36 past u() + f_(),
		// last list entry first. Three or more start from u() + g_() with entries at 18, 36, 54
		// and so on.
		if (digitsList.size() == 1) {
			final int intValue = (Integer)digitsList.get(0);
			(lastDigit = new a(0.0f, 0.0f, 18.0f, 27.0f, numberFontWhite.r())).e(intValue);
			lastDigit.b(18.0f + (goldItem.u() + goldItem.f_()), 0.0f);
			goldItem.c(lastDigit);
		}
		else if (digitsList.size() == 2) {
			// Walking from the last index down leaves lastDigit as entry 0, the one placed
			// furthest along, and the separator is then positioned after it.
			for (int index = digitsList.size() - 1; index >= 0; --index) {
				final int intValue2 = (Integer)digitsList.get(index);
				lastDigit = new a(0.0f, 0.0f, 18.0f, 27.0f, numberFontWhite.r());
				lastDigit.e(intValue2);
				lastDigit.b(18.0f + (goldItem.u() + goldItem.f_()) + (digitsList.size() - index - 1) * 18, 0.0f);
				goldItem.c(lastDigit);
			}
		}
		else {
			for (int index = digitsList.size() - 1; index >= 0; --index) {
				final int intValue3 = (Integer)digitsList.get(index);
				lastDigit = new a(0.0f, 0.0f, 18.0f, 27.0f, numberFontWhite.r());
				lastDigit.e(intValue3);
				lastDigit.b(goldItem.u() + goldItem.g_() + (digitsList.size() - index) * 18, 0.0f);
				goldItem.c(lastDigit);
			}
		}
		// tile 10 is the separator between the two numbers
		a separator = new a(0.0f, 0.0f, 18.0f, 27.0f, numberFontWhite.r());
		separator.e(10);
		separator.b(lastDigit.u() + lastDigit.f_(), 0.0f);
		goldItem.c(separator);
		final ArrayList digitsList2 = GameResourceManager.digitsList(enemyTotal);
		for (int index = digitsList2.size() - 1; index >= 0; --index) {
			final int intValue4 = (Integer)digitsList2.get(index);
			final a digit = new a(0.0f, 0.0f, 18.0f, 27.0f, numberFontWhite.r());
			digit.e(intValue4);
			// Each digit sits (size − index) × 18 past the separator's u(), so the last list entry
			// lands 18 px on; a two-digit total puts its entries at 18 and 36.
			digit.b(separator.u() + (digitsList2.size() - index) * 18, 0.0f);
			goldItem.c(digit);
		}
		// Both rows share x 196, and their second coordinates differ by 42 (150 here, 192 for the
		// wave row).
		goldItem.b(196.0f, 150.0f);
		this.a(goldItem);
		final c waveItem = new c(4, tiles.a(66).p());
		final org.anddev.andengine.opengl.c.e.c numberFontWhite2 = GameResourceManager.getInstance().numberFontWhite;
		final int wave = this.game.wave;
		final int waveCount = this.game.waveCount;
		final ArrayList digitsList3 = GameResourceManager.digitsList(wave);
		a lastDigit2 = null;
		if (digitsList3.size() == 1) {
			final int intValue5 = (Integer)digitsList3.get(0);
			(lastDigit2 = new a(0.0f, 0.0f, 18.0f, 27.0f, numberFontWhite2.r())).e(intValue5);
			// A single-digit wave is padded by an extra 18 px cell compared with the gold
			// row.
			lastDigit2.b(18.0f + (18.0f + (waveItem.u() + waveItem.f_())), 0.0f);
			waveItem.c(lastDigit2);
		}
		else if (digitsList3.size() == 2) {
			for (int index = digitsList3.size() - 1; index >= 0; --index) {
				final int intValue6 = (Integer)digitsList3.get(index);
				lastDigit2 = new a(0.0f, 0.0f, 18.0f, 27.0f, numberFontWhite2.r());
				lastDigit2.e(intValue6);
				lastDigit2.b(18.0f + (waveItem.u() + waveItem.f_()) + (digitsList3.size() - index - 1) * 18, 0.0f);
				waveItem.c(lastDigit2);
			}
		}
		else {
			for (int index = digitsList3.size() - 1; index >= 0; --index) {
				final int intValue7 = (Integer)digitsList3.get(index);
				lastDigit2 = new a(0.0f, 0.0f, 18.0f, 27.0f, numberFontWhite2.r());
				lastDigit2.e(intValue7);
				lastDigit2.b(waveItem.u() + (digitsList3.size() - index) * 18, 0.0f);
				waveItem.c(lastDigit2);
			}
		}
		a separator2 = new a(0.0f, 0.0f, 18.0f, 27.0f, numberFontWhite2.r());
		separator2.e(10);
		separator2.b(lastDigit2.u() + lastDigit2.f_(), 0.0f);
		waveItem.c(separator2);
		final ArrayList digitsList4 = GameResourceManager.digitsList(waveCount);
		for (int index = digitsList4.size() - 1; index >= 0; --index) {
			final int intValue8 = (Integer)digitsList4.get(index);
			final a digit = new a(0.0f, 0.0f, 18.0f, 27.0f, numberFontWhite2.r());
			digit.e(intValue8);
			digit.b(separator2.u() + (digitsList4.size() - index) * 18, 0.0f);
			waveItem.c(digit);
		}
		waveItem.b(196.0f, 192.0f);
		this.a(waveItem);
		final d pulse = new d(0.0f, 0.0f, tiles.a(55).p());
		// Both steps share 1.2 as their first argument and swap 0.2 and 1.0 between them; the pair
		// is wrapped in n and then in f with (byte)0.
		final org.anddev.andengine.d.a.d[] array = {new org.anddev.andengine.d.a.a(1.2f, 0.2f, 1.0f),
				new org.anddev.andengine.d.a.a(1.2f, 1.0f, 0.2f)};
		pulse.a(new org.anddev.andengine.d.a.f(new org.anddev.andengine.d.a.n(array), (byte)0));
		pulse.b(175.0f, 0.0f);
		continueItem.c(pulse);
		this.a(new WaveLayoutModifier(org.anddev.andengine.h.a.a.g.a()));
	}
	
	@Override
	public final boolean onMenuItemClicked(final int itemId) {
		// The scene from the utils GameManager is cast to this package's GameManager, so that
		// scene must be one of those for any click to be handled.
		final GameManager gameManager = (GameManager)org.obvorio.anddev.utils.GameManager.getInstance().getScene();
		switch (itemId) {
			case 1: {
				// With tutorialWatched false, "tutorialend" is marked again and action 2 queued;
				// otherwise action 5.
				if (!this.game.tutorialWatched) {
					this.game.markStudiedAgain("tutorialend");
					gameManager.pendingAction = 2;
				}
				else {
					gameManager.pendingAction = 5;
				}
				org.obvorio.anddev.utils.GameManager.getInstance().showLoading();
				return true;
			}
			// Items 3 and 4 arrive here too and return false, as does any unknown id.
			default: {
				return false;
			}
		}
	}
}
