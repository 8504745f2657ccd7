package com.alvonix.game.glory;

import org.anddev.andengine.d.c.c;
import org.anddev.andengine.f.a.a_2;

final class BlockingOverlay extends c {
	final MenuScene scene;
	
	BlockingOverlay(final MenuScene scene) {
		// Covers the full 800x480 screen.
		super(0.0f, 0.0f, 800.0f, 480.0f);
		this.scene = scene;
	}
	
	// consumes every touch so nothing underneath the menu reacts
	@Override
	public final boolean a(final a_2 event, final float x, final float y) {
		return true;
	}
}
