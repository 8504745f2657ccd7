/*
 * Button sprite for LevelCountScene. When a touch event's f() is true, it plays the click sound
 * and gives the owner's countLabel a two-step sequence. When the stored level for id 18 is
 * non-zero, it also writes reduced values back, unlocks the next level, reloads the hint menu and
 * refreshes the count.
 */
package com.alvonix.game.glory;

import com.alvonix.game.glory.data.GameResourceManager;
import com.alvonix.game.glory.data.BaseProperty;

import org.anddev.andengine.opengl.c.e.b;

final class StartButtonSprite extends org.anddev.andengine.d.f.d {
	final LevelCountScene owner;

	StartButtonSprite(LevelCountScene cs, b tr) {
		super(0.0F, 0.0F, tr);
		owner = cs;
	}

	@Override
	public final boolean a(org.anddev.andengine.f.a.a_2 ev, float arg1,
			float arg2) {
		boolean consumed = false;
		// Events whose f() is false skip everything and return false.
		if (ev.f()) {
			AlvonixTD
					.applyEffectSettings(GameResourceManager.getInstance().clickButtonSound);
			org.anddev.andengine.d.f.a aas = owner.countLabel;
			ButtonAnimationListener listener = new ButtonAnimationListener(this);
			// Both steps take 0.1, the first running 1 to 1.3 and the second 1.3 to 1.
			// ButtonAnimationListener receives this sequence's callbacks and calls e on
			// countLabel.
			org.anddev.andengine.d.a.m sf1 = new org.anddev.andengine.d.a.m(
					0.1F, 1.0F, 1.3F);
			org.anddev.andengine.d.a.m sf2 = new org.anddev.andengine.d.a.m(
					0.1F, 1.3F, 1.0F);
			org.anddev.andengine.d.a.d actions[] = { sf1, sf2 };
			org.anddev.andengine.d.a.n seq = new org.anddev.andengine.d.a.n(listener, actions);
			aas.a(seq);
			LevelCountScene lcs = owner;
			AlvonixTDApp app = org.obvorio.anddev.utils.GameManager.getInstance().getApp();

			BaseProperty stats = GameResourceManager.loadBaseProperty(18);
			int mcfa = stats.currentValue;
			int mcfb = stats.updateValue;
			int fv = stats.value;
			int lc = stats.level;
			// A level of 0 skips the whole update, but the event is still consumed.
			if (lc != 0) {
				// Example: level 3, currentValue 50, updateValue 80 and value 20 write {"2", "30",
				// "60", "18"}.
				String mv[] = { (new StringBuilder(String.valueOf(lc - 1)))
						.toString(),
						(new StringBuilder(String.valueOf(mcfa - fv)))
								.toString(),
						(new StringBuilder(String.valueOf(mcfb - fv)))
								.toString(), "18" };
				GameResourceManager.updateBaseLevel(mv);
				app.gameState.unlockNextLevel();
				LevelScene.getInstance().hintMenu.reload();
				// The count refresh runs last, after the stored values, the unlock and the hint
				// menu are updated.
				lcs.refreshCount();
			}
			consumed = true;
		}
		return consumed;
	}
}
