/*
 * Pulsing ring owned by a poison tower from upgrade 3 on. The constructor cuts a 5 by 1 tiled
 * region from the towerPoison atlas and attaches the sprite through start(). While hidden is
 * false, update() waits cooldownTicks updates, flags charged, then plays the sprite animation once
 * with an AuraCallback that switches it back off. pause() resets the sprite and stops the loop;
 * resume() restarts only the loop. d_() places the ring against whatever s() returns.
 */
package com.alvonix.game.glory.battle;

import org.anddev.andengine.opengl.c.c_2;

public final class AuraRing extends Aura {
   /**
    * Set when the cooldown completes; the next update consumes it and plays the pulse.
    */
   public boolean charged;
   public int cooldownCounter;
   public int cooldownTicks;
   public int level;
   /**
    * While true, update() does nothing; start() clears it at the end of construction.
    */
   public boolean hidden;
   public org.anddev.andengine.d.f.a sprite;

   public AuraRing(int level) {
      this.hidden = true;
      this.cooldownTicks = 120;
      this.cooldownCounter = 0;
      // Index 1 of towerPoison serves as the region library and index 0 as the texture;
      // RotatingBlade, EndBannerScene and PoisonTower.onFire read the same pair.
      org.anddev.andengine.e.b.a.a.a.a.h regionLibrary = (org.anddev.andengine.e.b.a.a.a.a.h)com.alvonix.game.glory.data.GameResourceManager.getInstance().towerPoison.get(1);
      c_2 texture = (c_2)com.alvonix.game.glory.data.GameResourceManager.getInstance().towerPoison.get(0);
      this.level = level;
      org.anddev.andengine.opengl.c.e.c ringRegion;
      org.anddev.andengine.e.b.a.a.a.a.i region;
      // Level n selects region n-1 of the library (level 3 gives a(2)), split into 5 columns and 1
      // row.
      switch(level) {
      case 3:
         region = regionLibrary.a(2);
         ringRegion = new org.anddev.andengine.opengl.c.e.c(texture, region.f(), region.g(), region.d(), region.e(), 5, 1);
         this.sprite = new org.anddev.andengine.d.f.a(0.0F, 0.0F, ringRegion.r());
         break;
      case 4:
         region = regionLibrary.a(3);
         ringRegion = new org.anddev.andengine.opengl.c.e.c(texture, region.f(), region.g(), region.d(), region.e(), 5, 1);
         this.sprite = new org.anddev.andengine.d.f.a(0.0F, 0.0F, ringRegion.r());
      	break;
      case 5:
         regionLibrary = (org.anddev.andengine.e.b.a.a.a.a.h)com.alvonix.game.glory.data.GameResourceManager.getInstance().towerPoison.get(1);
         texture = (c_2)com.alvonix.game.glory.data.GameResourceManager.getInstance().towerPoison.get(0);
         region = regionLibrary.a(4);
         ringRegion = new org.anddev.andengine.opengl.c.e.c(texture, region.f(), region.g(), region.d(), region.e(), 5, 1);
         this.sprite = new org.anddev.andengine.d.f.a(0.0F, 0.0F, ringRegion.r());
         break;
      default:
         break;
      }
      this.start();
   }

   @Override
   public final void start() {
      this.sprite.b(false);
      this.sprite.f(0.6F);
      this.c(this.sprite);
      this.hidden = false;
   }

   @Override
   public final void update() {
      // With cooldownTicks 120 one cycle is 122 updates: 120 increments, one update that sees 120
      // and sets charged, and one that plays the pulse.
      if(!this.hidden) {
         if(this.charged) {
            this.charged = false;
            this.sprite.b(true);
            AuraCallback callback = new AuraCallback(this);
            // The sprite is switched on only for this pulse; AuraCallback undoes b(true) through
            // its a().
            this.sprite.a(200L, callback);
         } else if(this.cooldownCounter >= this.cooldownTicks) {
            this.charged = true;
            this.cooldownCounter = 0;
         } else {
            this.cooldownCounter++;
         }
      }

   }

   @Override
   public final void pause() {
      // cooldownCounter and charged are kept, so after resume() the countdown continues where it
      // stopped.
      this.sprite.b(false);
      this.sprite.e(0);
      this.hidden = true;
   }

   @Override
   public final void d_() {
      float y = 0.0F;
      super.d_();
      float x;
      // Levels other than 3 to 5 place the ring at (0, 0).
      switch(this.level) {
      case 1:
         x = 0.0F;
         break;
      case 2:
         x = 0.0F;
         break;
      case 3:
         // A parent f_() of 60 and a sprite f_() of 40 give x = 30 - 20 = 10, centring it; y
         // subtracts 0.6 of the sprite's h() instead of 0.5.
         x = ((org.anddev.andengine.d.e.b)this.s()).f_() * 0.5F - this.sprite.f_() * 0.5F;
         y = ((org.anddev.andengine.d.e.b)this.s()).h() * 0.5F - this.sprite.h() * 0.6F;
         break;
      case 4:
         x = ((org.anddev.andengine.d.e.b)this.s()).f_() * 0.5F - this.sprite.f_() * 0.5F;
         y = ((org.anddev.andengine.d.e.b)this.s()).h() * 0.5F - this.sprite.h() * 0.6F;
         break;
      case 5:
         x = ((org.anddev.andengine.d.e.b)this.s()).f_() * 0.5F - this.sprite.f_() * 0.5F;
         // Level 5 subtracts 0.63 of the sprite height, moving the ring slightly further toward
         // smaller y than levels 3 and 4.
         y = ((org.anddev.andengine.d.e.b)this.s()).h() * 0.5F - 0.63F * this.sprite.h();
      	break;
      default:
      	x = 0.0F;
      	break;
      }
      this.b(x, y);
   }

   @Override
   public final void resume() {
      // The sprite stays off until the next pulse turns it on.
      this.hidden = false;
   }
}
