/*
 * Small 18 by 18 sprite that circles its parent on an ellipse and also marks reload state for
 * PoisonTower.onFire. update() acts only after start() has attached the sprite and cleared idle;
 * the float constructor calls start(), the no-arg one does not. Each update moves angle by
 * -angularSpeed, centres the sprite at (cos angle times orbitX, sin angle times (10 + wobble/2))
 * and rotates it by angle minus or plus 90, depending on direction. After a shot hides it, the
 * blade counts reloadTicks updates and shows itself again.
 */
package com.alvonix.game.glory.battle;

import org.anddev.andengine.opengl.c.c_2;

public final class RotatingBlade extends Aura {
   public float angle;
   public float angularSpeed;
   public boolean idle;
   public float orbitX;
   public boolean reloading;
   public int reloadCounter;
   public int reloadTicks;
   public org.anddev.andengine.d.f.a sprite;
   public float wobble;

   public RotatingBlade() {
      this.idle = true;
      this.reloadTicks = 50;
      this.reloadCounter = 0;
      this.orbitX = 6.0F;
      this.wobble = 10.0F;
      this.angle = 220.0F;
      this.angularSpeed = 3.5F;
      org.anddev.andengine.e.b.a.a.a.a.h regionLibrary = (org.anddev.andengine.e.b.a.a.a.a.h)com.alvonix.game.glory.data.GameResourceManager.getInstance().towerPoison.get(1);
      c_2 texture = (c_2)com.alvonix.game.glory.data.GameResourceManager.getInstance().towerPoison.get(0);
      org.anddev.andengine.e.b.a.a.a.a.i region = regionLibrary.a(1);
      org.anddev.andengine.opengl.c.e.c bladeRegion = new org.anddev.andengine.opengl.c.e.c(texture, region.f(), region.g(), region.d(), region.e(), 1, 1);
      this.sprite = new org.anddev.andengine.d.f.a(0.0F, 0.0F, 18.0F, 18.0F, bladeRegion.r());
      this.sprite.b(false);
   }

   public RotatingBlade(float angularSpeed) {
      this();
      this.angularSpeed = angularSpeed;
      this.start();
   }

   @Override
   public final void start() {
      this.sprite.b(true);
      this.c(this.sprite);
      this.idle = false;
   }

   @Override
   public final void update() {
      if(!this.idle) {
         // Counts from 0 with an equality test, so a reload lasts exactly 50 updates.
         if(this.reloading) {
            ++this.reloadCounter;
            if(this.reloadTicks == this.reloadCounter) {
               this.reloadCounter = 0;
               this.reloading = false;
               this.sprite.b(true);
            }
         }

         // The wrap only catches angles of 360 or more, which negative speeds such as -4 reach
         // (360 becomes 0); with speed 3.5 angle keeps falling, from 220 to 216.5.
         this.angle -= this.angularSpeed;
         if(this.angle >= 360.0F) {
            this.angle = 0.0F;
         }

         // elliptic orbit around the tower centre
         float offsetY = (float)(Math.sin(org.anddev.andengine.h.f.b(this.angle)) * (double)(10.0F + this.wobble * 0.5F));
         float offsetX = (float)(Math.cos(org.anddev.andengine.h.f.b(this.angle)) * (double)this.orbitX);
         // Subtracting half the sprite's size puts its centre, not its corner, on the orbit point.
         this.sprite.b(offsetX - this.sprite.f_() * 0.5F, offsetY - this.sprite.h() * 0.5F);
         if(this.angularSpeed > 0.0F) {
            this.sprite.e(this.angle - 90.0F);
         } else {
            this.sprite.e(this.angle + 90.0F);
         }
      }

   }
}
