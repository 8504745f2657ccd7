package com.alvonix.game.glory.battle;

/**
 * Flying creep that faces up, starts frozen, and carries a 30 by 30 health bar and a repair timer
 * child.
 */
public final class Oracle
  extends FlyingCreep
{
  public float repairRate;
  public RepairTimer repairTimer;
  
  public Oracle(org.anddev.andengine.opengl.c.e.c textureRegion)
  {
    super(textureRegion);
    this.direction = Direction.up;
    this.frozen = true;
    this.healthBar = new HealthBar(this, 30.0F, 30.0F);
    this.repairRate = 0.2F;
    // The repairTimer is built after repairRate is set, so it receives 0.2 rather than the default zero.
    this.repairTimer = new RepairTimer(this, this.repairRate);
    c(this.repairTimer);
  }
  
  @Override
  public final void advance(float secondsElapsed)
  {
    super.advance(secondsElapsed);
  }
}
