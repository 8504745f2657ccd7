/*
 * Builds a four-sprite decoration layer in its constructor. One sprite comes from mapEffects1
 * region 11 and three come from gameUi region 75, and every sprite is passed to c(...) on this
 * object before getting fixed arguments.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.data.GameResourceManager;
import org.anddev.andengine.d.a_2;
import org.anddev.andengine.d.a.f;
import org.anddev.andengine.d.a.n;
import org.anddev.andengine.e.b.a.a.a.a.h;
import org.anddev.andengine.e.b.a.a.a.a.i;
import org.anddev.andengine.opengl.c.c_2;
import org.anddev.andengine.opengl.c.e.c;

/**
 * This level reuses the layout of Map5Overlay, but all three sprites are attached to this scene
 * instead of to a GameManager layer.
 */
public final class Map7Overlay extends a_2 {

	org.anddev.andengine.d.f.d pathSprite;

	org.anddev.andengine.d.f.a leftSprite;

	org.anddev.andengine.d.f.a midSprite;

	org.anddev.andengine.d.f.a rightSprite;

	public Map7Overlay() {
		GameResourceManager gameResourceManager = GameResourceManager.getInstance();
		h mapTileSource= (h) gameResourceManager.mapEffects1.get(1);
		c_2 path_texture = (c_2) gameResourceManager.mapEffects1
				.get(0);
		// Region 11 is cut with the 4 and 2 arguments that Map6Overlay uses, not with the 5 and 1
		// used for Map5Overlay's region 8.
		i pathTextureRegion = mapTileSource.a(11);
		c pathTiledTexture = new c(path_texture, pathTextureRegion.f(), pathTextureRegion.g(), pathTextureRegion
				.d(), pathTextureRegion.e(), 4,  2);
		pathSprite = new org.anddev.andengine.d.f.d(0, 0, pathTextureRegion.p());
		c(pathSprite);
		
		h uiTileSource= (h) gameResourceManager.gameUi.get(1);
		c_2 ui_texture = (c_2) gameResourceManager.gameUi.get(0);
		i uiTextureRegion = uiTileSource.a(75);
		// uiTiledTexture is built exactly as in Map5Overlay from gameUi region 75 as a 5x1 grid.
		// All three sprites share its frames.
		c uiTiledTexture = new c(ui_texture, uiTextureRegion.f(), uiTextureRegion.g(), uiTextureRegion
				.d(), uiTextureRegion.e(), 5,  1);
		leftSprite = new org.anddev.andengine.d.f.a(0, 0, uiTiledTexture.r());
		c(leftSprite);
		midSprite = new org.anddev.andengine.d.f.a(0, 0, uiTiledTexture.r());
		c(midSprite);
		rightSprite = new org.anddev.andengine.d.f.a(0, 0, uiTiledTexture.r());
		c(rightSprite);
		
		pathSprite.b(671, 96);
		// This is the same chain as in the other overlays: two 1.5f entries with pairs (0, 1) then
		// (1, 0).
		pathSprite.a(new f(new n(
				new org.anddev.andengine.d.a.d[] { new org.anddev.andengine.d.a.a(1.5f, 0, 1),
						new org.anddev.andengine.d.a.a(1.5f, 1, 0) })));
		
		// The last call's first argument runs 170, 160, 150 across the three sprites, and
		// rightSprite's b call receives -10, the only negative argument in this constructor.
		leftSprite.b(450, 345);
		leftSprite.f(1);
		leftSprite.a(170, true);
		midSprite.b(351, 175);
		midSprite.f(1);
		midSprite.a(160, true);
		rightSprite.b(160, -10);
		rightSprite.f(1);
		rightSprite.a(150, true);
	}
	
	
	
}
