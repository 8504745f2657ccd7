/*
 * Creep base built with 40 and 40 that sets spareValue and two other fields to -0.6.
 */
package com.alvonix.game.glory.battle;

public class ThiefCreep extends Creep
{

  public ThiefCreep(org.anddev.andengine.opengl.c.e.c texture)
  {
    super(40F, 40F, texture);
    spareValue = poisonVulnerability = damageMultiplier = -.6F;
  }
}
