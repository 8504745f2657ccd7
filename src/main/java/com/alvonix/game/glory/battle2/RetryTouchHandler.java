/*
 * Tower panel action that, when event.f() is true and a tower is attached, calls place() on it,
 * plays saleTowerSound, closes the upgrade panel and sets touchHandler.locked. Unlike
 * ActivateTouchHandler it does not check upgradable, and it returns true whenever f() is true,
 * even with no tower.
 */
package com.alvonix.game.glory.battle2;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.f.a.a_2;

final class RetryTouchHandler extends PowerupButton {
    final UpgradeInfoScene menu;

    RetryTouchHandler(final UpgradeInfoScene menu,
            final org.anddev.andengine.opengl.c.e.b res) {
        super(res);
        this.menu = menu;
    }

    @Override
    public final boolean a(final a_2 event, final float x,
            final float y) {
        if (event.f()) {
            if (this.menu.tower != null) {
                this.menu.tower.place();
                AlvonixTD
                        .applyEffectSettings(GameResourceManager.getInstance().saleTowerSound);
                GameManager.getInstance().closeUpgradePanel();
                GameManager.getInstance().touchHandler.locked = true;
            }
            return true;
        } else {
            return false;
        }

    }
}
