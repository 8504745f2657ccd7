/*
 * Thief creep that, while hidden, counts advance calls and shows itself again once the count
 * reaches maxCount; onKilled hides it and restarts the count.
 */
package com.alvonix.game.glory.battle;

public final class NightThief extends ThiefCreep
{
  public int count;
  public int maxCount;

  public NightThief(org.anddev.andengine.opengl.c.e.c texture)
  {
    super(texture);
    maxCount = 100;
    count = 0;
    direction = Direction.up;
    frozen = true;
    visible = true;
    g(.1F);
    healthBar = new HealthBar(this, 20F, 20F);
  }

  @Override
  public final void advance(float time)
  {
    super.advance(time);
    if (visible)
    {
      g(.3F);
    } else
    {
      g(1.0F);
      // From count 0, the check first passes on the 101st hidden call, which sets visible and
      // resets count, then the increment leaves it at 1.
      if (count >= maxCount)
      {
        visible = true;
        count = 0;
      }
      count++;
    }
  }

  public final void onKilled()
  {
    count = 0;
    visible = false;
  }
}
