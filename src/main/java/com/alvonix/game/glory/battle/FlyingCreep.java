package com.alvonix.game.glory.battle;

public class FlyingCreep
  extends Creep
{
  public FlyingCreep(org.anddev.andengine.opengl.c.e.c textureRegion)
  {
    // Every creep of this family is sized 60 by 60.
    super(60.0F, 60.0F, textureRegion);
    // Demon inherits these values, and FrostShot multiplies freezeVulnerability into its bonus.
    this.freezeVulnerability = -0.6F;
    this.turretVulnerability = -1.0F;
    this.damageMultiplier = -0.6F;
  }
}
