/*
 * Poison turret whose per-tick logic sits in onLevelChanged: after any build animation it
 * alternates between a shot sequence and a cooldown with target search. Each shot launches a
 * HomingMissile from the first RotatingBlade child that is not reloading. onHit applies an upgrade
 * by number: it spends gold, loads stats, switches the tower and range frames, adds blades at 3
 * and 5, and installs an AuraRing matching levels 3 to 5. onTouchAction toggles the battle scene's
 * upgrade panel for this tower.
 */
package com.alvonix.game.glory.battle;

import android.graphics.PointF;

import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.AlvonixTDApp;

import java.util.concurrent.CopyOnWriteArrayList;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.opengl.c.c_2;

public final class PoisonTower extends Turret {
   AuraRing aura;
   Aura[] blades;
   /**
    * Within a shot the missile leaves on tick fireFrame (6) and the shot ends on tick shootDelay
    * (8); the end check runs first, so a fireFrame equal to shootDelay would be reset before it
    * could fire.
    */
   public int fireFrame;
   public int frameCounter;
   public int shootDelay;
   public boolean shooting;
   public int shotTick;
   public int shotTotal;
   /**
    * Target position copied from target.u() and v() when the shot starts.
    */
   public PointF target2;
   public PoisonTower(float x, float y, org.anddev.andengine.opengl.c.e.c texture) {
      super(x, y, texture);
      this.shooting = false;
      this.shootDelay = 8;
      this.fireFrame = 6;
      this.frameCounter = 0;
      this.shotTotal = 0;
      // Slot 0 is filled here and slots 1 and 2 by upgrades 3 and 5; onFire scans them in order.
      this.blades = new Aura[3];
      this.maxX = 25.0F;
      this.rangeTiles = 30;
      this.cooldownTicks = 30;
      this.attackRange = 150;
      this.typeName = "PoisenTower";
      this.targets = new CopyOnWriteArrayList();
      this.selected = false;
      this.maxY = 3;
      this.reloadTime = 8.0F;
      // These are static Turret fields, so each PoisonTower construction overwrites them for all
      // turrets.
      Turret.bonusValue = 0.01F;
      Turret.bonusKind = 100;
      this.centerX = 0.3F * this.f_();
      this.centerY = 0.2F * this.h();
      // The no-arg RotatingBlade keeps idle set and does not call start(), unlike the blades added
      // by upgrades.
      this.upgrade = new RotatingBlade();
      this.upgrade.e(90.0F);
      this.upgrade.b(this.centerX, this.centerY);
      this.blades[0] = this.upgrade;
      this.c(this.upgrade);
   }

   @Override
   public final void onLevelChanged() {
      // Nothing runs while active is set or while updateBuildAnimation() returns true.
      if(!this.active && !this.updateBuildAnimation()) {
         if(this.shooting) {
            ++this.frameCounter;
            // Trace: frameCounter counts 1 to 6, fires at 6, reaches 8, then resets to 0 and
            // clears shooting.
            if(this.frameCounter == this.shootDelay) {
               this.frameCounter = 0;
               this.shooting = false;
            }

            if(this.frameCounter == this.fireFrame) {
               this.onFire();
            }
         } else {
            this.tickCooldown();
            if(this.cooldownDone) {
               // A found target starts a shot and pauses the aura for its duration; with no target
               // only the aura's hidden flag is cleared, the same effect as resume().
               boolean found = this.findFirstTarget();
               if(found) {
                  ++this.shotTotal;
                  this.cooldownDone = false;
                  this.shooting = true;
                  this.shotTick = 0;
                  this.target2 = new PointF();
                  this.target2.x = this.target.u();
                  this.target2.y = this.target.v();
                  // aura is null until upgrade 3 creates it.
                  if(this.aura != null) {
                     this.aura.pause();
                  }
               } else if(this.aura != null) {
                  this.aura.hidden = false;
               }
            }
         }
      }

   }

