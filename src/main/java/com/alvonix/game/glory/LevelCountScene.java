/*
 * Scene with a StartButtonSprite and a count label, both cut from chooseScene1. That list must
 * hold the atlas at index 1 and its texture at index 0 before construction. refreshCount rewrites
 * the button's text from the level range for id 18 and calls b with true or false.
 */
package com.alvonix.game.glory;

import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.d.e;
import org.anddev.andengine.d.f.a;
import org.anddev.andengine.d.f.d;
import org.anddev.andengine.d.g.b;
import org.anddev.andengine.opengl.c.e.c;

final class LevelCountScene extends org.anddev.andengine.d.a_2 {
	public d startButton;
	public a countLabel;

	public LevelCountScene() {
		org.anddev.andengine.e.b.a.a.a.a.h bif = null;
		bif = (org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager
				.getInstance().chooseScene1.get(1);
		org.anddev.andengine.opengl.c.c_2 bs1 = (org.anddev.andengine.opengl.c.c_2) GameResourceManager
				.getInstance().chooseScene1.get(0);
		startButton = new StartButtonSprite(this,
				bif.a(9).p());
		c(startButton);
		org.anddev.andengine.e.b.a.a.a.a.i region1 = bif.a(16);
		c r1 = new c(bs1, region1.f(),
				region1.g(), region1.d(), region1.e(), 2, 1);
		countLabel = new a(0.0F, 0.0F, r1.r());
		countLabel.b(30F, 75F);
		countLabel.e(1);
		c(countLabel);
	}

	public final void refreshCount() {
		d startButton0 = startButton;
		startButton0.F();
		GameResourceManager grm = GameResourceManager.getInstance();

		// loadLevelRange must return at least two entries. Index 0 drives both the text and the
		// branch below; index 1 appears only in the text.
		int temp[] = GameResourceManager.loadLevelRange(18);

		int startValue = temp[0];
		int endValue = temp[1];
		if (startValue > 0) {
			LevelScene.getInstance().b((e) startButton0);
			b(true);
		} else {
			b(false);
		}
		// For a range of {3, 10} the text reads 3/10, placed at (58, 50) on the button with 0.6
		// passed to f.
		b trl = new b(0.0F, 0.0F,
				grm.titleFont38, (new StringBuilder(String
						.valueOf(startValue))).append("/").append(endValue)
						.toString());
		trl.b(58F, 50F);
		trl.f(0.6F);
		startButton0.c(trl);
	}
}
