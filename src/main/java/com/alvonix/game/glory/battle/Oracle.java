package com.alvonix.game.glory.battle;

public final class Oracle
  extends FlyingCreep
{
  public float auraRadius;
  public RepairTimer aura;
  
  public Oracle(org.anddev.andengine.opengl.c.e.c textureRegion)
  {
    super(textureRegion);
    this.direction = Direction.up;
    this.frozen = true;
    this.world = new HealthBar(this, 30.0F, 30.0F);
    this.auraRadius = 0.2F;
    // The aura is built after auraRadius is set, so it receives 0.2 rather than the default zero.
    this.aura = new RepairTimer(this, this.auraRadius);
    c(this.aura);
  }
  
  @Override
  public final void advance(float secondsElapsed)
  {
    super.advance(secondsElapsed);
  }
}
