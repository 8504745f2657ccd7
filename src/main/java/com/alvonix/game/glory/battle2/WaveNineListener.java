package com.alvonix.game.glory.battle2;

/**
 * Listener whose first callback is empty and whose second passes the array {9} to the static
 * BattleScene.dispatchRequest.
 */
final class WaveNineListener implements org.anddev.andengine.d.a.e {
    final BattleScene screen;

    WaveNineListener(BattleScene battleScene) {
        this.screen = battleScene;
    }

    @Override
    public final void a(Object extra) {
    }

    @Override
    public final void a(org.anddev.andengine.h.a.e source, Object extra) {
        BattleScene.dispatchRequest(new int[]{9});
    }
}
