/*
 * Button inside AutoPlayPanel that, when the event's f() is true and the panel's autoPlay flag is
 * set, drives the panel's WaveController forward.
 */
package com.alvonix.game.glory.battle2;

import org.anddev.andengine.f.a.a_2;

final class AutoPlayToggle extends org.anddev.andengine.d.f.d {
    final AutoPlayPanel panel;

    AutoPlayToggle(AutoPlayPanel autoPlayPanel, org.anddev.andengine.opengl.c.e.b textureRegion) {
        super(0.0F, 0.0F, 50.0F, 50.0F, textureRegion);
        this.panel = autoPlayPanel;
    }

    @Override
    public final boolean a(a_2 touchEvent, float x, float y) {
        boolean handled = false;
        if(touchEvent.f()) {
            if(this.panel.autoPlay) {
                // The first press calls win(); once the controller is finished, later presses call
                // callNextWave() instead.
                if(!this.panel.controller.finished) {
                    this.panel.controller.win();
                } else {
                    this.panel.controller.callNextWave();
                }
            }

            // Consumed whenever f() is true, even with autoPlay off and nothing called; other
            // events return false without reaching super.a.
            handled = true;
        }

        return handled;
    }
}
