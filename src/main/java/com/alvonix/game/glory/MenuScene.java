/*
 * Builds a menu layer from chooseScene2 tiles: a BlockingOverlay added first, a dialog sprite from
 * tile 4, then a StartButton from tile 6 and an ExitButton from tile 5, both given the dialog's
 * v() plus h() as their second coordinate. The overlay and both buttons are also handed to
 * LevelScene's b.
 */
package com.alvonix.game.glory;

import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.d.c.c;
import org.anddev.andengine.d.d.e;
import org.anddev.andengine.d.f.d;
import org.anddev.andengine.e.b.a.a.a.a.h;
import org.anddev.andengine.opengl.c.e.b;

final class MenuScene extends a_2
{
	c touchOverlay;
	d startButton;
	d exitButton;
	
	public MenuScene() {
		this.touchOverlay = new BlockingOverlay(this);
		this.c(this.touchOverlay);
		this.touchOverlay.a(0.0f, 0.0f, 0.0f, 0.5f);
		final h tiles = (h)GameResourceManager.getInstance().chooseScene2.get(1);
		final b dialogRegion = tiles.a(4).p();
		final d dialog = new d(0.0f, 0.0f, dialogRegion);
		// Each coordinate subtracts half of the dialog's own size from 400 and 240; for example,
		// f_() 300 and h() 200 give 250 and 140.
		dialog.b(400.0f - dialog.f_() * 0.5f, 240.0f - dialog.h() * 0.5f);
		this.c(dialog);
		final b startRegion = tiles.a(6).p();
		(this.startButton = new StartButton(this, startRegion)).b(dialog.u() + 20.0f, dialog.v() + dialog.h());
		this.c(this.startButton);
		final b exitRegion = tiles.a(5).p();
		(this.exitButton = new ExitButton(this, exitRegion)).b(dialog.u() + dialog.f_() - (this.exitButton.f_() + 20.0f), dialog.v() + dialog.h());
		this.c(this.exitButton);
		LevelScene.getInstance().b((e)this.touchOverlay);
		LevelScene.getInstance().b((e)this.startButton);
		LevelScene.getInstance().b((e)this.exitButton);
	}
}
