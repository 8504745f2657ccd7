/*
 * Wave sequence screen whose constructor stores the waves, builds the main layer from towerOthers
 * frame 6 and the header from teachTower frame 2, lays out the UI and requests the first wave.
 * Each spawned wave is a sprite from the towerOthers atlas at waveList[waveIndex], added to
 * waveArea.
 */
package com.alvonix.game.glory.battle2;

import com.alvonix.game.glory.data.GameResourceManager;

public final class EarlyWaveScene extends WaveSequenceScene {
    public EarlyWaveScene(int... waves) {
        this.setWaves(waves);
        this.mainLayer = new org.anddev.andengine.d.f.d(0.0F, 0.0F, ((org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager.getInstance().towerOthers.get(1)).a(6).p());
        this.mainLayer.d(2.0F, 1.0F);
        this.headerSprite = new org.anddev.andengine.d.f.d(0.0F, 0.0F, ((org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager.getInstance().teachTower.get(1)).a(2).p());
        this.headerSprite.d(0.5F, 1.0F);
        // layoutUi reads mainLayer and headerSprite, so both must be assigned before it runs.
        this.layoutUi();
        this.advanceWave();
    }

    @Override
    public final void spawnNextWave() {
        org.anddev.andengine.e.b.a.a.a.a.h atlas = (org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager.getInstance().towerOthers.get(1);
        int frame = ((Integer)this.waveList.get(this.waveIndex)).intValue();
        org.anddev.andengine.d.f.d waveSprite = new org.anddev.andengine.d.f.d(0.0F, 0.0F, atlas.a(frame).p());
        waveSprite.b(this.waveArea.f_() * 0.5F - waveSprite.f_() * 0.5F, this.waveArea.h() * 0.5F - waveSprite.h() * 0.5F);
        this.waveArea.c(waveSprite);
        ++this.waveIndex;
    }
}
