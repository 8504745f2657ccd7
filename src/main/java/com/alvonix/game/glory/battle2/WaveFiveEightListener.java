package com.alvonix.game.glory.battle2;

/**
 * Listener whose first callback is empty and whose second passes the array {5, 8} to the static
 * BattleScene.dispatchRequest.
 */
final class WaveFiveEightListener implements org.anddev.andengine.d.a.e {
    final BattleScene screen;

    WaveFiveEightListener(BattleScene battleScene) {
        this.screen = battleScene;
    }

    @Override
    public final void a(Object extra) {
    }

    @Override
    public final void a(org.anddev.andengine.h.a.e source, Object extra) {
        BattleScene.dispatchRequest(new int[]{5, 8});
    }
}
