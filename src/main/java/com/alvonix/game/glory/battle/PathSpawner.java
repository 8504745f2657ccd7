/*
 * Sprite that drifts rightwards across the scene and wraps around. On attach, d_() picks a random
 * start point and speed and registers a SpawnTimerCallback that calls spawn() every update.
 * spawn() moves it by speed every moveInterval calls, and past x 900 it restarts at x -330 with a
 * new random height and speed.
 */
package com.alvonix.game.glory.battle;

public final class PathSpawner extends org.anddev.andengine.d.f.d {
   private float speed;
   private int moveInterval;
   private int tickCount;
   
   public PathSpawner(
           org.anddev.andengine.opengl.c.e.b texture) {
      super(0.0F, 0.0F, texture);
      this.speed = 5.0F;
      this.moveInterval = 2;
      this.tickCount = 0;
   }

   @Override
   public final void d_() {
      super.d_();
      // Start x is 0 to 400, y 100 to 440, and speed 0.3 to 1.0, replacing the 5.0 set in the
      // constructor.
      float startX = (float)org.anddev.andengine.h.f.a(0, 400);
      float startY = (float)org.anddev.andengine.h.f.a(100, 440);
      this.speed = org.anddev.andengine.h.f.a(0.3F, 1.0F);
      this.b(startX, startY);
      this.a(new SpawnTimerCallback(this));
   }

   public final void spawn() {
      // In the wrap branch nextX keeps this value, so the later b(nextX, v()) repeats the reset x
      // with the newly chosen y.
      float nextX = -330.0F;
      float currentX = this.u();
      // tickCount is reset to 0 and then raised to 1, so with moveInterval 2 the sprite moves on
      // every second call.
      if(this.tickCount >= this.moveInterval) {
         float movedX = currentX + this.speed;
         // Example: at x 899.5 with speed 0.8 the step would reach 900.3, so the sprite wraps
         // instead of moving.
         if(movedX > 900.0F) {
            // past the right edge: restart from the left at a new height and speed
            float newY = (float)org.anddev.andengine.h.f.a(20, 400);
            this.speed = org.anddev.andengine.h.f.a(0.3F, 1.0F);
            this.b(-330.0F, newY);
         } else {
            nextX = movedX;
         }

         this.tickCount = 0;
         this.b(nextX, this.v());
      }

      ++this.tickCount;
   }
}
