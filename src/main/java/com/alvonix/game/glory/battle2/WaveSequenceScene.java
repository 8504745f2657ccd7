/*
 * Base for screens that show a list of wave values one at a time. A subclass constructor calls
 * setWaves, sets mainLayer and headerSprite, then calls layoutUi and advanceWave. Each advanceWave
 * posts a WaveAdvanceTask, which calls spawnNextWave, and spawnNextWave reads waveList at
 * waveIndex and increments it. ContinueButton calls advanceWave; PlayButton and SkipButton call
 * exitToMap, which posts a ReturnToMapTask.
 */
package com.alvonix.game.glory.battle2;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.data.GameResourceManager;

import java.util.ArrayList;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.d.d.b_2;

public abstract class WaveSequenceScene extends b_2 {
    org.anddev.andengine.d.f.d mainLayer;
    org.anddev.andengine.d.f.d headerSprite;
    org.anddev.andengine.d.f.d playButton;
    org.anddev.andengine.d.f.d nextButton;
    org.anddev.andengine.d.f.d skipButton;
    ArrayList waveList;
    /**
     * Count of waves spawned so far; advanceWave reads it before the posted task increments it.
     */
    protected int waveIndex = 0;
    a_2 layer = new a_2();
    org.anddev.andengine.d.c.c waveArea;

    public WaveSequenceScene() {
        org.anddev.andengine.e.b.a.a.a.a.h atlas = (org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager.getInstance().teachTower.get(1);
        this.playButton = new PlayButton(this, atlas.a(1).p());
        this.nextButton = new ContinueButton(this, atlas.a(0).p());
        this.skipButton = new SkipButton(this, atlas.a(10).p());
        this.skipButton.b(false);
        this.waveArea = new org.anddev.andengine.d.c.c(0.0F, 0.0F, 500.0F, 400.0F);
        this.waveArea.g(0.0F);
    }

    /**
     * Sets HUD child 3 to alpha 0.5, which ReturnToMapTask sets back to 0, and passes the scene
     * and a fresh backdrop to two a calls. getHUD() is cast to BattleScene, so the HUD must be
     * one.
     */
    public static void transitionTo(WaveSequenceScene scene) {
        b_2 backdrop = new b_2();
        backdrop.L();
        BattleScene battleScene = (BattleScene) org.obvorio.anddev.utils.GameManager.getInstance().getHUD();
        ((org.obvorio.anddev.utils.TransitionScene)battleScene.d(3)).setAlpha(0.5F);
        battleScene.a(scene, false, true, true);
        GameManager.getInstance().a(backdrop, false, true, true);
    }

    final void exitToMap() {
        ((AlvonixTD)org.obvorio.anddev.utils.GameManager.getInstance().getContext()).a(new ReturnToMapTask(this));
    }

    public final void setWaves(int... waves) {
        this.waveList = new ArrayList();
        for(int index = 0; index < waves.length; ++index) {
            this.waveList.add(Integer.valueOf(waves[index]));
        }

    }

    public abstract void spawnNextWave();

    protected final void advanceWave() {
        // Example with waves {3, 4, 5}: the constructor's call sees index 0, the first Continue
        // sees 1 and the second sees 2 >= 2, so the press that requests the last wave swaps to
        // Skip, with b and c reversed from layoutUi.
        if(this.waveIndex >= this.waveList.size() - 1) {
            this.skipButton.b(true);
            this.b((org.anddev.andengine.d.d.e)this.skipButton);
            this.playButton.b(false);
            this.nextButton.b(false);
            this.c((org.anddev.andengine.d.d.e)this.playButton);
            this.c((org.anddev.andengine.d.d.e)this.nextButton);
        }

        ((AlvonixTD)org.obvorio.anddev.utils.GameManager.getInstance().getContext()).a(new WaveAdvanceTask(this));
    }

    public final void layoutUi() {
        this.mainLayer.b(400.0F - this.mainLayer.f_() * 0.5F, 240.0F - this.mainLayer.h() * 0.5F);
        this.headerSprite.b(this.mainLayer.f_() * 0.5F - this.headerSprite.f_() * 0.5F, -30.0F);
        // Example: with mainLayer u() 200, f_() 400 and playButton f_() 80, play gets 200 + 200 -
        // 80 - 100 = 220 and next gets 200 + 200 + 100 = 500; all three buttons share y = v() +
        // h() - 15.
        this.playButton.b(this.mainLayer.u() + this.mainLayer.f_() * 0.5F - this.playButton.f_() - 100.0F, this.mainLayer.v() + this.mainLayer.h() - 15.0F);
        this.nextButton.b(this.mainLayer.u() + this.mainLayer.f_() * 0.5F + 100.0F, this.mainLayer.v() + this.mainLayer.h() - 15.0F);
        this.skipButton.b(this.mainLayer.u() + this.mainLayer.f_() * 0.5F - this.skipButton.f_() * 0.5F, this.mainLayer.v() + this.mainLayer.h() - 15.0F);
        this.skipButton.b(false);
        float areaX = this.mainLayer.u() + this.mainLayer.f_() * 0.5F - this.waveArea.f_() * 0.5F;
        float areaY = this.mainLayer.v() + this.mainLayer.h() * 0.5F - this.waveArea.h() * 0.5F;
        this.waveArea.b(areaX, areaY);
        // headerSprite is added to mainLayer and its x omits mainLayer.u(), unlike the buttons,
        // which go into layer.
        this.mainLayer.c(this.headerSprite);
        this.layer.c(this.mainLayer);
        this.layer.c(this.waveArea);
        this.layer.c(this.nextButton);
        this.layer.c(this.playButton);
        this.layer.c(this.skipButton);
        this.b((org.anddev.andengine.d.d.e)this.playButton);
        this.b((org.anddev.andengine.d.d.e)this.nextButton);
        this.b((org.anddev.andengine.d.d.e)this.skipButton);
        this.L();
        this.c(this.layer);
    }
}
