/*
 * Intro effect that damages creeps. Nothing happens until started is cleared; then the first
 * update calls start, and later updates take moveSpeed (5) from each creep that the subtitle
 * sprite's a check accepts. BlinkListener runs the title's two animation stages and clears moving
 * at the end, while AnimationListener clears finished. With both cleared, the next update calls
 * destroy, which queues IntroCleanupTask and then DeferredRemoval.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.data.GameResourceManager;

import java.util.concurrent.CopyOnWriteArrayList;

import org.anddev.andengine.e.b.a.a.a.a.h;
import org.anddev.andengine.e.b.a.a.a.a.i;
import org.anddev.andengine.opengl.c.c_2;
import org.anddev.andengine.opengl.c.e.c;

final class IntroScene extends MenuScene {

	public boolean moving = true;

	public boolean blinking = true;

	public boolean finished = true;

	public boolean started = true;

	/**
	 * Cleared before start is called, so start runs only once, on the first update after started
	 * is cleared.
	 */
	public boolean needStart = true;

	public float moveSpeed = 5;

	org.anddev.andengine.d.f.a titleSprite;

	org.anddev.andengine.d.f.a subtitleSprite;

	public IntroScene() {
		h tiledTextureRegion = (h) GameResourceManager
				.getInstance().towerArrow.get(1);
		c_2 texture = (c_2) GameResourceManager
				.getInstance().towerArrow.get(0);
		i source = tiledTextureRegion.a(0);
		c pTiledTextureRegion = new c(texture, source
				.f(), source.g(), source.d(), source.e(), 5, 1);
		// Both sprites are created hidden and attached to the game and background layers here;
		// start only places and shows them.
		titleSprite = new org.anddev.andengine.d.f.a(0f, 0f, pTiledTextureRegion.r());
		titleSprite.b(false);

		h resource = (h) GameResourceManager
				.getInstance().towerOthers.get(1);
		c_2 texture2 = (c_2) GameResourceManager
				.getInstance().towerOthers.get(0);
		i source2 = resource.a(1);
		c pTiledTextureRegion2 = new c(texture2,
				source2.f(), source2.g(), source2.d(), source2.e(),
				1, 1);
		subtitleSprite = new org.anddev.andengine.d.f.a(0f, 0f, pTiledTextureRegion2
				.r());
		subtitleSprite.b(false);

		GameManager.getInstance().d(org.obvorio.anddev.utils.GameScene.LAYER_BACKGROUND)
				.c(subtitleSprite);
		GameManager.getInstance().d(org.obvorio.anddev.utils.GameScene.LAYER_GAME)
				.c(titleSprite);

	}

	@Override
	public final void start() {
		// The title goes 20 left of and 60 above this entity's position.
		titleSprite.b(u() - 20f, v() - 60f);
		subtitleSprite.b(this);

		titleSprite.b(true);
		subtitleSprite.b(true);

		BlinkListener bl = new BlinkListener(this);

		// First stage: frames 0 to 2 at 150 ms each; BlinkListener then starts the second stage.
		titleSprite.a(new long[] { 150, 150, 150 }, 0, 2, 1, bl);

		AnimationListener al = new AnimationListener(this);
		org.anddev.andengine.d.a.a seqEntiryModifier = new org.anddev.andengine.d.a.a(
				10f, 1f,
				0f, al);
		subtitleSprite.a(seqEntiryModifier);
	}

	@Override
	public final void update() {

		if (!started) {
			if (needStart) {
				needStart = false;
				start();
			} else {
				if (moving) {
					int i = 0;
					CopyOnWriteArrayList cl = GameManager
							.getInstance().creepList.creeps;
					while (i < cl.size()) {
						Creep current = (Creep) cl.get(i);
						if (subtitleSprite.a(current)) {
							current.takeDamage(moveSpeed);
						}
						i++;

					}
				} else {

					if (!finished)
						destroy();
				}
			}
		}
	}

	@Override
	public final void destroy() {
		AlvonixTD pSwitch = (AlvonixTD) org.obvorio.anddev.utils.GameManager
				.getInstance().getContext();
		pSwitch.a(new IntroCleanupTask(this));
		super.destroy();
	}

}
