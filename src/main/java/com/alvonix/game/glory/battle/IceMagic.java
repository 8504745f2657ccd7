/*
 * Brute creep that starts frozen and facing up with a 20 by 20 health bar.
 */
package com.alvonix.game.glory.battle;

public final class IceMagic extends BruteCreep
{

  public IceMagic(org.anddev.andengine.opengl.c.e.c texture)
  {
    super(texture);
    direction = Direction.up;
    frozen = true;
    healthBar = new HealthBar(this, 20F, 20F);
  }

  @Override
  public final void advance(float time)
  {
    super.advance(time);
  }
}
