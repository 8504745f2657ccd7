/*
 * Builds the map 2 decoration in its constructor. It uses mapEffects1 tiles 2 and 3 for an info
 * panel and an info label, which become children of this entity. Start and exit buttons come from
 * gameUi tile 75 and go onto the game manager's LAYER_GAME. Each panel then gets a position and a
 * two-step sequence, and each button a position and timing.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.opengl.c.c_2;

/**
 * Map 2 overlay built from the same resource lists and indices as Map1Overlay.
 */
public final class Map2Overlay extends a_2 {
    org.anddev.andengine.d.f.d infoPanel;
    org.anddev.andengine.d.f.d infoLabel;
    org.anddev.andengine.d.f.a startButton;
    org.anddev.andengine.d.f.a exitButton;

    public Map2Overlay() {
        GameResourceManager rm = GameResourceManager.getInstance();

        org.anddev.andengine.e.b.a.a.a.a.h extractor = (org.anddev.andengine.e.b.a.a.a.a.h) rm.mapEffects1.get(1);
        c_2 bm = (c_2) rm.mapEffects1.get(0);
        // Tiles 2 and 3 here differ from the tiles 0 and 1 that Map1Overlay takes from the same
        // list.
        org.anddev.andengine.e.b.a.a.a.a.i x = extractor.a(2);
        org.anddev.andengine.opengl.c.e.c ctr = new org.anddev.andengine.opengl.c.e.c(bm, x.f(), x.g(), x.d(), x.e(), 5, 1);
        // The panel uses tile 2's own p() region, not ctr.
        infoPanel = new org.anddev.andengine.d.f.d(0, 0, x.p());
        c(infoPanel);

        infoLabel = new org.anddev.andengine.d.f.d(0, 0, extractor.a(3).p());
        c(infoLabel);

        extractor = (org.anddev.andengine.e.b.a.a.a.a.h) rm.gameUi.get(1);
        bm = (c_2) rm.gameUi.get(0);
        x = extractor.a(75);
        // Tile 75 of the UI sheet as 5 by 1 frames, the same button art as Map1Overlay.
        ctr = new org.anddev.andengine.opengl.c.e.c(bm, x.f(), x.g(), x.d(), x.e(), 5, 1);

        startButton = new org.anddev.andengine.d.f.a(0.0f, 0.0f, ctr.r());
        GameManager.getInstance().d(org.obvorio.anddev.utils.GameScene.LAYER_GAME).c(startButton);
        exitButton = new org.anddev.andengine.d.f.a(0.0f, 0.0f, ctr.r());
        GameManager.getInstance().d(org.obvorio.anddev.utils.GameScene.LAYER_GAME).c(exitButton);

        //Position the panels and start their fade loops
        infoPanel.b(360, 343);
        infoPanel.a(new org.anddev.andengine.d.a.f(
                new org.anddev.andengine.d.a.n(new org.anddev.andengine.d.a.d[]{
                        new org.anddev.andengine.d.a.a(1.5f, 0.0f, 1.0f),
                        new org.anddev.andengine.d.a.a(1.5f, 1.0f, 0.0f)})));
        infoLabel.b(417, 217);
        // The label's steps run 0 to 0.8 over 1.2 and back over 1.7, so it ends at 0 after 2.9 in
        // total. The panel runs 1.5 plus 1.5, or 3.0, so the two drift apart by 0.1 per pass.
        infoLabel.a(new org.anddev.andengine.d.a.f(
                new org.anddev.andengine.d.a.n(new org.anddev.andengine.d.a.d[]{
                        new org.anddev.andengine.d.a.a(1.2f, 0.0f, 0.8f),
                        new org.anddev.andengine.d.a.a(1.7f, 0.8f, 0.0f)})));

        //set buttons on panel
        startButton.b(285, 47);
        startButton.f(1.0f);
        // Both buttons use 180 where Map1Overlay's buttons use 150.
        startButton.a(180, true);
        exitButton.b(717, 206);
        exitButton.f(1.0f);
        exitButton.a(180, true);
    }

}
