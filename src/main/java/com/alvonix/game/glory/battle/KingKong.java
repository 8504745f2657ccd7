/*
 * Damage handling is the only behaviour added to the frozen, upward-facing raider; advance just
 * delegates.
 */
package com.alvonix.game.glory.battle;

/**
 * Frozen upward-facing creep that may dodge damage: with dodgeChance (0.1) a countdown effect is
 * shown instead.
 */
public final class KingKong extends RaiderCreep {
   public float dodgeChance;

   public KingKong(org.anddev.andengine.opengl.c.e.c texture) {
      super(texture);
      this.direction = Direction.up;
      this.frozen = true;
      this.healthBar = new HealthBar(this, 20.0F, 20.0F);
      this.dodgeChance = 0.1F;
   }

   @Override
   public final void advance(float newX) {
      super.advance(newX);
   }

   @Override
   public final void takeDamage(float damage) {
      // On a successful roll the damage is dropped entirely, not reduced, and a CountdownSprite
      // tied to this creep goes onto the HUD layer.
      if(this.rollChance(this.dodgeChance)) {
         CountdownSprite effect = new CountdownSprite(this);
         com.alvonix.game.glory.GameManager.getInstance().d(org.obvorio.anddev.utils.GameScene.LAYER_HUD).c(effect);
      } else {
         super.takeDamage(damage);
      }
   }
}
