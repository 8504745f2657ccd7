/*
 * Close button of ClaimScreen: when event.f() is true it runs a two-step modifier sequence, (0.1,
 * 1.0, 1.3) then (0.1, 1.3, 1.0), with a ClaimConfirmListener attached, so claimReward is reached
 * through that listener rather than directly.
 */
package com.alvonix.game.glory.battle2;

import org.anddev.andengine.f.a.a_2;

final class ClaimTouchHandler extends ButtonSprite {
    final ClaimScreen owner;

    ClaimTouchHandler(final ClaimScreen claimScreen, final org.anddev.andengine.opengl.c.e.c st) {
        super(st, (byte) 0);
        this.owner = claimScreen;
    }

    @Override
    public final boolean a(final a_2 event, final float x,
            final float y) {
        if (event.f()) {

            final org.anddev.andengine.d.a.e replay = new ClaimConfirmListener(this);
            final org.anddev.andengine.d.a.d[] modifiers = { new org.anddev.andengine.d.a.m(0.1F, 1.0F, 1.3F),
                    new org.anddev.andengine.d.a.m(0.1F,
                            1.3F, 1.0F) };
            this.a(new org.anddev.andengine.d.a.n(replay, modifiers));

            return true;
        }
        return false;

    }
}
