package com.alvonix.game.glory.battle;

import org.anddev.andengine.opengl.c.e.c;

public class BaseTower extends Creep {

	public BaseTower(c region) {
		// Built as an 80x80 Creep with all listed modifiers set to -0.6.
		super(80f, 80f, region);

		extraValue = -0.6f;

		lastX = -0.6f;
		lastY = -0.6f;
		spareValue = -0.6f;
		armorValue = -0.6f;
		damageMultiplier = -0.6f;
	}

}
