/*
 * Lays out exactly six sprites. a(sprites, cy) gives each a 0.5 move built with the inherited ease
 * c and fixed coordinates: sprites 0, 3, 4 and 5 get an i move, and sprites 1 and 2 an h move.
 * a(sprites, cy, flow) places each sprite at fixed coordinates. Neither method reads cy or flow.
 * The list needs at least six entries or get throws IndexOutOfBoundsException; entries past index
 * 5 are untouched.
 */
package com.alvonix.game.glory.layout;

import java.util.ArrayList;

import org.anddev.andengine.h.a.a.p;

public final class SixSlotLayoutModifier extends org.anddev.andengine.d.d.b.a.b {
	
	public SixSlotLayoutModifier() {}
	
	public SixSlotLayoutModifier(p ease) {
		super(10.0f, ease);
	}
	
	@Override
	public final void a(ArrayList sprites, float cy) {
		p ease = c;
		org.anddev.andengine.d.a.i move0 = new org.anddev.andengine.d.a.i(0.5f, 600.0f, 325.0f, ease);
		((org.anddev.andengine.d.d.b.b.b)sprites.get(0)).a(move0);
		org.anddev.andengine.d.a.h move1 = new org.anddev.andengine.d.a.h(0.5f, 1000.0f, 330.0f, ease);
		((org.anddev.andengine.d.d.b.b.b)sprites.get(1)).a(move1);
		org.anddev.andengine.d.a.h move2 = new org.anddev.andengine.d.a.h(0.5f, -100.0f, 330.0f, ease);
		((org.anddev.andengine.d.d.b.b.b)sprites.get(2)).a(move2);
		org.anddev.andengine.d.a.i move3 = new org.anddev.andengine.d.a.i(0.5f, -100.0f, 115.0f, ease);
		((org.anddev.andengine.d.d.b.b.b)sprites.get(3)).a(move3);
		org.anddev.andengine.d.a.i move4 = new org.anddev.andengine.d.a.i(0.5f, -100.0f, 20.0f, ease);
		((org.anddev.andengine.d.d.b.b.b)sprites.get(4)).a(move4);
		org.anddev.andengine.d.a.i move5 = new org.anddev.andengine.d.a.i(0.5f, -100.0f, 20.0f, ease);
		((org.anddev.andengine.d.d.b.b.b)sprites.get(5)).a(move5);
	}
	
	@Override
	public final void a(ArrayList sprites, float cy, float flow) {
		((org.anddev.andengine.d.d.b.b.b)sprites.get(0)).b(330.0f, 600.0f);
		((org.anddev.andengine.d.d.b.b.b)sprites.get(1)).b(1000.0f, 255.0f);
		((org.anddev.andengine.d.d.b.b.b)sprites.get(2)).b(-100.0f, 185.0f);
		((org.anddev.andengine.d.d.b.b.b)sprites.get(3)).b(330.0f, -100.0f);
		((org.anddev.andengine.d.d.b.b.b)sprites.get(4)).b(585.0f, -100.0f);
		((org.anddev.andengine.d.d.b.b.b)sprites.get(5)).b(675.0f, -100.0f);
	}
}
