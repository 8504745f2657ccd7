/*
 * Builds the skill shop screen in onEnter. After that it runs on shared state: selectedSkillId
 * names both the selected slot and the skill whose stats fill the readouts, and four pending flags
 * are set by buttons or helpers and turned into UI handler messages in onPause.
 * refreshSelectedSkill redraws the large icon, value readouts and price for selectedSkillId,
 * moveCursorToSelection moves the cursor onto its slot, and upgradeSelectedSkill buys one level
 * and either bounces the slot or leaves the screen. Each readout is a container of 15 or 18 px
 * digit glyphs, laid out from digitsStack or digitsList and rebuilt whenever it changes. Setup
 * order matters: slots come before the cursor, and value containers come before the first
 * drawCostIcons.
 */
package com.alvonix.game.glory;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import com.alvonix.game.glory.data.GameResourceManager;
import com.alvonix.game.glory.data.BaseProperty;

import org.anddev.andengine.d.c.c;
import org.anddev.andengine.d.d.e;
import org.anddev.andengine.d.f.a;
import org.anddev.andengine.d.f.d;
import org.anddev.andengine.d.g.b;
import org.anddev.andengine.e.b.a.a.a.a.h;
import org.anddev.andengine.e.b.a.a.a.a.i;
import org.anddev.andengine.f.a.a_2;
import org.anddev.andengine.opengl.c.c_2;
import org.obvorio.anddev.utils.GameScene;

/**
 * Skill shop screen: a 4 x 5 grid of skill slots, a cursor on the selected slot, digit readouts
 * for the selected skill's effect now and after the next upgrade, its gold price and the game
 * score, and confirm, cancel, upgrade and skip buttons.
 */
public final class SkillScene extends GameScene {

    /**
     * Indices: 0 queueBar, 1 startButton, 2 cancelButton and altButton (shared spot), 3
     * upgradeButton, 4 skipButton, 6 goldLabel; only the y of 5 (waveLabel) and 7 (livesLabel) is
     * used.
     */
    public static final float[][] buttonPositions = {new float[]{84.0f, 424.0f}, new float[]{450.0f, 423.0f}, new float[]{631.0f, 424.0f}, new float[]{580.0f, 340.0f}, new float[]{290.0f, 424.0f}, new float[]{541.0f, 308.0f}, new float[]{541.0f, 241.0f}, new float[]{541.0f, 272.0f}};
    static int defaultValue = 159;
    /**
     * Slot at column c, row r is placed at (48 + 94c, 68 + 86r); the last slot, column 4 row 3,
     * lands at (424, 326).
     */
    public static int gridX = 48;
    public static int gridY = 68;
    public static int cellWidth = 94;
    public static int cellHeight = 86;
    a closeButton;
    d goldLabel;
    d livesLabel;
    d waveLabel;
    /**
     * Container for the needGold digits, placed 10 px right of waveLabel.
     */
    c goldIndicator;
    /**
     * Holds the 20 slots in row-major order; lookups match entries by t() against selectedSkillId.
     */
    ArrayList skillSlots;
    private AlvonixTD game;
    public AlvonixTDApp app;
    /**
     * Values passed to the icon atlas a() for each slot, filled in onEnter; index i belongs to
     * slot i.
     */
    public List skillIds;
    /**
     * Maps a slot index to the value passed to the inLoadingUi atlas a() for the large icon drawn
     * by showSelectedIcon.
     */
    public ArrayList skillOrder;
    public d selectedLabel;
    /**
     * Container for the currentValue digits, placed 10 px right of goldLabel.
     */
    public c livesIndicator;
    /**
     * Container for the updateValue digits, placed 10 px right of livesLabel.
     */
    public c waveIndicator;
    d cursor;
    d queueBar;
    public a startButton;
    a cancelButton;
    a upgradeButton;
    a highlight;
    a skipButton;
    a altButton;
    a pulseButton;
    public int counter = 0;
    /**
     * Each pending flag is consumed once in onPause, which clears it before sending its message.
     */
    public boolean pendingReturn = false;
    public boolean pendingSkillSwap = false;
    public boolean pendingLevelUp = false;
    boolean pendingRefresh = false;
    /**
     * Slot index of the selection, also used as the skill id for loadBaseProperty, purchaseUpgrade
     * and drawCostIcons; starts at 0.
     */
    public int selectedSkillId = 0;

