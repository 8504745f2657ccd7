/*
 * A flying creep that starts facing up and frozen, with a 30 by 30 health bar, and advances
 * exactly as its parent class does.
 */
package com.alvonix.game.glory.battle;

public final class AgileDragon
  extends FlyingCreep
{
  public int level = 1;
  
  public AgileDragon(org.anddev.andengine.opengl.c.e.c textureRegion)
  {
    super(textureRegion);
    this.direction = Direction.up;
    this.frozen = true;
    this.healthBar = new HealthBar(this, 30.0F, 30.0F);
  }
  
  @Override
  public final void advance(float secondsElapsed)
  {
    super.advance(secondsElapsed);
  }
}
