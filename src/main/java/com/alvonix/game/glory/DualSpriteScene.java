/*
 * Scene that builds two sprites at (0, 0) from the two regions passed in and moves the second
 * sideways relative to the first. It attaches an extra object to the first sprite only, then adds
 * both, first then second.
 */
package com.alvonix.game.glory;

import org.anddev.andengine.d.f.d;
import org.anddev.andengine.opengl.c.e.b;

final class DualSpriteScene extends org.anddev.andengine.d.a_2 {
	d leftSprite;
	d rightSprite;

	public DualSpriteScene(b trl, b trl1) {
		leftSprite = new d(
				0.0F, 0.0F, trl);
		rightSprite = new d(
				0.0F, 0.0F, trl1);
		leftSprite.f_();
		rightSprite.f_();
		float lh = leftSprite.h();
		float rh = rightSprite.h();
		// The offset mixes both sprites' h() values: with 100 and 50, x is 50 - 20 = 30, and y
		// stays 0.
		float x = 0.5F * lh - 0.4F * rh;
		float y = 0.0F;
		rightSprite.b(x, y);
		leftSprite.H();
		org.anddev.andengine.d.a.l mvc = new org.anddev.andengine.d.a.l();
		org.anddev.andengine.d.a.f mvs = new org.anddev.andengine.d.a.f(
				mvc);
		leftSprite.a(mvs);
		c(leftSprite);
		c(rightSprite);
	}
}
