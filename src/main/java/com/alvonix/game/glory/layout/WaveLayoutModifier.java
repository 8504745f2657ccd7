/*
 * Positions three sprites. a(sprites, cy) gives each a 0.5 i move with cy + 100 and 60, 220 or
 * 270. a(sprites, cy, flow) sets y to cy + 100, puts sprite 0 at x = 140, and ends sprites 1 and 2
 * at 360 and 345 by subtracting their f_(). flow is never read.
 */
package com.alvonix.game.glory.layout;

import java.util.ArrayList;

import org.anddev.andengine.h.a.a.p;

public final class WaveLayoutModifier extends org.anddev.andengine.d.d.b.a.b {
	
	public WaveLayoutModifier() {}
	
	public WaveLayoutModifier(p ease) {
		super(10.0f, ease);
	}
	
	@Override
	public final void a(ArrayList sprites, float cy) {
		p ease = c;
		org.anddev.andengine.d.a.i move0 = new org.anddev.andengine.d.a.i(0.5f, cy + 100.0f, 60.0f, ease);
		((org.anddev.andengine.d.d.b.b.b)sprites.get(0)).a(move0);
		org.anddev.andengine.d.a.i move1 = new org.anddev.andengine.d.a.i(0.5f, cy + 100.0f, 220.0f, ease);
		((org.anddev.andengine.d.d.b.b.b)sprites.get(1)).a(move1);
		org.anddev.andengine.d.a.i move2 = new org.anddev.andengine.d.a.i(0.5f, cy + 100.0f, 270.0f, ease);
		((org.anddev.andengine.d.d.b.b.b)sprites.get(2)).a(move2);
	}
	
	@Override
	public final void a(ArrayList sprites, float cy, float flow) {
		((org.anddev.andengine.d.d.b.b.b)sprites.get(0)).b(140.0f, cy + 100.0f);
		org.anddev.andengine.d.d.b.b.b sprite1 = (org.anddev.andengine.d.d.b.b.b)sprites.get(1);
		// With f_() at 80, sprite 1 is placed at x = 280.
		sprite1.b(360.0f - sprite1.f_(), cy + 100.0f);
		org.anddev.andengine.d.d.b.b.b sprite2 = (org.anddev.andengine.d.d.b.b.b)sprites.get(2);
		sprite2.b(345.0f - sprite2.f_(), cy + 100.0f);
	}
}
