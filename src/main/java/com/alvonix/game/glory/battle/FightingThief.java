/*
 * Thief creep that starts frozen and facing up with a 20 by 20 health bar, and overrides
 * takeDamage to sometimes skip a hit.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.GameManager;

/**
 * Same as the shadow thief, but the dodge chance is 0.3.
 */
public final class FightingThief extends ThiefCreep
{
  public float dodgeChance;

  public FightingThief(org.anddev.andengine.opengl.c.e.c texture)
  {
    super(texture);
    direction = Direction.up;
    frozen = true;
    healthBar = new HealthBar(this, 20F, 20F);
    dodgeChance = .3F;
  }

  @Override
  public final void advance(float time)
  {
    super.advance(time);
  }

  @Override
  public final void takeDamage(float pAddHealth)
  {
    // A true roll posts a CountdownSprite to the HUD layer and never reaches super.takeDamage, so
    // health is unchanged; only a false roll takes the hit.
    if (rollChance(dodgeChance))
    {
      CountdownSprite countdown = new CountdownSprite(this);
      GameManager.getInstance().d(org.obvorio.anddev.utils.GameScene.LAYER_HUD).c(countdown);
    } else
    {
      super.takeDamage(pAddHealth);
    }
  }
}
