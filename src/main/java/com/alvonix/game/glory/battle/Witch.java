package com.alvonix.game.glory.battle;

/**
 * Frozen upward-facing creep that carries a repair timer child built with the same 0.2 repairRate
 * value.
 */
public final class Witch extends RaiderCreep {
   public float repairRate;
   public RepairTimer repairTimer;

   /**
    * Inherits RaiderCreep's 40 by 40 size and its -0.6 stone, poison and spare values.
    */
   public Witch(org.anddev.andengine.opengl.c.e.c texture) {
      super(texture);
      this.direction = Direction.up;
      this.frozen = true;
      this.healthBar = new HealthBar(this, 20.0F, 20.0F);
      this.repairRate = 0.2F;
      // The timer gets the repairRate value at construction; changing repairRate later does not reach it.
      this.repairTimer = new RepairTimer(this, this.repairRate);
      this.c(this.repairTimer);
   }
   
   @Override
   public final void advance(float newX) {
      super.advance(newX);
   }
}
