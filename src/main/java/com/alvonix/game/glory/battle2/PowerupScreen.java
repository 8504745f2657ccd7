/*
 * Tracks which of the lightning, freeze and tornado buttons are unlocked and hands the unlocked
 * ones to the battle scene. bindScene must run first, since create, checkUnlocks, detach and
 * attach all use the scene, and create also reads the flags that bindScene restores from the app's
 * studied keys. checkUnlocks compares the app level with 2, 3, 6 and 4, marks the matching key as
 * studied and plays an unlock sequence whose callback opens an EarlyWaveScene. detach and attach
 * let the buttons be taken off the scene and put back without rebuilding them.
 */
package com.alvonix.game.glory.battle2;

import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.opengl.c.c_2;

/**
 * Holds the lightning, freeze and tornado powerup buttons and adds them to the battle scene once
 * they are unlocked.
 */
public final class PowerupScreen extends a_2 {

	BattleScene scene;
	/**
	 * These flags follow the studied keys "lighting", "frezz" and "tornado" read in bindScene;
	 * invisibleActive is not restored there and starts false on every new screen.
	 */
	private boolean		lightningActive=false;
	private boolean		freezeActive=false;
	private boolean		tornadoActive=false;
	private boolean		invisibleActive=false;
	/**
	 * Set by LightningPowerup when its touch creates a LightningStrike.
	 */
	public com.alvonix.game.glory.battle.LightningStrike popup;

	public ButtonSprite lightningSprite;
	public ButtonSprite freezeSprite;
	public ButtonSprite tornadoSprite;

	public PowerupScreen() {

	}


	public final void bindScene(final BattleScene scene) {
		this.scene = scene;

		// Restore which powerups are already unlocked
		this.lightningActive=scene.app.isStudied("lighting");
		// The keys are spelled as markStudied stores them in checkUnlocks and must match exactly.
		this.freezeActive=scene.app.isStudied("frezz");
		this.tornadoActive=scene.app.isStudied("tornado");
	}

	/**
	 * Requires bindScene first, because it reads this.scene and the active flags. All three
	 * buttons are built even when locked, so checkUnlocks and detach can use them later.
	 */
	public final void create() {
		final GameResourceManager res=GameResourceManager
				.getInstance();
		final org.anddev.andengine.e.b.a.a.a.a.h atlasUi = (org.anddev.andengine.e.b.a.a.a.a.h) res.gameUi.get(1);
		final c_2 textureUi = (c_2) res.gameUi.get(0);
		org.anddev.andengine.d.a.f modifier;
		// Modifier shared by the powerup buttons
		{
			final org.anddev.andengine.d.a.d[] modifiers = {
					new org.anddev.andengine.d.a.m(0.8f, 1.0f, 0.9f),
					new org.anddev.andengine.d.a.m(0.8f, 0.9f, 1.0f) };
			modifier = new org.anddev.andengine.d.a.f(new org.anddev.andengine.d.a.n(
					modifiers), (byte) 0);
		}
		// Regions 13, 14 and 12 of the atlas give the freeze, lightning and tornado faces; each is
		// cut with the arguments 1, 2 and passed through r().
		final org.anddev.andengine.e.b.a.a.a.a.i trRegion13 = atlasUi.a(13);
		this.freezeSprite = new FreezePowerup(this, new org.anddev.andengine.opengl.c.e.c(textureUi, trRegion13
				.f(), trRegion13.g(), trRegion13.d(), trRegion13.e(), 1, 2)
				.r(), modifier);
		final org.anddev.andengine.e.b.a.a.a.a.i trRegion14 = atlasUi.a(14);
		this.lightningSprite = new LightningPowerup(this, new org.anddev.andengine.opengl.c.e.c(textureUi, trRegion14
				.f(), trRegion14.g(), trRegion14.d(), trRegion14.e(), 1, 2)
				.r(), modifier);
		final org.anddev.andengine.e.b.a.a.a.a.i trRegion12 = atlasUi.a(12);
		this.tornadoSprite = new TornadoPowerup(this, new org.anddev.andengine.opengl.c.e.c(textureUi, trRegion12
				.f(), trRegion12.g(), trRegion12.d(), trRegion12.e(), 1, 2)
				.r(), modifier);

		// Show and register the unlocked powerups
		if (this.lightningActive) {
			// The buttons take slots in one column: lightning at 130, freeze at 65 and tornado at
			// 0, the same values checkUnlocks uses when it unlocks them later.
			this.lightningSprite.b(0, 130);
			this.scene.b((org.anddev.andengine.d.d.e) this.lightningSprite);
			this.c(this.lightningSprite);
		}
		if (this.freezeActive) {
			this.freezeSprite.b(0, 65);
			this.scene.b((org.anddev.andengine.d.d.e) this.freezeSprite);
			this.c(this.freezeSprite);
		}
		if (this.tornadoActive) {
			this.tornadoSprite.b(0, 0);
			this.scene.b((org.anddev.andengine.d.d.e) this.tornadoSprite);
			this.c(this.tornadoSprite);
		}
	}

