package com.alvonix.game.glory.battle;

/**
 * Same visibility and respawn cycle as NightThief. Its cooldown field is not read in the code
 * here.
 */
public final class DignityThief extends ThiefCreep
{
  public int count;
  public int maxCount;
  public float cooldown;

  public DignityThief(org.anddev.andengine.opengl.c.e.c texture)
  {
    super(texture);
    maxCount = 100;
    count = 0;
    direction = Direction.up;
    frozen = true;
    g(.1F);
    healthBar = new HealthBar(this, 20F, 20F);
    cooldown = .1F;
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
      if (count >= maxCount)
      {
        visible = true;
        count = 0;
      }
      // The count rises after the check, so with maxCount 100 the creep reappears on the 101st
      // hidden update after onKilled.
      count++;
    }
  }

  /**
   * Hides the creep and restarts the count.
   */
  public final void onKilled()
  {
    count = 0;
    visible = false;
  }
}
