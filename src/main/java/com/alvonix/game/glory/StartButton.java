/*
 * Works like ExitButton, but its a(event, x, y) override calls LevelScene's onRetry when event.f()
 * is true, and it returns true for every event.
 */
package com.alvonix.game.glory;

import org.anddev.andengine.d.f.d;
import org.anddev.andengine.f.a.a_2;
import org.anddev.andengine.opengl.c.e.b;

final class StartButton extends d
{
	final MenuScene scene;
	
	StartButton(final MenuScene scene, final b b) {
		super(0.0f, 0.0f, b);
		this.scene = scene;
	}
	
	@Override
	public final boolean a(final a_2 event, final float x, final float y) {
		if (event.f()) {
			LevelScene.getInstance().onRetry();
		}
		return true;
	}
}
