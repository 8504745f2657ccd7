/*
 * Handbook screen that shows one of three panels in the menu layer, picked by
 * stateMachine.selectedIndex: 0 builds a TowerPage, 1 a MonsterPage and 2 a TowerSlotLayer.
 * onEnter publishes the scene as the static instance, refills the static slot lists, places the
 * background and a MapEntryButton on the HUD layer, and creates the StageSelectScene last.
 * LevelButton taps and onExit both call refreshMenu, which releases earlier panels and builds the
 * one for the current index. Leaving sends scene message 9, and pausing sends UI message 11, plus
 * message 21 with a chosen loadingMessage when rebuildNeeded is set.
 */
package com.alvonix.game.glory;

import java.util.ArrayList;

import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.d.e;
import org.anddev.andengine.d.f.d;
import org.anddev.andengine.opengl.c.e.c;

/**
 * Handbook screen holding one swappable panel chosen by the stage selector.
 */
public final class HandbookScene extends org.obvorio.anddev.utils.GameScene {
    /**
     * Static slot lists are rebuilt in onEnter() each time the scene is created, replacing earlier
     * contents.
     */
    public static ArrayList starSlotIds;
    public static ArrayList towerSlotIds;
    public static ArrayList pathSlotIds;
    public static ArrayList campSlotIds;
    public static ArrayList towerSlotFlags;
    public static ArrayList extraSlotIds;
    public static ArrayList bossSlotIds;
    public StageSelectScene stateMachine;
    public TowerPage towerPage;
    public MonsterPage monsterPage;
    public TowerSlotLayer slotLayer;
    public static HandbookScene instance;

    /**
     * Three x,y pairs, as many as starSlotIds gets in onEnter; the other tables match their lists
     * in row count the same way: six tower pairs, five path, three camp and three boss.
     */
    public static float[][] starPositions;

    public static float[][] towerPositions;

    public static float[][] pathPositions;

    public static float[][] campPositions;

    /**
     * Both level tables hold the same five points on y 110, stepping x by 63.8 from 430, so the
     * fifth lands at 430 + 4 × 63.8 = 685.2.
     */
    public static float[][] levelPositionsA;

    public static float[][] levelPositionsB;

    public static float[][] bossPositions;

    /**
     * False from the constructor; only onPause reads it, to decide whether message 21 is sent.
     */
    public boolean rebuildNeeded;

    /**
     * Returns null until onEnter has run once, and afterwards the scene that entered most
     * recently.
     */
    public static HandbookScene getInstance() {
        return HandbookScene.instance;
    }
    static {

        starPositions = new float[][]{{604f, 2f}, {661f, 10f}, {718f, 15f}};
        towerPositions = new float[][]{{190f, 71f}, {299f, 130f}, {299f, 240f}, {187f, 315f}, {73f, 240f}, {
                73f, 130f}};
        pathPositions = new float[][]{{151f, 78f}, {46f, 174f}, {91f, 306f}, {230f, 296f}, {270f, 150f}};
        campPositions = new float[][]{{85f, 124f}, {261f, 124f}, {172f, 278f}};
        levelPositionsA = new float[][]{{430f, 110f}, {493.8f, 110f}, {557.6f, 110f}, {621.4f, 110f}, {
                685.2f, 110f}};
        levelPositionsB = new float[][]{{430f, 110f}, {493.8f, 110f}, {557.6f, 110f}, {621.4f, 110f}, {
                685.2f, 110f}};
        bossPositions = new float[][]{{470f, 110f}, {575f, 110f}, {680f, 110f}};

    }

    public HandbookScene() {
        rebuildNeeded = false;
    }

