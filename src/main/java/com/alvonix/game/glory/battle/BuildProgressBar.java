/*
 * A 50x5 rectangle holding a child fill one unit wide, where a unit is 50 / max; with max 10 the
 * fill starts 5 wide, and max 0 gives an infinite width.
 */
package com.alvonix.game.glory.battle;

public final class BuildProgressBar extends org.anddev.andengine.d.c.c {

	public float maxLength;
	public float unitWidth;

	public org.anddev.andengine.d.c.c fill;

	public BuildProgressBar(float max) {
		super(0f, 0f, 50f, 5f);

		maxLength = max;
		unitWidth = (1.0f / maxLength) * 50f;

		a(1f, 0f, 0f);

		fill = new org.anddev.andengine.d.c.c(0f, 0f, unitWidth,
				5f);
		fill.a(0f, 1f, 0f);

		c(fill);
	}

}
