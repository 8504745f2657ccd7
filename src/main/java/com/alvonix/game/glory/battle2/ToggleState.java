/*
 * Flips a boolean on each toggle() and, only while armed is true, sends the app a scene message
 * carrying level, which the constructor sets to 4; disarm() clears armed.
 */
package com.alvonix.game.glory.battle2;

import com.alvonix.game.glory.AlvonixTD;

public final class ToggleState {
    int level;
    boolean toggled;
    boolean armed;

    public final void disarm() {
        this.armed = false;
    }

    public final void setLevel(final int level) {

    }

    public final void toggle() {
        if (this.toggled) {
            this.toggled = false;
        } else {
            this.toggled = true;
        }

        if (this.armed) {
            AlvonixTD.getInstance().sendSceneMessage(this.level);
        }
    }

    public ToggleState() {
        super();
        this.level = 4;
    }
}
