/*
 * Builds a scene node entirely in its constructor. Two sprites from mapEffects2 become its own
 * children: a main sprite with a looping modifier and a 4x2-tiled animated sprite. Three animated
 * markers are cut from one 5x1 gameUi region and attached to the GameScene.LAYER_GAME layer
 * instead. Afterwards only the five sprite fields hold references to what was built.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.data.GameResourceManager;
import com.alvonix.game.glory.GameManager;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.e.b.a.a.a.a.h;
import org.anddev.andengine.e.b.a.a.a.a.i;
import org.anddev.andengine.opengl.c.c_2;
import org.obvorio.anddev.utils.GameScene;

/**
 * Scene for map 9. It has the same structure as Map8Overlay but uses regions 3 and 2 of
 * mapEffects2 and different placements.
 */
public final class Map9Overlay extends a_2 {

	org.anddev.andengine.d.f.d mainSprite;
	org.anddev.andengine.d.f.a pathSpriteOne, pathSpriteTwo, pathSpriteThree, pathSpriteFour;

	public Map9Overlay() {
		super();
		GameResourceManager gres = GameResourceManager.getInstance();
		h texReg;
		i texRegionReg;

		// map region
		texReg = (h) gres.mapEffects2.get(1);
		c_2 texture = (c_2) gres.mapEffects2.get(0);
		texRegionReg = texReg.a(3);
		org.anddev.andengine.opengl.c.e.c tex = new org.anddev.andengine.opengl.c.e.c(texture,
				texRegionReg.f(),
				texRegionReg.g(),
				texRegionReg.d(),
				texRegionReg.e(), 4, 2);
		mainSprite = new org.anddev.andengine.d.f.d(0, 0, texRegionReg.p());
		c(mainSprite);

		// animated path one
		texRegionReg = texReg.a(2);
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
		// Reusing texture for gameUi is safe only because both mapEffects2 sprites were built
		// above; moving this line earlier would give them the wrong texture.
		texture = (c_2) gres.gameUi.get(0);
		i region = texRegTwo.a(75);
		org.anddev.andengine.opengl.c.e.c reg = new org.anddev.andengine.opengl.c.e.c(texture, region.f(), region.g(),
				region.d(), region.e(), 5, 1);

		pathSpriteTwo = new org.anddev.andengine.d.f.a(
				0,
				0, reg.r());
		// This marker and the next two share one 5x1 region. They are attached to the layer keyed
		// by GameScene.LAYER_GAME, outside this scene.
		GameManager.getInstance().d(GameScene.LAYER_GAME).c(pathSpriteTwo);

		pathSpriteThree = new org.anddev.andengine.d.f.a(
				0,
				0, reg.r());
		GameManager.getInstance().d(GameScene.LAYER_GAME).c(pathSpriteThree);

		pathSpriteFour = new org.anddev.andengine.d.f.a(
				0,
				0, reg.r());
		GameManager.getInstance().d(GameScene.LAYER_GAME).c(pathSpriteFour);

		// Positions are fixed coordinates: the main sprite at (10,214), path one at (478,72), and
		// the markers at (700,79), (465,333) and (155,29).
		this.mainSprite.b(10, 214);
		// fade the main sprite in and out in a loop
		mainSprite.a(new org.anddev.andengine.d.a.f(new org.anddev.andengine.d.a.n(new org.anddev.andengine.d.a.d[] {
				new org.anddev.andengine.d.a.a(1.5f, 0, 1),
				new org.anddev.andengine.d.a.a(1.5f, 1, 0) })));

		pathSpriteOne.b(478, 72);
		pathSpriteOne.f(1);

		// Seven entries match the index range 0 to 6 passed next, one per index, each 160.
		long[] pFrameDuration = new long[] { 160, 160, 160, 160, 160, 160, 160 };
		pathSpriteOne.a(pFrameDuration, 0, 6);

		pathSpriteTwo.b(700, 79);
		pathSpriteTwo.f(1);
		// Five entries match the range 0 to 4, which covers the five tiles of the 5x1 region; the
		// two markers after this one use the same values.
		pFrameDuration = new long[] { 170, 170, 170, 170, 170 };
		pathSpriteTwo.a(pFrameDuration, 0, 4);

		pathSpriteThree.b(465, 333);
		pathSpriteThree.f(1);
		pFrameDuration = new long[] { 170, 170, 170, 170, 170 };
		pathSpriteThree.a(pFrameDuration, 0, 4);

		pathSpriteFour.b(155, 29);
		pathSpriteFour.f(1);
		pFrameDuration = new long[] { 170, 170, 170, 170, 170 };
		pathSpriteFour.a(pFrameDuration, 0, 4);
	}
}
