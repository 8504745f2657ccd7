/*
 * Base button sprite built with the fixed arguments -100, 0, 70, 70, plus a public enabled flag.
 */
package com.alvonix.game.glory.battle2;

public class PowerupButton extends org.anddev.andengine.d.f.d {
    private boolean pressed = false;

    public boolean enabled = false;

    public PowerupButton(final org.anddev.andengine.opengl.c.e.b st) {
        super(-100, 0, 70, 70, st);
    }
}
