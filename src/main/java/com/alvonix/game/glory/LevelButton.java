/*
 * Tab button that, on an event whose f() check passes, stores its id as the selector's index,
 * refreshes the selector and handbook panel, plays a click and reports the event handled; other
 * events go to the superclass.
 */
package com.alvonix.game.glory;

import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.f.a;
import org.anddev.andengine.opengl.c.e.c;

/**
 * Stage tab button; the id picks which panel HandbookScene shows.
 */
final class LevelButton extends a {

	public LevelButton(int id, c tex) {
		super(0.0F, 0.0F, tex);
		this.level = id;
	}

	@Override
	public final boolean a(org.anddev.andengine.f.a.a_2 ev, float x, float y) {
		boolean handled;
		if (ev.f()) {
			HandbookScene.getInstance().stateMachine.selectedIndex = level;

			HandbookScene.getInstance().stateMachine.refreshSelection();
			HandbookScene.getInstance().refreshMenu();

			AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().clickButtonSoundAlt);

			handled = true;
		} else {
			handled = super.a(ev, x, y);
		}

		return handled;
	}

	int level;
}
