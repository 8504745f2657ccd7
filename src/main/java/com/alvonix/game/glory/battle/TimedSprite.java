/*
 * Sprite that registers a TimedSpriteListener with the value 100 in d_(); that listener's callback
 * queues a TimedSpriteRemover through the activity context.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.AlvonixTD;

final class TimedSprite extends org.anddev.andengine.d.f.a {
	public TimedSprite(org.anddev.andengine.opengl.c.e.c pTR) {
		super(0, 0, pTR);
	}

	@Override
	public final void d_() {
		super.d_();
		this.a(100, new TimedSpriteListener(this));
	}
	
	public final void scheduleRemoval() {
		((AlvonixTD) org.obvorio.anddev.utils.GameManager.getInstance().getContext()).a(new TimedSpriteRemover(this));
	}
}
