/*
 * Creep base built with 40 and 40 that sets three vulnerabilities to -0.6.
 */
package com.alvonix.game.glory.battle;

public class BruteCreep extends Creep {

	public BruteCreep(org.anddev.andengine.opengl.c.e.c texture) {
		super(40F, 40F, texture);
		turretVulnerability = stoneVulnerability = freezeVulnerability = -.6F;
	}
}
