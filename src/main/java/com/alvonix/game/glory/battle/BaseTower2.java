package com.alvonix.game.glory.battle;

public class BaseTower2
  extends Creep
{
  public BaseTower2(org.anddev.andengine.opengl.c.e.c textureRegion)
  {
    // Every tower of this family is sized 60 by 60.
    super(60.0F, 60.0F, textureRegion);
    this.freezeVulnerability = -0.6F;
    this.turretVulnerability = -1.0F;
    this.damageMultiplier = -0.6F;
  }
}
