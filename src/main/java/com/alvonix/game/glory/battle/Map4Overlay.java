/*
 * Builds map 4's decorative sprites and keeps one of them, birdSprite, on a repeating cycle driven
 * by shared fields. The constructor cuts a cloud from frame 4 of the mapEffects1 atlas and
 * attaches it to this object. It cuts five sprites from frames 5, 6 and 7 and attaches them to
 * GameManager's LAYER_GAME layer; the two left sprites share one region, as do the two right ones.
 * Only birdSprite is started with callback rather than true. EffectsCallback.a() sets running and
 * calls birdSprite.b(false). The a(float) override then counts updates while running is set; when
 * counter reaches interval, it clears running, calls birdSprite.b(true) and calls a(150, callback)
 * again.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.data.GameResourceManager;
import org.anddev.andengine.d.a_2;
import org.anddev.andengine.opengl.c.c_2;
import org.obvorio.anddev.utils.GameScene;

public final class Map4Overlay extends a_2 {

	org.anddev.andengine.d.f.d cloudSprite;
	org.anddev.andengine.d.f.a birdSprite;
	org.anddev.andengine.d.f.a leftSprite;
	org.anddev.andengine.d.f.a leftSprite2;
	org.anddev.andengine.d.f.a rightSprite;
	org.anddev.andengine.d.f.a rightSprite2;
	
	/**
	 * Set only by EffectsCallback.a() and cleared in the override; counter moves only while this
	 * is true.
	 */
	boolean running = false;
	int interval = 30;
	int counter = 0;
	
	/**
	 * Field initializers run before the constructor body, so this exists when birdSprite first
	 * receives it. The same instance is passed on every call.
	 */
	org.anddev.andengine.d.f.b callback = new EffectsCallback(this);
	
	public Map4Overlay() {
		GameResourceManager rm = GameResourceManager.getInstance();
		
		org.anddev.andengine.e.b.a.a.a.a.h mapEffectAtlas1 = (org.anddev.andengine.e.b.a.a.a.a.h) rm.mapEffects1.get(1);
		
		// ok, cloud.
		c_2 mapEffectTexture1 = (c_2) rm.mapEffects1.get(0);
		org.anddev.andengine.e.b.a.a.a.a.i cloudFrame1 = mapEffectAtlas1.a(4);
		org.anddev.andengine.opengl.c.e.c cloudRegion;
		
		cloudRegion = new org.anddev.andengine.opengl.c.e.c(mapEffectTexture1, 
				cloudFrame1.f(), cloudFrame1.g(), cloudFrame1.d(), cloudFrame1.e(), 5, 1);
		
		cloudSprite = new org.anddev.andengine.d.f.d(0f, 0f, cloudFrame1.p());
		c(cloudSprite);
		
		// let's place the bird
		org.anddev.andengine.e.b.a.a.a.a.i bird = mapEffectAtlas1.a(5);
		org.anddev.andengine.opengl.c.e.c birdRegion = new org.anddev.andengine.opengl.c.e.c(
				mapEffectTexture1, bird.f(), bird.g(), bird.d(), bird.e(), 4, 2);
		
		birdSprite = new org.anddev.andengine.d.f.a(0f, 0f, birdRegion.r());
		GameManager.getInstance().d(GameScene.LAYER_GAME).c(birdSprite);
		
		// birds count.. 2.
		org.anddev.andengine.e.b.a.a.a.a.i bird1 = mapEffectAtlas1.a(6);
		org.anddev.andengine.opengl.c.e.c bird1Region = new org.anddev.andengine.opengl.c.e.c(
				mapEffectTexture1, bird1.f(), bird1.g(), bird1.d(), bird1.e(), 3, 2);
		
		leftSprite = new org.anddev.andengine.d.f.a(0f, 0f, bird1Region.r());
		GameManager.getInstance().d(GameScene.LAYER_GAME).c(leftSprite);
		
		leftSprite2 = new org.anddev.andengine.d.f.a(0f, 0f, bird1Region.r());
		GameManager.getInstance().d(GameScene.LAYER_GAME).c(leftSprite2);
		
		org.anddev.andengine.e.b.a.a.a.a.i bird2 = mapEffectAtlas1.a(7);
		org.anddev.andengine.opengl.c.e.c bird2Region = new org.anddev.andengine.opengl.c.e.c(
				mapEffectTexture1, bird2.f(), bird2.g(), bird2.d(), bird2.e(), 3, 2);
		
		rightSprite = new org.anddev.andengine.d.f.a(0f, 0f, bird2Region.r());
		GameManager.getInstance().d(GameScene.LAYER_GAME).c(rightSprite);
		
		rightSprite2 = new org.anddev.andengine.d.f.a(0f, 0f, bird2Region.r());
		GameManager.getInstance().d(GameScene.LAYER_GAME).c(rightSprite2);
		
		cloudSprite.b(690f, 100f);
		cloudSprite.a(new org.anddev.andengine.d.a.f(new org.anddev.andengine.d.a.n(
				new org.anddev.andengine.d.a.d[] {new org.anddev.andengine.d.a.a(
						1.5f, 0f, 1f), new org.anddev.andengine.d.a.a(1.5f, 1f, 0f)})));
		
		birdSprite.b(180f, 196f);
		birdSprite.f(1f);
		// Unlike the other sprites, this one gets callback instead of true.
		birdSprite.a(150l, callback);
		
		leftSprite.b(4f, 269f);
		leftSprite.f(1f);
		leftSprite.a(120l, true);
		
		leftSprite2.b(6f, 153f);
		leftSprite2.f(1f);
		leftSprite2.a(150l, true);
		
		rightSprite.b(735f, 340f);
		rightSprite.f(1f);
		rightSprite.a(180l, true);
		
		rightSprite2.b(734f, 272f);
		rightSprite2.f(1f);
		rightSprite2.a(150l, true);
	}
	
	@Override
	protected final void a(final float pSecondsElapsed) {
		// once the callback re-enables it, wait "interval" updates before replaying the bird animation
		if (running) {
			// With interval 30 and counter at 0, this equality is first met on the 31st counted
			// update. The counter++ below still runs after the reset, so the next wait starts at 1
			// and ends on the 30th update.
			if (interval == counter) {
				counter = 0;
				// Clearing running before the new call pauses counting until EffectsCallback.a()
				// sets it again.
				running = false;
				
				birdSprite.b(true);
				birdSprite.a(150l, callback);
			}
			
			counter++;
		}
		
		// Runs on every update, after the bird logic, whether or not running is set.
		super.a(pSecondsElapsed);
	}
}
