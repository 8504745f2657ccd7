/*
 * Builds map 3's decorative sprites once, in the constructor, and keeps no per-update state. A
 * cloud and a smoke sprite are cut from the mapEffects3 atlas and attached to this object with
 * c(). Two more sprites share frame 75 of the gameUi atlas and are attached to GameManager's
 * LAYER_GAME layer. Each resource list is read with the texture at index 0 and the atlas at index
 * 1.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.data.GameResourceManager;
import org.anddev.andengine.d.a_2;
import org.anddev.andengine.opengl.c.c_2;
import org.obvorio.anddev.utils.GameScene;

/**
 * Map 3 scene that shows a fading cloud, a looping smoke animation and two looping birds.
 */
public final class Map3Overlay extends a_2 {

	org.anddev.andengine.d.f.d cloudSprite;
	org.anddev.andengine.d.f.a smokeSprite;
	org.anddev.andengine.d.f.a birdSprite;
	org.anddev.andengine.d.f.a birdSprite2;
	
	public Map3Overlay() {
		GameResourceManager rm = GameResourceManager.getInstance();
		
		// mapEffects3 is read as atlas at index 1 and texture at index 0; gameUi below is read the
		// same way.
		org.anddev.andengine.e.b.a.a.a.a.h cloudAtlas = (org.anddev.andengine.e.b.a.a.a.a.h) rm.mapEffects3.get(1);
		
		// ok, cloud.
		c_2 cloudTexture = (c_2) GameResourceManager.getInstance().mapEffects3.get(0);
		org.anddev.andengine.e.b.a.a.a.a.i cloudFrame1 = cloudAtlas.a(1);
		org.anddev.andengine.opengl.c.e.c cloudRegion;
		
		cloudRegion = new org.anddev.andengine.opengl.c.e.c(cloudTexture, 
				cloudFrame1.f(), cloudFrame1.g(), cloudFrame1.d(), cloudFrame1.e(), 6, 1);
		
		// The cloud is type d and built from cloudFrame1.p() directly, while smoke and birds are
		// type a and take r() of a region.
		cloudSprite = new org.anddev.andengine.d.f.d(0f, 0f, cloudFrame1.p());
		// The cloud and smoke go on this scene, while the birds go on the layer given by GameScene.LAYER_GAME.
		c(cloudSprite);
		
		org.anddev.andengine.e.b.a.a.a.a.i smoke = cloudAtlas.a(0);
		smokeSprite = new org.anddev.andengine.d.f.a(0f, 0f, new org.anddev.andengine.opengl.c.e.c(
				cloudTexture, smoke.f(), smoke.g(), smoke.d(), smoke.e(), 4, 2).r());
		c(smokeSprite);
		
		// let's place the bird
		org.anddev.andengine.e.b.a.a.a.a.h gameAtlas = (org.anddev.andengine.e.b.a.a.a.a.h) rm.gameUi.get(1);
		c_2 gameTexture = (c_2) rm.gameUi.get(0);
		
		org.anddev.andengine.e.b.a.a.a.a.i bird = gameAtlas.a(75);
		org.anddev.andengine.opengl.c.e.c birdRegion = new org.anddev.andengine.opengl.c.e.c(
				gameTexture, bird.f(), bird.g(), bird.d(), bird.e(), 5, 1);
		
		birdSprite = new org.anddev.andengine.d.f.a(0f, 0f, birdRegion.r());
		GameManager.getInstance().d(GameScene.LAYER_GAME).c(birdSprite);
		
		// The second bird calls r() on the same birdRegion as the first, so both come from frame
		// 75.
		birdSprite2 = new org.anddev.andengine.d.f.a(0f, 0f, birdRegion.r());
		GameManager.getInstance().d(GameScene.LAYER_GAME).c(birdSprite2);
		
		cloudSprite.b(742f, 65f);
		// The cloud gets one f modifier wrapping an n over two a steps; each step has 1.5f first,
		// and the last two arguments run 0 to 1, then 1 to 0.
		cloudSprite.a(new org.anddev.andengine.d.a.f(new org.anddev.andengine.d.a.n(
				new org.anddev.andengine.d.a.d[] {new org.anddev.andengine.d.a.a(
						1.5f, 0f, 1f), new org.anddev.andengine.d.a.a(1.5f, 1f, 0f)})));
		
		smokeSprite.b(265f, 0f);
		smokeSprite.f(1f);
		// Smoke and both birds each get f(1f) and a(long, true) with their own long: 150, 170 and
		// 180.
		smokeSprite.a(150l, true);
		
		birdSprite.b(393f, 345f);
		birdSprite.f(1f);
		birdSprite.a(170l, true);
		
		birdSprite2.b(67f, 0f);
		birdSprite2.f(1f);
		birdSprite2.a(180l, true);
	}
}
