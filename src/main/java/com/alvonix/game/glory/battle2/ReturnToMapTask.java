/*
 * Runnable posted by exitToMap: calls O() on the game's own GameManager and on the obvorio one,
 * then sets HUD child 3 back to alpha 0, reversing the 0.5 that transitionTo sets.
 */
package com.alvonix.game.glory.battle2;

import com.alvonix.game.glory.GameManager;

final class ReturnToMapTask implements Runnable {
    final WaveSequenceScene scene;

    ReturnToMapTask(WaveSequenceScene waveScene) {
        this.scene = waveScene;
    }

    @Override
    public final void run() {
        GameManager.getInstance().O();
        org.obvorio.anddev.utils.GameManager.getInstance().getHUD().O();
        BattleScene battleScene = (BattleScene) org.obvorio.anddev.utils.GameManager.getInstance().getHUD();
        ((org.obvorio.anddev.utils.TransitionScene)battleScene.d(3)).setAlpha(0.0F);
    }
}
