/*
 * Thief creep that starts frozen and facing up with a 20 by 20 health bar, and overrides
 * takeDamage to sometimes skip a hit.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.GameManager;

/**
 * Dodges a hit with dodgeChance (0.1) and shows a countdown instead of taking damage.
 */
public final class ShadowThief extends ThiefCreep
{
  public float dodgeChance;

  public ShadowThief(org.anddev.andengine.opengl.c.e.c texture)
  {
    super(texture);
    direction = Direction.up;
    frozen = true;
    healthBar = new HealthBar(this, 20F, 20F);
    // FightingThief runs the same check with 0.3.
    dodgeChance = .1F;
  }

  @Override
  public final void advance(float time)
  {
    super.advance(time);
  }

  @Override
  public final void takeDamage(float pAddHealth)
  {
    // A true roll posts a CountdownSprite to the HUD layer and skips super.takeDamage, so health
    // is unchanged; a false roll takes the hit in full.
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