    @Override
    public final void onExit() {
        refreshMenu();
        AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().musicHandbook);
        AlvonixTD.getInstance()
                .sendSceneMessage(9);
    }

    public final void refreshMenu() {
        d(org.obvorio.anddev.utils.GameScene.LAYER_MENU)
                .F();
        // Each field keeps the last panel of its kind even after another index is chosen, so a
        // refresh runs the cleanup on every panel built so far; the null checks cover kinds not
        // yet built.
        if (monsterPage != null) {
            monsterPage.removeSprites();
        }
        if (towerPage != null) {
            towerPage.unregisterSlots();
        }
        if (slotLayer != null) {
            slotLayer.unregisterSlots();
        }

        // Any index other than 0, 1 or 2 builds no new panel, so the menu layer keeps only what
        // remains after the F() call above.
        switch (stateMachine.selectedIndex) {
            case 0: {
                towerPage = new TowerPage();
                d(org.obvorio.anddev.utils.GameScene.LAYER_MENU).c(towerPage);
                break;
            }
            case 1: {
                monsterPage = new MonsterPage();
                d(org.obvorio.anddev.utils.GameScene.LAYER_MENU).c(monsterPage);
                break;
            }
            case 2: {
                slotLayer = new TowerSlotLayer();
                d(org.obvorio.anddev.utils.GameScene.LAYER_MENU).c(slotLayer);
                break;
            }
            default:
                break;

        }
    }

    @Override
    public final void onEnter() {
        // Set first so that getInstance returns this scene to LevelButton handlers.
        HandbookScene.instance = this;

        HandbookScene.starSlotIds = new ArrayList();
        HandbookScene.towerSlotIds = new ArrayList();
        HandbookScene.pathSlotIds = new ArrayList();
        HandbookScene.campSlotIds = new ArrayList();
        HandbookScene.towerSlotFlags = new ArrayList();
        // extraSlotIds is created but gets no entries here.
        HandbookScene.extraSlotIds = new ArrayList();
        HandbookScene.bossSlotIds = new ArrayList();
        HandbookScene.starSlotIds.add(Integer.valueOf(10));
        HandbookScene.starSlotIds.add(Integer.valueOf(8));
        HandbookScene.starSlotIds.add(Integer.valueOf(9));
        HandbookScene.towerSlotIds.add(Integer.valueOf(20));
        HandbookScene.towerSlotIds.add(Integer.valueOf(28));
        HandbookScene.towerSlotIds.add(Integer.valueOf(30));
        HandbookScene.towerSlotIds.add(Integer.valueOf(26));
        HandbookScene.towerSlotIds.add(Integer.valueOf(23));
        HandbookScene.towerSlotIds.add(Integer.valueOf(25));
        HandbookScene.pathSlotIds.add(Integer.valueOf(5));
        HandbookScene.pathSlotIds.add(Integer.valueOf(6));
        HandbookScene.pathSlotIds.add(Integer.valueOf(4));
        HandbookScene.pathSlotIds.add(Integer.valueOf(7));
        HandbookScene.pathSlotIds.add(Integer.valueOf(3));
        HandbookScene.campSlotIds.add(Integer.valueOf(13));
        HandbookScene.campSlotIds.add(Integer.valueOf(11));
        HandbookScene.campSlotIds.add(Integer.valueOf(15));
        // Six entries, as many as towerSlotIds, all 0 except the last, which is 1.
        HandbookScene.towerSlotFlags
                .add(Integer.valueOf(0));
        HandbookScene.towerSlotFlags.add(Integer.valueOf(0));
        HandbookScene.towerSlotFlags.add(Integer.valueOf(0));
        HandbookScene.towerSlotFlags.add(Integer.valueOf(0));
        HandbookScene.towerSlotFlags.add(Integer.valueOf(0));
        HandbookScene.towerSlotFlags.add(Integer.valueOf(1));
        HandbookScene.bossSlotIds.add(Integer.valueOf(14));
        HandbookScene.bossSlotIds.add(Integer.valueOf(12));
        HandbookScene.bossSlotIds.add(Integer.valueOf(16));

        final d background = new d(0f, 0f, GameResourceManager.getInstance().handbookBg.p());
        d(org.obvorio.anddev.utils.GameScene.LAYER_BACKGROUND).c(background);

        org.anddev.andengine.e.b.a.a.a.a.h menuAtlas;
        // The entry button's texture is cut from element 0 of skillShopMenu using four values read
        // from region 41 of the atlas at element 1.
        menuAtlas = (org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().skillShopMenu
                .get(1);
        org.anddev.andengine.e.b.a.a.a.a.i entryRegion;
        entryRegion = menuAtlas.a(41);
        
        final MapEntryButton entryButton = new
                MapEntryButton(this, new c((org.anddev.andengine.opengl.c.c_2)
                        GameResourceManager.getInstance().skillShopMenu.get(0), entryRegion.f(),
                        entryRegion.g(), entryRegion.d(), entryRegion.e(), 2, 1).r());
        entryButton.b(0f, 435f);
        b(((e)entryButton));
        d(org.obvorio.anddev.utils.GameScene.LAYER_HUD).c(entryButton);
        // stateMachine is created last; onExit() reads it via refreshMenu, so onEnter() must run
        // first.
        this.stateMachine = new StageSelectScene();
    }

    @Override
    public final void onSceneTouch(e scene, org.anddev.andengine.f.a.a_2 touchEvent) {
    }

    @Override
    public final void onMoveEvent(org.anddev.andengine.f.a.a_2 touchEvent) {

    }

    @Override
    public final void onPause() {
        // The context of the utils GameManager is cast to AlvonixTD, so this handler expects the
        // game activity to be that context.
        final AlvonixTD game = (AlvonixTD)org.obvorio.anddev.utils.GameManager.getInstance().getContext();
	    game.uiHandler.sendEmptyMessage(11);

	    if (this.rebuildNeeded) {
	        // Clears the flag before picking loadingMessage 24, otherwise 23; message 21 is sent
	        // either way.
	        if (game.exitDialogShown) {
	            game.exitDialogShown = false;
	            org.obvorio.anddev.utils.GameManager.getInstance().getApp().loadingMessage = 24;
                game.uiHandler.sendEmptyMessage(21);
	        } else {
                org.obvorio.anddev.utils.GameManager.getInstance().getApp().loadingMessage = 23;
                game.uiHandler.sendEmptyMessage(21);
            }
	    }

        GameResourceManager.getInstance().musicHandbook.h();
    }

    @Override
    public final org.anddev.andengine.d.d.b.a_2 getBackLayer() {
        return null;
    }

    @Override
    public final void onTouchEvent(org.anddev.andengine.f.a.a_2 touchEvent) {

    }
}