	/**
	 * Call after create, since it acts on the built sprites. Each branch runs once per flag:
	 * setting the flag to true stops the same level from unlocking twice, and markStudied lets the
	 * next bindScene restore it.
	 */
	public final void checkUnlocks() {
		// Unlock powerups depending on the level
		final int level= scene.app.level;

		if ((level == 2) && this.lightningActive == false) {
			((org.anddev.andengine.c.a.c) org.obvorio.anddev.utils.GameManager.getInstance().getCamera())
					.b(1.0f);
			this.scene.app.markStudied("lighting");
			// modifier handler
			org.anddev.andengine.d.a.e handler = new LightningAwardListener(this);
			// The listener is handed to the second step, (0.3, 1.3, 1.0), together with
			// h.a.a.b.a(); the first step, (0.2, 1.0, 1.3), has none.
			org.anddev.andengine.d.a.d[] modifiers = { new org.anddev.andengine.d.a.m(0.2f,
					1.0f, 1.3f), new org.anddev.andengine.d.a.m(0.3f, 1.3f, 1.0f, handler,
					org.anddev.andengine.h.a.a.b.a()) };
			this.lightningActive = true;
			// apply modifier
			this.lightningSprite
					.a(new org.anddev.andengine.d.a.n(modifiers));

			AlvonixTD.applyEffectSettings(
					GameResourceManager.getInstance().enableTowerSound);
			this.lightningSprite.b(0, 130);
			this.scene.b((org.anddev.andengine.d.d.e) this.lightningSprite);
			c(this.lightningSprite);
		}

		if ((level == 3) && this.freezeActive == false) {
			this.scene.app.markStudied("frezz");

			this.freezeActive = true;

			((org.anddev.andengine.c.a.c) org.obvorio.anddev.utils.GameManager.getInstance().getCamera())
					.b(1.0f);

			// modifier handler
			org.anddev.andengine.d.a.e handler = new FreezeAwardListener(this);
			org.anddev.andengine.d.a.d[] modifiers = { new org.anddev.andengine.d.a.m(0.2f,
					1.0f, 1.3f), new org.anddev.andengine.d.a.m(0.3f, 1.3f, 1.0f, handler,
					org.anddev.andengine.h.a.a.b.a()) };
			// apply modifier
			this.freezeSprite
					.a(new org.anddev.andengine.d.a.n(modifiers));
			AlvonixTD.applyEffectSettings(
					GameResourceManager.getInstance().enableTowerSound);
			this.freezeSprite.b(0, 65);
			this.scene.b((org.anddev.andengine.d.d.e) this.freezeSprite);
			c(this.freezeSprite);
		}

		if ((level == 6) && this.tornadoActive == false) {
			this.scene.app.markStudied("tornado");

			this.tornadoActive = true;

			((org.anddev.andengine.c.a.c) org.obvorio.anddev.utils.GameManager.getInstance().getCamera())
					.b(1.0f);

			// modifier handler
			org.anddev.andengine.d.a.e handler = new TornadoAwardListener(this);
			org.anddev.andengine.d.a.d[] modifiers = { new org.anddev.andengine.d.a.m(0.2f,
					1.0f, 1.3f), new org.anddev.andengine.d.a.m(0.3f, 1.3f, 1.0f, handler,
					org.anddev.andengine.h.a.a.b.a()) };
			// apply modifier
			this.tornadoSprite
					.a(new org.anddev.andengine.d.a.n(modifiers));
			AlvonixTD.applyEffectSettings(
					GameResourceManager.getInstance().enableTowerSound);
			this.tornadoSprite.b(0, 0);
			this.scene.b((org.anddev.andengine.d.d.e) this.tornadoSprite);
			c(this.tornadoSprite);
		}

		// Level 4 only records the "invisible" key and sets the flag; this screen has no button
		// for it.
		if ((level == 4) && this.invisibleActive == false) {
			this.scene.app.markStudied("invisible");

			this.invisibleActive = true;
			((org.anddev.andengine.c.a.c) org.obvorio.anddev.utils.GameManager.getInstance().getCamera())
					.b(1.0f);
			new InvisibleAwardListener(this);
		}
	}

	/**
	 * Passes all three buttons to scene.c whether or not they were unlocked; attach hands back
	 * only the unlocked ones.
	 */
	public final void detach() {
		this.scene.c((org.anddev.andengine.d.d.e) this.lightningSprite);
		this.scene.c((org.anddev.andengine.d.d.e) this.freezeSprite);
		this.scene.c((org.anddev.andengine.d.d.e) this.tornadoSprite);
	}

	/**
	 * The buttons are registered again after detach(); the result of getApp() is discarded.
	 */
	public final void attach() {
		org.obvorio.anddev.utils.GameManager.getInstance()
				.getApp();
		// Register the unlocked powerups again
		if (this.lightningActive) {
			this.scene.b((org.anddev.andengine.d.d.e) this.lightningSprite);
		}
		if (this.freezeActive) {
			this.scene.b((org.anddev.andengine.d.d.e) this.freezeSprite);
		}
		if (this.tornadoActive) {
			this.scene.b((org.anddev.andengine.d.d.e) this.tornadoSprite);
		}
	}
}