   @Override
   public final void onHit(int upgrade) {
      int amount;
      // Upgrade 1 charges fireRate; any other number charges cooldownTicks and also attaches a new
      // ResultScene.
      if(upgrade == 1) {
         amount = this.fireRate;
      } else {
         amount = this.cooldownTicks;
         this.c(new ResultScene());
      }

      AlvonixTDApp app = org.obvorio.anddev.utils.GameManager.getInstance().getApp();
      // Gold is spent before the switch, so a number outside 1 to 5 still costs gold and changes
      // nothing else.
      app.gameState.spendBattleGold(amount);
      com.alvonix.game.glory.GameManager.getInstance().gameScene.updateWaveDisplay();
      // Each case n loads stats for level n and shows frame n-1 on the tower and its range sprite.
      switch(upgrade) {
      case 1:
         this.loadStats(1, 4);
         this.e(0);
         this.rangeSprite.e(0);
         return;
      case 2:
         this.loadStats(2, 4);
         this.e(1);
         this.rangeSprite.e(1);
         return;
      case 3:
         this.loadStats(3, 4);
         this.e(2);
         this.rangeSprite.e(2);
         this.centerX = 0.5F * this.f_();
         this.centerY = 0.3F * this.h();
         // The negative speed makes this blade orbit the opposite way, and RotatingBlade then
         // rotates its sprite by angle + 90.
         this.upgrade = new RotatingBlade(-4.0F);
         this.upgrade.e(45.0F);
         this.upgrade.b(this.centerX, this.centerY);
         this.blades[1] = this.upgrade;
         this.c(this.upgrade);
         this.aura = new AuraRing(3);
         this.c(this.aura);
         return;
      case 4:
         this.loadStats(4, 4);
         this.e(3);
         this.rangeSprite.e(3);
         // Cases 4 and 5 detach the current aura with d() before replacing it; that aura exists
         // only if case 3 ran earlier.
         this.d(this.aura);
         this.aura = new AuraRing(4);
         // Case 4 falls through into default, which only returns.
         this.c(this.aura);
      default:
         return;
      case 5:
         // Sets centerX and centerY to the same values as case 3 before adding the third blade.
         this.centerX = 0.5F * this.f_();
         this.centerY = 0.3F * this.h();
         this.upgrade = new RotatingBlade(3.0F);
         this.upgrade.e(135.0F);
         this.upgrade.b(this.centerX, this.centerY);
         this.blades[2] = this.upgrade;
         this.c(this.upgrade);
         this.loadStats(5, 4);
         this.e(4);
         this.rangeSprite.e(4);
         this.d(this.aura);
         this.aura = new AuraRing(5);
         this.c(this.aura);
      }
   }

   @Override
   public final void onFire() {
      org.anddev.andengine.e.b.a.a.a.a.h regionLibrary = (org.anddev.andengine.e.b.a.a.a.a.h)com.alvonix.game.glory.data.GameResourceManager.getInstance().towerPoison.get(1);
      c_2 texture = (c_2)com.alvonix.game.glory.data.GameResourceManager.getInstance().towerPoison.get(0);
      org.anddev.andengine.e.b.a.a.a.a.i region;
      // Levels 1 to 5 all use region 1 of the library.
      switch(this.towerType) {
      case 1:
      case 2:
         region = regionLibrary.a(1);
         break;
      case 3:
      case 4:
         region = regionLibrary.a(1);
         break;
      case 5:
         region = regionLibrary.a(1);
         break;
      default:
         region = null;
         break;
      }

      org.anddev.andengine.opengl.c.e.c missileRegion = new org.anddev.andengine.opengl.c.e.c(texture, region.f(), region.g(), region.d(), region.e(), 1, 1);
      HomingMissile missile = null;

      // fire from the first blade that is not reloading
      for(int index = 0; index < this.blades.length; ++index) {
         RotatingBlade blade = (RotatingBlade)this.blades[index];
         if(blade != null && !blade.reloading) {
            // e(u, v) converts the blade's position into a two-element array that is used as the
            // missile's start x and y.
            float[] scenePosition = this.e(blade.u(), blade.v());
            // Hiding the blade and marking it reloading hands it to RotatingBlade.update, which
            // shows it again after reloadTicks updates.
            blade.sprite.b(false);
            blade.reloading = true;
            missile = new HomingMissile(this.towerType, this.target, this.buildCost, scenePosition[0], scenePosition[1], missileRegion.r());
            break;
         }
      }

      // If every blade is missing or reloading, the shot makes no missile and plays no sound, but
      // shotTotal has already been raised.
      if(missile != null) {
         AlvonixTD.applyEffectSettings(com.alvonix.game.glory.data.GameResourceManager.getInstance().posisenAttackSound);
         com.alvonix.game.glory.GameManager.getInstance().effectManager.add((a_2) missile);
      }

   }

   @Override
   public final void onTouchAction() {
      com.alvonix.game.glory.GameManager manager = com.alvonix.game.glory.GameManager.getInstance();
      // Touching the tower that is already open in the battle scene closes the panel instead.
      if(manager.battleScene.tower == this) {
         manager.closeUpgradePanel();
      } else {
         AlvonixTDApp app = org.obvorio.anddev.utils.GameManager.getInstance().getApp();
         boolean canUpgrade;
         // Upgrading is allowed only while the tower level is below the app's poisonMaxLevel.
         if(this.towerType < app.poisonMaxLevel) {
            canUpgrade = true;
         } else {
            canUpgrade = false;
         }

         // The panel gets the next level, capped at 5: towerType 2 shows 3, while 4 and 5 both
         // show 5.
         switch(this.towerType) {
         case 1:
            manager.battleScene.show(this, 2, canUpgrade);
            break;
         case 2:
            manager.battleScene.show(this, 3, canUpgrade);
            break;
         case 3:
            manager.battleScene.show(this, 4, canUpgrade);
            break;
         case 4:
            manager.battleScene.show(this, 5, canUpgrade);
            break;
         case 5:
            manager.battleScene.show(this, 5, canUpgrade);
            break;
         default:
            break;
         }

         manager.battleScene.hide();
         this.showRangeCircle();
      }

   }
}
