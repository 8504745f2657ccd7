/*
 * Button for WaveSequenceScene that, on an event whose f() is true, calls exitToMap and reports
 * the event handled; other events fall through to the superclass handler and its result.
 */
package com.alvonix.game.glory.battle2;

import org.anddev.andengine.f.a.a_2;

final class PlayButton extends org.anddev.andengine.d.f.d {
    final WaveSequenceScene scene;

    PlayButton(WaveSequenceScene waveScene, org.anddev.andengine.opengl.c.e.b textureRegion) {
        super(0.0F, 0.0F, textureRegion);
        this.scene = waveScene;
    }

    @Override
    public final boolean a(a_2 touchEvent, float x, float y) {
        boolean handled;
        if(touchEvent.f()) {
            this.scene.exitToMap();
            handled = true;
        } else {
            handled = super.a(touchEvent, x, y);
        }

        return handled;
    }
}
