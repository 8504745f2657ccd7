package com.alvonix.game.glory.battle;

/**
 * Creep facing up and frozen at creation, with a 20 by 20 health bar.
 */
public final class Gypsy extends RaiderCreep {
   public Gypsy(org.anddev.andengine.opengl.c.e.c texture) {
      super(texture);
      this.direction = Direction.up;
      this.frozen = true;
      this.healthBar = new HealthBar(this, 20.0F, 20.0F);
   }

   @Override
   public final void advance(float newX) {
      super.advance(newX);
   }
}
