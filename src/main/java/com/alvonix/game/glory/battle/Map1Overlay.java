/*
 * Builds the map 1 decoration once, in the constructor. It reads two indexed resource lists in
 * turn: mapEffects1 for the path indicator and life icon, then gameUi for the button art. Each
 * list must hold the image at index 0 and the tile extractor at index 1. The constructor needs
 * both GameResourceManager and GameManager set up first, since it reaches for both singletons
 * before any placement is done.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.opengl.c.c_2;

/**
 * Map 1 overlay; parts come from two sprite sheets, and the three buttons go on the game
 * manager's layer, not this entity.
 */
public final class Map1Overlay extends a_2 {
    org.anddev.andengine.d.f.d pathIndicator;
    org.anddev.andengine.d.f.a lifeIcon;
    org.anddev.andengine.d.f.a towerButton;
    org.anddev.andengine.d.f.a upgradeButton;
    org.anddev.andengine.d.f.a sellButton;

    public Map1Overlay() {
        GameResourceManager rm = GameResourceManager.getInstance();
        // The casts rely on that list order; a swap throws ClassCastException here before anything
        // is built.
        org.anddev.andengine.e.b.a.a.a.a.h extractor = (org.anddev.andengine.e.b.a.a.a.a.h) rm.mapEffects1.get(1);
        c_2 bm = (c_2) rm.mapEffects1.get(0);

        pathIndicator = new org.anddev.andengine.d.f.d(0, 0, extractor.a(0).p());
        c(pathIndicator);

        org.anddev.andengine.e.b.a.a.a.a.i x = extractor.a(1);
        // Tile 1 is wrapped with 3 and 3 as its last two arguments, unlike the 5 and 1 used for
        // the buttons below.
        lifeIcon = new org.anddev.andengine.d.f.a(0, 0,
                new org.anddev.andengine.opengl.c.e.c(bm, x.f(), x.g(), x.d(), x.e(), 3, 3).r());
        c(lifeIcon);

        //Instantiate the buttons from the resource.
        extractor = (org.anddev.andengine.e.b.a.a.a.a.h) rm.gameUi.get(1);
        bm = (c_2) rm.gameUi.get(0);

        x = extractor.a(75);

        // One ctr is shared by all three buttons; each button gets its own r() result from it.
        org.anddev.andengine.opengl.c.e.c ctr = new org.anddev.andengine.opengl.c.e.c(bm, x.f(), x.g(), x.d(), x.e(), 5, 1);

        //Add the buttons to the game scene layer
        towerButton = new org.anddev.andengine.d.f.a(0.0f, 0.0f, ctr.r());
        GameManager.getInstance().d(org.obvorio.anddev.utils.GameScene.LAYER_GAME).c(towerButton);
        upgradeButton = new org.anddev.andengine.d.f.a(0.0f, 0.0f , ctr.r());
        GameManager.getInstance().d(org.obvorio.anddev.utils.GameScene.LAYER_GAME).c(upgradeButton);
        sellButton = new org.anddev.andengine.d.f.a(0.0f, 0.0f, ctr.r());
        GameManager.getInstance().d(org.obvorio.anddev.utils.GameScene.LAYER_GAME).c(sellButton);

        pathIndicator.b(710, 33);
        // The second step reverses the first (0 to 1, then 1 to 0, each over 1.5), so one pass of
        // the pair ends on the value it started from, 3.0 in total.
        pathIndicator.a(new org.anddev.andengine.d.a.f(
                new org.anddev.andengine.d.a.n(new org.anddev.andengine.d.a.d[]{
                        new org.anddev.andengine.d.a.a(1.5f, 0.0f, 1.0f),
                        new org.anddev.andengine.d.a.a(1.5f, 1.0f, 0.0f)})));

        lifeIcon.b(62.0f, 0.0f);
        lifeIcon.a(150, true);

        towerButton.b(180f, 358f);
        towerButton.f(1.0f);
        // All three buttons get the same f(1.0f) and a(150, true) as the life icon, so changing
        // one timing means changing four calls.
        towerButton.a(150, true);
        upgradeButton.b(349f, 117f);
        upgradeButton.f(1.0f);
        upgradeButton.a(150, true);
        sellButton.b(250f, 603f);
        sellButton.f(1.0f);
        sellButton.a(150, true);
    }
}
