/*
 * Abstract game object built at a position with 2.0 and 2.0, starting active and carrying route,
 * level and speed; subclasses supply fire.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.AlvonixTD;

public abstract class Unit extends org.anddev.andengine.d.c.c
{
  public com.alvonix.game.glory.data.Vector2D route;
  public int level;
  public float speed;
  public boolean active;

  public Unit(float x, float y)
  {
    super(x, y, 2.0F, 2.0F);
    active = true;
  }

  /**
   * Posts a ScreenUpdateTask for this unit to the game context instead of acting directly.
   */
  public void removeFromGame()
  {
    ((AlvonixTD)org.obvorio.anddev.utils.GameManager.getInstance().getContext()).a(new ScreenUpdateTask(this));
  }

  public abstract void fire();
}
