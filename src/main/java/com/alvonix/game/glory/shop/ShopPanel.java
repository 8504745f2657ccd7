/*
 * Builds the shop's HUD pieces in the constructor: titleSprite and animSprite from skillShopMenu
 * tiles, plus a ShopButton. All three are added to the scene's GameScene.LAYER_HUD layer.
 */
package com.alvonix.game.glory.shop;

import com.alvonix.game.glory.AlvonixTDApp;
import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.d.b_2;
import org.anddev.andengine.d.d.e;
import org.anddev.andengine.d.f.d;
import org.anddev.andengine.e.b.a.a.a.a.h;
import org.anddev.andengine.e.b.a.a.a.a.i;
import org.anddev.andengine.opengl.c.c_2;
import org.obvorio.anddev.utils.GameScene;

public final class ShopPanel {

	d titleSprite;
	org.anddev.andengine.d.f.a animSprite;
	public org.anddev.andengine.d.c.c buyButton;

	/**
	 * Constructor for the ShopPanel object
	 * 
	 * @param curScene
	 *            the cur scene
	 */
	public ShopPanel(b_2 curScene) {

        // Entry 1 of skillShopMenu is cast to h and entry 0 below to c_2, so the list must hold
        // those types in that order or the casts throw ClassCastException.
        h tileSet = (h) GameResourceManager
                .getInstance().skillShopMenu.get(1);

        titleSprite = new d(0, 0, tileSet.a(16).p());
        titleSprite.h(121.0F);
        titleSprite.i(119.0F);

        c_2 texture =
                (c_2) GameResourceManager.getInstance().skillShopMenu
                        .get(0);

		org.anddev.andengine.opengl.c.e.c region;

		i tile = tileSet.a(15);

        region = new org.anddev.andengine.opengl.c.e.c(texture, tile.f(), tile
                .g(), tile.d(), tile.e(), 6, 1);

        animSprite = new org.anddev.andengine.d.f.a(0, 0, region.r());

        animSprite.a(new long[] {}, 0, 5);
        animSprite.h(40.0F);
        animSprite.i(39.0F);

		buyButton = new ShopButton(this);
		buyButton.g(0);
		curScene.b((e) buyButton);

        titleSprite.b(0f, 480.0F - titleSprite.h());
		// animSprite's position is derived from titleSprite.v(), so this must run after
		// titleSprite is placed on the line above.
		animSprite.b(14.0F, titleSprite.v()
                + 52.0F);

        buyButton.b(0f, 480.0F - buyButton.h());

		curScene.d(GameScene.LAYER_HUD).c(titleSprite);
		curScene.d(GameScene.LAYER_HUD).c(animSprite);
		curScene.d(GameScene.LAYER_HUD).c(buyButton);

		if (!AlvonixTDApp.debugMode)
		;
	}
}
