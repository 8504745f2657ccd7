/*
 * Runnable posted by advanceWave that calls F() on waveArea and then spawnNextWave on the scene.
 */
package com.alvonix.game.glory.battle2;

final class WaveAdvanceTask implements Runnable {
    final WaveSequenceScene scene;

    WaveAdvanceTask(WaveSequenceScene waveScene) {
        this.scene = waveScene;
    }

    @Override
    public final void run() {
        this.scene.waveArea.F();
        this.scene.spawnNextWave();
    }
}
