/*
 * Touch button for the skill screen that, when event.f() is true, unregisters the scene's buttons,
 * sets pendingReturn, plays the alternate click sound and starts a two-step n sequence that
 * reports to a ConfirmListener. SkillScene.onPause later turns pendingReturn into UI message 8 and
 * clears it.
 */
package com.alvonix.game.glory;

import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.f.a;
import org.anddev.andengine.opengl.c.e.c;

final class ConfirmButton extends a {
    /**
     * Scene whose buttons and pendingReturn flag the touch handler changes.
     */
    final SkillScene scene;

    ConfirmButton(SkillScene skillScene, c region) {
        super(0.0f, 0.0f, region);
        this.scene = skillScene;
    }

    @Override
    public final boolean a(org.anddev.andengine.f.a.a_2 event, float touchX, float touchY) {
        boolean handled = true;
        if (event.f()) {
            scene.unregisterButtons();
            // Set before the sequence starts; onPause reads it, clears it and sends UI message 8.
            scene.pendingReturn = true;
            AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().clickButtonSoundAlt);
            ConfirmListener listener = new ConfirmListener(this);
            org.anddev.andengine.d.a.d[] modifiers = new org.anddev.andengine.d.a.d[2];
            // Mirrored pair (0.1, 1.0, 1.3 then 0.1, 1.3, 1.0), so the sequence ends on its
            // starting value.
            modifiers[0] = new org.anddev.andengine.d.a.m(0.1f, 1.0f, 1.3f);
            modifiers[1] = new org.anddev.andengine.d.a.m(0.1f, 1.3f, 1.0f);
            a(new org.anddev.andengine.d.a.n(listener, modifiers));
        } else {
            // Events for which f() is false return false.
            handled = false;
        }
        return handled;
    }
}
