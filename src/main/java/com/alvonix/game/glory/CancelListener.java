/*
 * Callback for CancelButton's n sequence: the one-argument a() calls e(1) on the target, and the
 * two-argument a() calls e(0) on it and then GameManager.showLoading().
 */
package com.alvonix.game.glory;

import org.anddev.andengine.d.a.e;
import org.anddev.andengine.d.f.a;

final class CancelListener implements e {
    /**
     * Button that built this listener; neither callback reads it.
     */
    final CancelButton owner;

    CancelListener(CancelButton owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Object target) {
        ((a) (org.anddev.andengine.d.c_2) target).e(1);
    }

    @Override
    public final void a(org.anddev.andengine.h.a.e path, Object target) {
        ((a) (org.anddev.andengine.d.c_2) target).e(0);
        // Closing triggers SkillScene.onPause(), which acts on pendingSkillSwap.
        org.obvorio.anddev.utils.GameManager.getInstance().showLoading();
    }
}
