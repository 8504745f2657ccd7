/*
 * Creates a sprite from 0, 0, 64 and 77 that stores index as i + 1, so i = 0 gives 1, and passes a
 * LevelTouchSprite built from itself to c.
 */
package com.alvonix.game.glory;

import org.anddev.andengine.d.c.c;
import org.anddev.andengine.d.f.d;
import org.anddev.andengine.opengl.c.e.b;

final class CounterSprite extends d {
	
	int index;
	c icon;

	public CounterSprite(final int i,
			final b pTextureRegion) {
		super(0, 0, 64, 77, pTextureRegion);
		
		index = i + 1;	
		
		icon = new LevelTouchSprite(this);
		icon.g(0);

		c(icon);
	}

	@Override
    protected void a(final float pSecondsElapsed) {		
		super.a(pSecondsElapsed);
    }
}
