package com.alvonix.game.glory.battle2;

import com.alvonix.game.glory.GameManager;

final class WaveTimer extends org.anddev.andengine.d.c.c {
    final BattleScene screen;
    int threshold;
    int tickCount;

    WaveTimer(BattleScene battleScene) {
        super(0.0F, 0.0F, 85.0F, 20.0F);
        this.screen = battleScene;
        // The period scales with energyPeriodFactor, for example 35 * 2.0 = 70 ticks per energy
        // point.
        this.threshold = (int)(35.0F * this.screen.app.energyPeriodFactor);
        this.tickCount = 0;
    }

    // Adds one energy every threshold ticks, capped at energyCap while currentGame is set.
    @Override
    protected final void a(float secondsElapsed) {
        super.a(secondsElapsed);
        // Ticks are only counted while levelCompleted is set, so the counter is frozen otherwise.
        if(GameManager.getInstance().levelCompleted) {
            if(this.tickCount >= this.threshold) {
                this.tickCount = 0;
                ++this.screen.app.energy;
                // The clamp only applies when currentGame is non-null; without it, energy has no
                // upper bound.
                if(this.screen.app.currentGame != null && this.screen.app.energy >= this.screen.app.energyCap) {
                    this.screen.app.energy = this.screen.app.energyCap;
                }

                this.screen.updateGoldDisplay();
                BattleScene scene = this.screen;
                // The milestone fires only when energy lands exactly on 30, 80 or 150, so a clamp
                // that skips a value also skips its milestone.
                switch(scene.app.energy) {
                    case 30:
                    case 80:
                    case 150:
                        scene.sidePanel.checkUnlocks();
                        break;
                    default:
                        break;
                }
            }

            ++this.tickCount;
        }
    }
}
