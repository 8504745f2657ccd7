/*
 * Button for ShopPanel. When touchEvent.f() is true, its handler posts message 15 to the game's UI
 * handler and reports the event handled. Any other event goes to the superclass method a.
 */
package com.alvonix.game.glory.shop;

import com.alvonix.game.glory.AlvonixTD;

import org.anddev.andengine.f.a.a_2;

final class ShopButton extends org.anddev.andengine.d.c.c {

    final ShopPanel sPanel;

    ShopButton(ShopPanel panel) {
		super(0, 0, 80.0F,
				80.0F);
		this.sPanel = panel;
	}

    @Override
    public final boolean a(a_2 touchEvent,
                           float touchX, float touchY) {
        boolean wasHandled = false;
		if (touchEvent.f()) {
            AlvonixTD.getInstance().uiHandler.sendEmptyMessage(15);
            wasHandled = true;
        } else
            wasHandled = super.a(touchEvent, touchX, touchY);
        return wasHandled;
	}
}