    /**
     * Calls E() on the previous icon, then builds the new one at (517, 79) from the region for
     * skillOrder[index] and adds it to the menu layer; index must lie in 0..19 or skillOrder.get
     * throws.
     */
    private void showSelectedIcon(int index) {
        if (selectedLabel != null) {
            selectedLabel.E();
        }
        selectedLabel = new d(517.0f, 79.0f, ((h) GameResourceManager.getInstance().inLoadingUi.get(1)).a(((Integer) skillOrder.get(index)).intValue()).p());
        d(GameScene.LAYER_MENU).c(selectedLabel);
    }

    /**
     * Rebuilds both value readouts (currentValue and updateValue) from scratch; each digit is 15 px
     * wide and starts 10 px from the indicator origin, centred vertically on it.
     */
    private void drawCostIcons(int skillType, BaseProperty stats) {
        waveIndicator.F();
        int costIndex = stats.currentValue;
        livesIndicator.F();
        // the stack holds the digits least significant first
        Stack costDigits = GameResourceManager.digitsStack(costIndex);
        org.anddev.andengine.opengl.c.e.c digitAtlas = GameResourceManager.getInstance().numberFontWhite;
        // Walks the stack from its top down, so the most significant digit lands leftmost: for 345
        // the stack holds 5, 4, 3, and the glyphs go to x = 10, 25 and 40 as 3, 4, 5.
        for (int index = costDigits.size() - 1; index >= 0; index--) {
            int digit = ((Integer) costDigits.get(index)).intValue();
            a digitSprite = new a(0.0f, 0.0f, 15.0f, 23.0f, digitAtlas.r());
            digitSprite.e(digit);
            digitSprite.b((costDigits.size() - index - 1) * 15 + 10, -digitSprite.h() * 0.5f);
            livesIndicator.c(digitSprite);
        }
        // Skill types 10, 8 and 12 get an extra frame-12 suffix glyph after the current value.
        if (skillType == 10 || skillType == 8 || skillType == 12) {
            // Sits right after the last digit: for a 3-digit value x = 3 * 15 + 10 = 55.
            a digitSprite = new a(0.0f, 0.0f, 15.0f, 22.0f, digitAtlas.r());
            digitSprite.e(12);
            digitSprite.b((costDigits.size() * 15) + 10, -digitSprite.h() * 0.5f);
            livesIndicator.c(digitSprite);
        }
        int secondCost = stats.updateValue;
        // level and maxLevel are compared below; equal values switch the updateValue readout to
        // its max-level glyphs.
        int limitA = stats.level;
        int limitB = stats.maxLevel;
        Stack secondDigits = GameResourceManager.digitsStack(secondCost);
        org.anddev.andengine.opengl.c.e.c iconAtlas = GameResourceManager.getInstance().numberFontWhite;
        for (int index = secondDigits.size() - 1; index >= 0; index--) {
            int digit = ((Integer) secondDigits.get(index)).intValue();
            a digitSprite = new a(0.0f, 0.0f, 15.0f, 23.0f, iconAtlas.r());
            digitSprite.e(digit);
            digitSprite.b((secondDigits.size() - index - 1) * 15 + 10, -digitSprite.h() * 0.5f);
            waveIndicator.c(digitSprite);
        }
        if (skillType == 10 || skillType == 8 || skillType == 12) {
            // When level equals maxLevel, two frame-11 glyphs are appended after the updateValue
            // instead of the single suffix.
            if (limitA == limitB) {
                a digitSprite = new a(0.0f, 0.0f, 15.0f, 22.0f, iconAtlas.r());
                digitSprite.e(11);
                digitSprite.b((secondDigits.size() * 15) + 10, -digitSprite.h() * 0.5f);
                waveIndicator.c(digitSprite);
                a digitSprite2 = new a(0.0f, 0.0f, 15.0f, 22.0f, iconAtlas.r());
                digitSprite2.e(11);
                // The second glyph is one more 15 px step to the right: for 2 digits the pair sits
                // at x = 40 and 55.
                digitSprite2.b(((secondDigits.size() + 1) * 15) + 10, -digitSprite2.h() * 0.5f);
                waveIndicator.c(digitSprite2);
            } else {
                a digitSprite = new a(0.0f, 0.0f, 15.0f, 22.0f, iconAtlas.r());
                digitSprite.e(12);
                digitSprite.b((secondDigits.size() * 15) + 10, -digitSprite.h() * 0.5f);
                waveIndicator.c(digitSprite);
            }
        } else if (limitA == limitB) {
            a digitSprite = new a(0.0f, 0.0f, 15.0f, 22.0f, iconAtlas.r());
            digitSprite.e(11);
            digitSprite.b((secondDigits.size() * 15) + 10, -digitSprite.h() * 0.5f);
            waveIndicator.c(digitSprite);
            a digitSprite2 = new a(0.0f, 0.0f, 15.0f, 22.0f, iconAtlas.r());
            digitSprite2.e(11);
            digitSprite2.b(((secondDigits.size() + 1) * 15) + 10, -digitSprite2.h() * 0.5f);
            waveIndicator.c(digitSprite2);
        }
    }

