/*
 * Builds a fixed decoration layer for one battle map entirely in its constructor: one sprite cut
 * from mapEffects1 region 8 and three from gameUi region 75, each handed to c(...) on this object
 * or on a GameManager layer, then given fixed numeric arguments. Every texture is read from the
 * GameResourceManager singleton at construction, so both resource lists must be filled before the
 * first instance is made.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.data.GameResourceManager;
import org.anddev.andengine.d.a_2;
import org.anddev.andengine.d.a.f;
import org.anddev.andengine.d.a.n;
import org.anddev.andengine.e.b.a.a.a.a.h;
import org.anddev.andengine.e.b.a.a.a.a.i;
import org.anddev.andengine.opengl.c.c_2;
import org.anddev.andengine.opengl.c.e.c;
import org.obvorio.anddev.utils.GameScene;

public final class Map5Overlay extends a_2 {

	org.anddev.andengine.d.f.d pathSprite;

	org.anddev.andengine.d.f.a leftSprite;

	org.anddev.andengine.d.f.a midSprite;

	org.anddev.andengine.d.f.a rightSprite;

	public Map5Overlay() {
		GameResourceManager gameResourceManager = GameResourceManager.getInstance();
		// Both resource lists are read with the same pairing, index 1 cast to h and index 0 cast
		// to c_2, so a list holding them in the other order makes these casts throw.
		h mapTileSource= (h) gameResourceManager.mapEffects1.get(1);
		c_2 path_texture = (c_2) gameResourceManager.mapEffects1
				.get(0);
		i pathTextureRegion = mapTileSource.a(8);
		c pathTiledTexture = new c(path_texture, pathTextureRegion.f(), pathTextureRegion.g(), pathTextureRegion
				.d(), pathTextureRegion.e(), 5,  1);
		pathSprite = new org.anddev.andengine.d.f.d(0, 0, pathTextureRegion.p());
		c(pathSprite);
		
		h uiTileSource= (h) gameResourceManager.gameUi.get(1);
		c_2 ui_texture = (c_2) gameResourceManager.gameUi.get(0);
		i uiTextureRegion = uiTileSource.a(75);
		c uiTiledTexture = new c(ui_texture, uiTextureRegion.f(), uiTextureRegion.g(), uiTextureRegion
				.d(), uiTextureRegion.e(), 5,  1);
		leftSprite = new org.anddev.andengine.d.f.a(0, 0, uiTiledTexture.r());
		// leftSprite and midSprite go onto the GameManager layer GameScene.LAYER_GAME. Only rightSprite and
		// pathSprite are attached to this scene.
		GameManager.getInstance().d(GameScene.LAYER_GAME).c(leftSprite);
		midSprite = new org.anddev.andengine.d.f.a(0, 0, uiTiledTexture.r());
		GameManager.getInstance().d(GameScene.LAYER_GAME).c(midSprite);
		rightSprite = new org.anddev.andengine.d.f.a(0, 0, uiTiledTexture.r());
		c(rightSprite);
		
		pathSprite.b(727, 219);
		// The two chained entries each take 1.5f, with argument pairs (0, 1) then (1, 0), so the
		// second mirrors the first.
		pathSprite.a(new f(new n(
				new org.anddev.andengine.d.a.d[] { new org.anddev.andengine.d.a.a(1.5f, 0, 1),
						new org.anddev.andengine.d.a.a(1.5f, 1, 0) })));
		
		// The last call's first argument steps 160, 170, 180 across the three sprites, so no two
		// of them share that value.
		leftSprite.b(167, 370);
		leftSprite.f(1);
		leftSprite.a(160, true);
		midSprite.b(380, 53);
		midSprite.f(1);
		midSprite.a(170, true);
		rightSprite.b(642, 269);
		rightSprite.f(1);
		rightSprite.a(180, true);
	}
	
	
	
}
