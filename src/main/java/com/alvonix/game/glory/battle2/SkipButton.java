/*
 * Button that calls exitToMap on an event whose f() is true, yet unlike PlayButton always returns
 * the superclass handler's result, even for that event.
 */
package com.alvonix.game.glory.battle2;

import org.anddev.andengine.f.a.a_2;

final class SkipButton extends org.anddev.andengine.d.f.d {
    final WaveSequenceScene scene;

    SkipButton(WaveSequenceScene waveScene, org.anddev.andengine.opengl.c.e.b textureRegion) {
        super(0.0F, 0.0F, textureRegion);
        this.scene = waveScene;
    }

    @Override
    public final boolean a(a_2 touchEvent, float x, float y) {
        if(touchEvent.f()) {
            this.scene.exitToMap();
        }

        return super.a(touchEvent, x, y);
    }
}
