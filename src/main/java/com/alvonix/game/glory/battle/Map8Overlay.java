package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.data.GameResourceManager;
import com.alvonix.game.glory.GameManager;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.e.b.a.a.a.a.h;
import org.anddev.andengine.e.b.a.a.a.a.i;
import org.anddev.andengine.opengl.c.c_2;
import org.obvorio.anddev.utils.GameScene;

/**
 * Scene for map 8. It layers the map highlight and an animated path overlay as its own children.
 * Three more animated path markers are attached to a layer fetched from GameManager, not to this
 * scene.
 */
public final class Map8Overlay extends a_2 {

	org.anddev.andengine.d.f.d mainSprite;
	org.anddev.andengine.d.f.a pathSpriteOne, pathSpriteTwo, pathSpriteThree, pathSpriteFour;

	/**
	 * The value from GameManager.getInstance().d(GameScene.LAYER_GAME) is dereferenced three
	 * times, so it must be non-null when this constructor runs. mapEffects2 and gameUi must also
	 * already hold entries 0 and 1.
	 */
	public Map8Overlay() {
		super();
		GameResourceManager gres = GameResourceManager.getInstance();
		h texReg;
		i texRegionReg;

		// map region
		texReg = (h) gres.mapEffects2.get(1);
		// Entry 1 of mapEffects2 holds the region list and entry 0 the texture it belongs to. Both
		// must come from the same pair.
		c_2 texture = (c_2) gres.mapEffects2.get(0);
		texRegionReg = texReg.a(1);
		// tex is built but never used after this point.
		org.anddev.andengine.opengl.c.e.c tex = new org.anddev.andengine.opengl.c.e.c(texture,
				texRegionReg.f(),
				texRegionReg.g(),
				texRegionReg.d(),
				texRegionReg.e(), 4, 2);
		mainSprite = new org.anddev.andengine.d.f.d(0, 0, texRegionReg.p());
		c(mainSprite);

		// animated path one
		texRegionReg = texReg.a(0);
		pathSpriteOne = new org.anddev.andengine.d.f.a(
				0,
				0, new org.anddev.andengine.opengl.c.e.c(texture,
						texRegionReg.f(),
						texRegionReg.g(),
						texRegionReg.d(),
						texRegionReg.e(), 4, 2).r());
		c(pathSpriteOne);

		// animated path two
		h texRegTwo = (h) gres.gameUi.get(1);
		// texture switches to the gameUi texture here, so every grid over a mapEffects2 region
		// must be built above this line.
		texture = (c_2) gres.gameUi.get(0);
		i region = texRegTwo.a(75);
		org.anddev.andengine.opengl.c.e.c reg = new org.anddev.andengine.opengl.c.e.c(texture, region.f(), region.g(),
				region.d(), region.e(), 5, 1);

		pathSpriteTwo = new org.anddev.andengine.d.f.a(
				0,
				0, reg.r());
		// These three markers share one 5x1 tiled region. They go to the layer keyed by GameScene.LAYER_GAME, so
		// their lifetime follows that layer rather than this scene.
		GameManager.getInstance().d(GameScene.LAYER_GAME).c(pathSpriteTwo);

		pathSpriteThree = new org.anddev.andengine.d.f.a(
				0,
				0, reg.r());
		GameManager.getInstance().d(GameScene.LAYER_GAME).c(pathSpriteThree);

		pathSpriteFour = new org.anddev.andengine.d.f.a(
				0,
				0, reg.r());
		GameManager.getInstance().d(GameScene.LAYER_GAME).c(pathSpriteFour);

		// Coordinates are hand-placed against the map-one artwork. Map two uses different values.
		this.mainSprite.b(367, 420);
		// fade the main sprite in and out in a loop
		mainSprite.a(new org.anddev.andengine.d.a.f(new org.anddev.andengine.d.a.n(new org.anddev.andengine.d.a.d[] {
				new org.anddev.andengine.d.a.a(1.5f, 0, 1),
				new org.anddev.andengine.d.a.a(1.5f, 1, 0) })));

		pathSpriteOne.b(332, 177);
		pathSpriteOne.f(1);

		// There are seven durations but frames 0 to 6 are used. The array length must equal the
		// frame range count, which is 6 - 0 + 1 = 7.
		long[] pFrameDuration = new long[] { 150, 150, 150, 150, 150, 150, 150 };
		// pathSpriteOne's grid over region 0 is 4 by 2, which gives eight cells. Frames 0 to 6
		// cover seven of them, and the seven durations sum to 1050.
		pathSpriteOne.a(pFrameDuration, 0, 6);

		pathSpriteTwo.b(143, 181);
		pathSpriteTwo.f(1);
		// Five frames, 0 to 4, at 170 each. That is one 850 ms cycle of the 5x1 strip.
		pFrameDuration = new long[] { 170, 170, 170, 170, 170 };
		pathSpriteTwo.a(pFrameDuration, 0, 4);

		pathSpriteThree.b(633, 68);
		pathSpriteThree.f(1);
		pFrameDuration = new long[] { 170, 170, 170, 170, 170 };
		pathSpriteThree.a(pFrameDuration, 0, 4);

		pathSpriteFour.b(636, 189);
		pathSpriteFour.f(1);
		pFrameDuration = new long[] { 170, 170, 170, 170, 170 };
		pathSpriteFour.a(pFrameDuration, 0, 4);
	}
}
