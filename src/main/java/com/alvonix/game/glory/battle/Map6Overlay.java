/*
 * Builds a two-sprite decoration layer for a battle map in its constructor, cutting both sprites
 * from the mapEffects1 resources (regions 10 and 9), passing each to c(...) on this object, then
 * giving them fixed arguments.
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

public final class Map6Overlay extends a_2 {

	org.anddev.andengine.d.f.d pathSprite;

	org.anddev.andengine.d.f.a sprite;

	public Map6Overlay() {
		GameResourceManager gameResourceManager = GameResourceManager.getInstance();
		h mapTileSource= (h) gameResourceManager.mapEffects1.get(1);
		c_2 path_texture = (c_2) gameResourceManager.mapEffects1
				.get(0);
		i pathTextureRegion = mapTileSource.a(10);
		c pathTiledTexture = new c(path_texture, pathTextureRegion.f(), pathTextureRegion.g(), pathTextureRegion
				.d(), pathTextureRegion.e(), 4,  2);
		pathSprite = new org.anddev.andengine.d.f.d(0, 0, pathTextureRegion.p());
		c(pathSprite);
		
		// This region comes from the same mapEffects1 source and texture as the path region, and
		// it uses the same 4 and 2 arguments, so the two tiled textures differ only in the region
		// number.
		i spriteTextureRegion = mapTileSource.a(9);
		c spriteTiledTexture = new c(path_texture, spriteTextureRegion.f(), spriteTextureRegion.g(), spriteTextureRegion
				.d(), spriteTextureRegion.e(), 4,  2);
		sprite = new org.anddev.andengine.d.f.a(0, 0, spriteTiledTexture.r());
		c(sprite);
		
		pathSprite.b(666, 315);
		// This is the same two-entry chain used by the other overlays: 1.5f each, with pairs (0,
		// 1) then (1, 0).
		pathSprite.a(new f(new n(
				new org.anddev.andengine.d.a.d[] { new org.anddev.andengine.d.a.a(1.5f, 0, 1),
						new org.anddev.andengine.d.a.a(1.5f, 1, 0) })));
		
		// The single sprite gets the same three-call setup as the Map5Overlay sprites, with 150 as
		// the last call's first argument.
		sprite.b(160, 284);
		sprite.f(1);
		sprite.a(150, true);
	}
	
	
	
}
