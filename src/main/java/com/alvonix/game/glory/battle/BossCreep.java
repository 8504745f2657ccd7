/*
 * Base for the large 80x80 creeps, with all six vulnerability and multiplier fields starting at
 * -0.6.
 */
package com.alvonix.game.glory.battle;

import org.anddev.andengine.opengl.c.e.c;

public class BossCreep extends Creep {

	public BossCreep(c region) {
		super(80f, 80f, region);

		freezeVulnerability = -0.6f;

		stoneVulnerability = -0.6f;
		poisonVulnerability = -0.6f;
		spareValue = -0.6f;
		turretVulnerability = -0.6f;
		damageMultiplier = -0.6f;
	}

}
