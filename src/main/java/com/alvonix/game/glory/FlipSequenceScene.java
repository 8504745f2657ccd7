/*
 * Scene that places up to nine CounterSprite cards over LevelScene slots and, while flipping is
 * true, starts them in index order, one every few updates. createCards must run first, because the
 * update reads cards by flipIndex. Each started card gets a FlipCallback that adds its next steps.
 */
package com.alvonix.game.glory;

import com.alvonix.game.glory.data.GameResourceManager;

import java.util.ArrayList;

import org.anddev.andengine.d.a.a;
import org.anddev.andengine.d.d.e;

final class FlipSequenceScene extends org.anddev.andengine.d.a_2 {
	LevelScene owner;
	boolean flipping;
	int lastIndex;
	int flipIndex;
	ArrayList cards;
	int delay;
	int frameCounter;

	public FlipSequenceScene(LevelScene l0) {
		flipping = false;
		lastIndex = 0;
		flipIndex = 0;
		delay = 3;
		frameCounter = 0;

		owner = l0;
		lastIndex = LevelScene.getSlotCount() - 1;
		cards = new ArrayList();
	}

	public final void createCards() {
		org.anddev.andengine.e.b.a.a.a.a.h bif = (org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager
				.getInstance().chooseScene1.get(1);
		for (int i = 0; i < 9; i++) {
			if (i > lastIndex) {
				continue;
			}
			CounterSprite sp = new CounterSprite(
					i,
					bif.a(((Integer) LevelScene.bonusIds.get(i)).intValue()).p());
			// The card sits at the slot point minus 30% of f_() and 70% of h(). For example, slot
			// (100, 200) with values 40 and 60 gives (88, 158).
			sp.b(LevelScene.slotPositionsA[i][0]
					- (0.3F * sp.f_()),
					LevelScene.slotPositionsA[i][1]
							- (0.7F * sp.h()));
			sp.g(0.0F);
			cards.add(sp);
			owner.b((e) sp.icon);
			(owner.d(org.obvorio.anddev.utils.GameScene.LAYER_MENU)).c(sp);
		}

	}

	@Override
	protected final void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		if (!flipping) {
			return;
		}

		// one card starts its flip every "delay" frames
		if (frameCounter >= delay) {
			frameCounter = 0;
			// With lastIndex 2, flips start for cards 0, 1 and 2. Starting card 2 also clears
			// flipping, so no index past lastIndex is read.
			if (flipIndex >= lastIndex) {
				flipping = false;
			}

			CounterSprite sp = (CounterSprite) cards.get(flipIndex);
			FlipCallback l = new FlipCallback(this, sp);
			float oldY = sp.v();
			org.anddev.andengine.d.a.d mv[] = {
					new org.anddev.andengine.d.a.i(0.5F, oldY, oldY - 15F),
					new a(0.5F, 0.0F, 1.0F) };
			sp.a(new org.anddev.andengine.d.a.j(l, mv));

			flipIndex++;
		}

		// Counting after the check means that, with delay 3, the first card starts on the fourth
		// update and each later card every third update.
		frameCounter++;

	}
}
