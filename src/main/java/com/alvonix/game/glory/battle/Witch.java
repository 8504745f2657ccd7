package com.alvonix.game.glory.battle;

/**
 * Frozen upward-facing creep that carries a repair timer child built with the same 0.2 range
 * value.
 */
public final class Witch extends RaiderCreep {
   public float range;
   public RepairTimer chain;

   public Witch(org.anddev.andengine.opengl.c.e.c texture) {
      super(texture);
      this.direction = Direction.up;
      this.frozen = true;
      this.world = new HealthBar2(this, 20.0F, 20.0F);
      this.range = 0.2F;
      // The timer gets the range value at construction; changing range later does not reach it.
      this.chain = new RepairTimer(this, this.range);
      this.c(this.chain);
   }
   
   @Override
   public final void advance(float newX) {
      super.advance(newX);
   }
}