    // Tries to upgrade the selected skill; on failure the scene is closed.
    static void upgradeSelectedSkill(SkillScene scene) {
        // The purchase result alone decides between the bounce path and the leave path below.
        boolean upgraded = scene.app.gameState.purchaseUpgrade(scene.selectedSkillId);
        a slot = null;
        // If no slot's t() matches selectedSkillId, the loop leaves slot set to the last entry,
        // index 19.
        for (int index = 0; index < 20; index++) {
            slot = (a) scene.skillSlots.get(index);
            if (slot.t() == scene.selectedSkillId) {
                break;
            }
        }
        if (upgraded) {
            // Redraws the level text with the purchased level before the bounce starts.
            drawSkillLevel(slot, scene.selectedSkillId);
            AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().skillShopUpdateSound);
            org.anddev.andengine.d.a.d[] bounceEffects = new org.anddev.andengine.d.a.d[2];
            bounceEffects[0] = new org.anddev.andengine.d.a.m(0.2f, 1.0f, 1.3f);
            // Mirrored 0.2 pair, so the slot ends on its starting value.
            bounceEffects[1] = new org.anddev.andengine.d.a.m(0.2f, 1.3f, 1.0f);
            slot.a(new org.anddev.andengine.d.a.n(bounceEffects));
            String message = "skill item update. id=" + scene.selectedSkillId;
        } else {
            // Failure follows ConfirmButton's leave path: pendingReturn makes onPause send UI
            // message 8, and the buttons are unregistered before showLoading().
            scene.pendingReturn = true;
            AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().lowSourceSound);
            scene.unregisterButtons();
            org.obvorio.anddev.utils.GameManager.getInstance().showLoading();
        }
        // Runs on both paths, redrawing the score from app.gameScore.
        scene.redrawQueueIcons();
    }

    /**
     * loadLevelRange returns {current, max}. The sprite gets e(1) when current is 0 and e(0)
     * otherwise, plus a "current/max" text such as "0/5" placed at (18, 32) with f(0.4). onEnter
     * passes the slot index here and upgradeSelectedSkill passes selectedSkillId, so both are
     * treated as the same id.
     */
    private static void drawSkillLevel(a sprite, int skillId) {
        sprite.F();
        GameResourceManager resources = GameResourceManager.getInstance();
        int[] levels = GameResourceManager.loadLevelRange(skillId);
        int current = levels[0];
        int max = levels[1];
        if (current == 0) {
            sprite.e(1);
        } else {
            sprite.e(0);
        }
        b label = new b(0.0f, 0.0f, resources.titleFont28, current + "/" + max);
        label.b(18.0f, 32.0f);
        label.f(0.4f);
        sprite.c(label);
    }

    /**
     * Same layout as the value readouts: digits 15 px apart from x = 10, most significant first,
     * offset up by half their height.
     */
    private void drawGoldIcons(int gold) {
        goldIndicator.F();
        Stack goldDigits = GameResourceManager.digitsStack(gold);
        org.anddev.andengine.opengl.c.e.c digitAtlas = GameResourceManager.getInstance().numberFontWhite;
        for (int i = goldDigits.size() - 1; i >= 0; i--) {
            int digit = ((Integer) goldDigits.get(i)).intValue();
            a digitSprite = new a(0.0f, 0.0f, 15.0f, 23.0f, digitAtlas.r());
            digitSprite.e(digit);
            digitSprite.b((goldDigits.size() - i - 1) * 15 + 10, -digitSprite.h() * 0.5f);
            goldIndicator.c(digitSprite);
        }
    }

    /**
     * Only sets a flag; the refresh message is sent when the scene is closed, in onPause().
     */
    static void requestRefresh(SkillScene scene) {
        scene.pendingRefresh = true;
    }

    /**
     * Glyphs are 18 x 27 and 18 px apart from x = 28 at y = 10; a score of 120 puts 1 at 28, 2 at
     * 46 and 0 at 64. onEnter calls this and then redrawQueueIcons, which begins with
     * queueBar.F().
     */
    private void buildQueueIcons() {
        ArrayList scoreDigits = GameResourceManager.digitsList(app.gameScore);
        org.anddev.andengine.opengl.c.e.c digitAtlas = GameResourceManager.getInstance().numberFontWhite;
        for (int i = scoreDigits.size() - 1; i >= 0; i--) {
            int digit = ((Integer) scoreDigits.get(i)).intValue();
            a digitSprite = new a(0.0f, 0.0f, 18.0f, 27.0f, digitAtlas.r());
            digitSprite.e(digit);
            digitSprite.b((scoreDigits.size() - i - 1) * 18 + 28, 10.0f);
            queueBar.c(digitSprite);
        }
    }

    /**
     * Reads app.gameScore on every call; upgradeSelectedSkill calls it after each attempt, whether
     * or not the purchase succeeded.
     */
    final void redrawQueueIcons() {
        queueBar.F();
        Stack scoreDigits = GameResourceManager.digitsStack(app.gameScore);
        org.anddev.andengine.opengl.c.e.c digitAtlas = GameResourceManager.getInstance().numberFontWhite;
        for (int i = scoreDigits.size() - 1; i >= 0; i--) {
            int digit = ((Integer) scoreDigits.get(i)).intValue();
            a digitSprite = new a(0.0f, 0.0f, 18.0f, 27.0f, digitAtlas.r());
            digitSprite.e(digit);
            digitSprite.b((scoreDigits.size() - i - 1) * 18 + 28, 10.0f);
            queueBar.c(digitSprite);
        }
    }

    @Override
    public final void onEnter() {
        // skillIds and skillOrder must both hold exactly 20 entries, because the grid and the
        // 20-step loops index them by slot position 0..19.
        skillIds = new ArrayList();
        skillIds.add(40);
        skillIds.add(56);
        skillIds.add(51);
        skillIds.add(54);
        skillIds.add(55);
        skillIds.add(52);
        skillIds.add(49);
        skillIds.add(48);
        skillIds.add(50);
        skillIds.add(37);
        skillIds.add(42);
        skillIds.add(36);
        skillIds.add(39);
        skillIds.add(33);
        skillIds.add(38);
        skillIds.add(44);
        skillIds.add(35);
        skillIds.add(34);
        skillIds.add(43);
        skillIds.add(47);
        skillOrder = new ArrayList();
        skillOrder.add(13);
        skillOrder.add(17);
        skillOrder.add(15);
        skillOrder.add(16);
        skillOrder.add(18);
        skillOrder.add(14);
        skillOrder.add(3);
        skillOrder.add(4);
        skillOrder.add(5);
        skillOrder.add(19);
        skillOrder.add(1);
        skillOrder.add(9);
        skillOrder.add(8);
        skillOrder.add(12);
        skillOrder.add(7);
        skillOrder.add(6);
        skillOrder.add(11);
        skillOrder.add(2);
        skillOrder.add(10);
        skillOrder.add(0);
        // loadGameScore runs before any score readout is built from app.gameScore.
        app = org.obvorio.anddev.utils.GameManager.getInstance().getApp();
        app.loadGameScore();
        skillSlots = new ArrayList();
        game = (AlvonixTD) org.obvorio.anddev.utils.GameManager.getInstance().getContext();
        GameResourceManager resources = GameResourceManager.getInstance();
        d skillBg = new d(0.0f, 0.0f, GameResourceManager.getInstance().skillSceneBg);
        d(LAYER_BACKGROUND).c(skillBg);
        h atlas = (h) GameResourceManager.getInstance().skillShopMenu.get(1);
        queueBar = new d(0.0f, 0.0f, 180.0f, 45.0f, atlas.a(63).p());
        queueBar.b(buttonPositions[0][0], buttonPositions[0][1]);
        buildQueueIcons();
        redrawQueueIcons();
        d queueTitle = new d(0.0f, 0.0f, atlas.a(62).p());
        queueTitle.b((queueBar.u() - queueTitle.f_()), (queueBar.v() - 5.0f));
        i region = atlas.a(60);
        // Button textures are cut from skillShopMenu[0] using the region's f, g, d, e values with
        // arguments 2, 1; the highlight and help sprites use 1, 1.
        startButton = new ConfirmButton(this, new org.anddev.andengine.opengl.c.e.c((c_2) GameResourceManager.getInstance().skillShopMenu.get(0), region.f(), region.g(), region.d(), region.e(), 2, 1).r());
        startButton.b(buttonPositions[1][0], buttonPositions[1][1]);
        i cancelRegion = atlas.a(45);
        c_2 buttonTexture = (c_2) GameResourceManager.getInstance().skillShopMenu.get(0);
        cancelButton = new CancelButton(this, new org.anddev.andengine.opengl.c.e.c(buttonTexture, cancelRegion.f(), cancelRegion.g(), cancelRegion.d(), cancelRegion.e(), 2, 1).r());
        cancelButton.e(0);
        cancelButton.b(buttonPositions[2][0], buttonPositions[2][1]);
        i upgradeRegion = atlas.a(57);
        upgradeButton = new PulseTouchSprite(this, new org.anddev.andengine.opengl.c.e.c(buttonTexture, upgradeRegion.f(), upgradeRegion.g(), upgradeRegion.d(), upgradeRegion.e(), 2, 1).r());
        upgradeButton.b(buttonPositions[3][0], buttonPositions[3][1]);
        upgradeButton.e(0);
        i highlightRegion = atlas.a(58);
        highlight = new a(0.0f, 0.0f, new org.anddev.andengine.opengl.c.e.c(buttonTexture, highlightRegion.f(), highlightRegion.g(), highlightRegion.d(), highlightRegion.e(), 1, 1).r());
        highlight.b((upgradeButton.u() + 5.0f), (upgradeButton.v() - 8.0f));
        a highlightSprite = highlight;
        org.anddev.andengine.d.a.d[] highlightEffects = new org.anddev.andengine.d.a.d[2];
        highlightEffects[0] = new org.anddev.andengine.d.a.a(1.2f, 0.0f, 1.0f);
        highlightEffects[1] = new org.anddev.andengine.d.a.a(1.2f, 1.0f, 0.0f);
        highlightSprite.a(new org.anddev.andengine.d.a.f(new org.anddev.andengine.d.a.n(highlightEffects), (byte) 0));
        i skipRegion = atlas.a(59);
        skipButton = new PauseTouchSprite(this, new org.anddev.andengine.opengl.c.e.c(buttonTexture, skipRegion.f(), skipRegion.g(), skipRegion.d(), skipRegion.e(), 2, 1).r());
        skipButton.b(buttonPositions[4][0], buttonPositions[4][1]);
        goldLabel = new d(0.0f, 0.0f, atlas.a(46).p());
        goldLabel.b(buttonPositions[6][0], buttonPositions[6][1]);
        livesLabel = new d(0.0f, 0.0f, atlas.a(65).p());
        livesLabel.b(goldLabel.u() + goldLabel.f_() - livesLabel.f_(), buttonPositions[7][1]);
        waveLabel = new d(0.0f, 0.0f, atlas.a(53).p());
        waveLabel.b(goldLabel.u() + goldLabel.f_() - waveLabel.f_(), buttonPositions[5][1]);
        goldIndicator = new c(0.0f, 0.0f, 2.0f, 2.0f);
        goldIndicator.g(0.0f);
        goldIndicator.b(10.0f + (waveLabel.u() + waveLabel.f_()), (waveLabel.v() + (waveLabel.h() * 0.5f)) - (goldIndicator.h() * 0.5f));
        d(GameScene.LAYER_MENU).c(goldIndicator);
        i altRegion = atlas.a(41);
        c_2 altTexture = (c_2) GameResourceManager.getInstance().skillShopMenu.get(0);
        altButton = new ResumeTouchSprite(this, new org.anddev.andengine.opengl.c.e.c(altTexture, altRegion.f(), altRegion.g(), altRegion.d(), altRegion.e(), 2, 1).r());
        // Shares buttonPositions[2] with cancelButton; the exitPending check below attaches and
        // registers only one of the two.
        altButton.b(buttonPositions[2][0], buttonPositions[2][1]);
        i pulseRegion = atlas.a(61);
        pulseButton = new ConfirmTouchSprite(this, new org.anddev.andengine.opengl.c.e.c(altTexture, pulseRegion.f(), pulseRegion.g(), pulseRegion.d(), pulseRegion.e(), 2, 1).r());
        a pulseSprite = pulseButton;
        org.anddev.andengine.d.a.d[] pulseEffects = new org.anddev.andengine.d.a.d[2];
        pulseEffects[0] = new org.anddev.andengine.d.a.m(0.8f, 1.1f, 0.9f);
        pulseEffects[1] = new org.anddev.andengine.d.a.m(0.8f, 0.9f, 1.1f);
        pulseSprite.a(new org.anddev.andengine.d.a.f(new org.anddev.andengine.d.a.n(pulseEffects), (byte) 0));
        pulseButton.h(45.0f);
        pulseButton.i(40.0f);
        // Placed at a fixed (217, 427) rather than from buttonPositions.
        pulseButton.b(217.0f, 427.0f);
        pulseButton.e(0);
        i helpRegion = atlas.a(64);
        closeButton = new HelpTouchSprite(this, new org.anddev.andengine.opengl.c.e.c(altTexture, helpRegion.f(), helpRegion.g(), helpRegion.d(), helpRegion.e(), 1, 1).r());
        a helpSprite = closeButton;
        org.anddev.andengine.d.a.d[] helpEffects = new org.anddev.andengine.d.a.d[2];
        helpEffects[0] = new org.anddev.andengine.d.a.m(0.8f, 1.1f, 0.8f);
        helpEffects[1] = new org.anddev.andengine.d.a.m(0.8f, 0.8f, 1.1f);
        helpSprite.a(new org.anddev.andengine.d.a.f(new org.anddev.andengine.d.a.n(helpEffects), (byte) 0));
        closeButton.h(100.0f);
        closeButton.i(40.0f);
        closeButton.b(30.0f, 10.0f);
        closeButton.e(0);
        d(GameScene.LAYER_MENU).c(queueTitle);
        d(GameScene.LAYER_MENU).c(queueBar);
        d(GameScene.LAYER_MENU).c(startButton);
        d(GameScene.LAYER_MENU).c(upgradeButton);
        d(GameScene.LAYER_MENU).c(highlight);
        d(GameScene.LAYER_MENU).c(skipButton);
        d(GameScene.LAYER_MENU).c(waveLabel);
        d(GameScene.LAYER_MENU).c(goldLabel);
        d(GameScene.LAYER_MENU).c(livesLabel);
        d(GameScene.LAYER_MENU).c(pulseButton);
        d(GameScene.LAYER_MENU).c(closeButton);
        // When exitPending is set, altButton takes the cancel spot and cancelButton is never
        // attached, though unregisterButtons still passes it to c().
        if (game.exitPending) {
            d(GameScene.LAYER_MENU).c(altButton);
            b((e) altButton);
        } else {
            d(GameScene.LAYER_MENU).c(cancelButton);
            b((e) cancelButton);
        }
        b((e) startButton);
        b((e) upgradeButton);
        b((e) skipButton);
        b((e) pulseButton);
        b((e) closeButton);
        h iconAtlas = (h) resources.skillShopMenu.get(1);
        c_2 iconTexture = (c_2) resources.skillShopMenu.get(0);
        List ids = skillIds;
        // 4 x 5 grid of skill slots
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 5; col++) {
                // Row-major index: row 2, column 3 gives 3 + 10 = 13, so the slot uses
                // skillIds[13] = 33 and sits at (48 + 282, 68 + 172) = (330, 240).
                int index = col + (row * 5);
                i iconRegion = iconAtlas.a(((Integer) ids.get(index)).intValue());
                org.anddev.andengine.opengl.c.e.c iconRegionObj = new org.anddev.andengine.opengl.c.e.c(iconTexture, iconRegion.f(), iconRegion.g(), iconRegion.d(), iconRegion.e(), 2, 1);
                a skillSlot = new ContinueTouchSprite(this, gridX + (cellWidth * col), gridY + (cellHeight * row), iconRegionObj.r());
                // The slot index is passed as the skill id, so slot i shows the level range for id
                // i.
                drawSkillLevel(skillSlot, index);
                skillSlot.c(index);
                b((e) skillSlot);
                skillSlots.add(skillSlot);
                d(GameScene.LAYER_GAME).c(skillSlot);
            }
        }
        cursor = new d(0.0f, 0.0f, ((h) GameResourceManager.getInstance().skillShopMenu.get(1)).a(32).p());
        d(GameScene.LAYER_MENU).a(cursor, 4);
        // Has to follow the grid loop, because it reads all 20 entries of skillSlots and needs
        // cursor to exist.
        moveCursorToSelection();
        // The initial readouts use skill 0, matching selectedSkillId's starting value and
        // showSelectedIcon(0).
        BaseProperty stats = GameResourceManager.loadBaseProperty(0);
        livesIndicator = new c(0.0f, 0.0f, 2.0f, 2.0f);
        livesIndicator.g(0.0f);
        float livesX = 10.0f + (goldLabel.u() + goldLabel.f_());
        float livesY = (goldLabel.v() + (goldLabel.h() * 0.5f)) - (livesIndicator.h() * 0.5f);
        livesIndicator.b(livesX, livesY);
        d(GameScene.LAYER_MENU).c(livesIndicator);
        waveIndicator = new c(0.0f, 0.0f, 2.0f, 2.0f);
        waveIndicator.g(0.0f);
        float waveX = 10.0f + (livesLabel.u() + livesLabel.f_());
        float waveY = (livesLabel.v() + (livesLabel.h() * 0.5f)) - (waveIndicator.h() * 0.5f);
        waveIndicator.b(waveX, waveY);
        d(GameScene.LAYER_MENU).c(waveIndicator);
        // Needs livesIndicator and waveIndicator to exist, so it comes after both are created.
        drawCostIcons(0, stats);
        drawGoldIcons(stats.needGold);
        showSelectedIcon(0);
        org.obvorio.anddev.utils.GameManager.getInstance().setHUD((org.anddev.andengine.c.a.a.a) null);
    }

    @Override
    public final void onSceneTouch(e entity, a_2 event) {
    }

    @Override
    public final void onMoveEvent(a_2 event) {
    }

    @Override
    public final void onExit() {
        AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().musicSkillUpdate);
        AlvonixTD.getInstance().sendSceneMessage(6);
        // The rate scene appears at most once: only at level 4 while hasVoted is false, and
        // hasVoted is then set and saved, so later exits skip it.
        if (!app.hasVoted && app.level == 4) {
            RateAppScene rateScene = new RateAppScene();
            ((org.obvorio.anddev.utils.TransitionScene) d(GameScene.LAYER_LOADING)).setAlpha(0.7f);
            a(rateScene, false, true, true);
            app.hasVoted = true;
            app.saveHasVoted();
        }
    }

    @Override
    public final void onTouchEvent(a_2 event) {
    }

    @Override
    public final void onPause() {
        AlvonixTD.pauseMusic(GameResourceManager.getInstance().musicSkillUpdate);
        // Message 11 is sent on every pause. After it come skill swap (loadingMessage 16, message
        // 21), return (8), level up (loadingMessage 22, message 21) and refresh (clears
        // exitPending, message 4), in that order.
        game.uiHandler.sendEmptyMessage(11);
        if (pendingSkillSwap) {
            // Cleared before the message is sent, so a second onPause does not send it again.
            pendingSkillSwap = false;
            org.obvorio.anddev.utils.GameManager.getInstance().getApp().loadingMessage = 16;
            game.uiHandler.sendEmptyMessage(21);
        }
        if (pendingReturn) {
            pendingReturn = false;
            game.uiHandler.sendEmptyMessage(8);
        }
        if (pendingLevelUp) {
            pendingLevelUp = false;
            org.obvorio.anddev.utils.GameManager.getInstance().getApp().loadingMessage = 22;
            game.uiHandler.sendEmptyMessage(21);
        }
        if (pendingRefresh) {
            pendingRefresh = false;
            // Clearing exitPending means the next onEnter attaches cancelButton rather than
            // altButton.
            game.exitPending = false;
            game.uiHandler.sendEmptyMessage(4);
        }
    }

    @Override
    public final org.anddev.andengine.d.d.b.a_2 getBackLayer() {
        return null;
    }

    /**
     * Covers cancel, start, upgrade and skip only; altButton, pulseButton, closeButton and the 20
     * slots are not passed to c().
     */
    public final void unregisterButtons() {
        c((e) cancelButton);
        c((e) startButton);
        c((e) upgradeButton);
        c((e) skipButton);
    }

    public final void moveCursorToSelection() {
        // Scans all 20 slots without stopping at the match; if no slot's t() equals
        // selectedSkillId, the cursor keeps its position.
        for (int index = 0; index < 20; index++) {
            a slot = (a) skillSlots.get(index);
            if (selectedSkillId == slot.t()) {
                float centerX = slot.u() + (slot.f_() * 0.5f);
                float slotY = slot.v();
                float centerY = (slotY + (slot.h() * 0.5f));
                // The cursor is offset by half its own f_() and h() from the slot's midpoint, so
                // the two share a centre.
                float cursorX = centerX - (cursor.f_() * 0.5f);
                float cursorY = centerY - (cursor.h() * 0.5f);
                cursor.b(cursorX, cursorY);
            }
        }
    }

    /**
     * selectedSkillId serves as the skillOrder index for the icon and as both skillType and stats
     * id, so the 10/8/12 suffix rule applies to ids 10, 8 and 12.
     */
    public final void refreshSelectedSkill() {
        int skillId = this.selectedSkillId;
        showSelectedIcon(skillId);
        BaseProperty stats = GameResourceManager.loadBaseProperty(skillId);
        drawCostIcons(skillId, stats);
        drawGoldIcons(stats.needGold);
    }
}
