/*
 * A freeze turret. Each onLevelChanged call, once built and not active, runs its attack cycle.
 * After tickCooldown leaves cooldownDone set, it locks a target and starts an 8-tick volley whose
 * sixth tick calls onFire. onFire spawns one, two or three FrostShots depending on towerType,
 * turned by ±15. onHit pays for an upgrade, loads the new level's stats and replaces the
 * FireEffect held in upgrade. onTouchAction opens or closes the upgrade panel for this tower.
 */
package com.alvonix.game.glory.battle;

import android.graphics.PointF;

import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.AlvonixTDApp;
import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.data.GameResourceManager;

import java.util.concurrent.CopyOnWriteArrayList;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.opengl.c.c_2;

public final class FreezeTower
  extends Turret
{
  public int hitTicks;
  public PointF lastPos;
  public boolean firing = false;
  public int fireCooldown = 8;
  public int fireTick = 6;
  public int cooldownCounter = 0;
  public int shotsFired = 0;
  
  public FreezeTower(float x, float y, org.anddev.andengine.opengl.c.e.c textureRegion)
  {
    super(x, y, textureRegion);
    this.reloadTime = 20.0F;
    this.maxX = 15.0F;
    this.rangeTiles = 30;
    this.cooldownTicks = 30;
    this.attackRange = 150;
    this.typeName = "FreezeTower";
    this.targets = new CopyOnWriteArrayList<>();
    this.selected = false;
    this.maxY = 10;
    // slowFrames is static on Turret, so this assignment reaches every turret, not only this one.
    Turret.slowFrames = 100;
    this.spinAngle = 0.5F;
    // The centre is half of f_() and h() as they read during construction.
    this.centerX = (f_() * 0.5F);
    this.centerY = (h() * 0.5F);
    this.splash = true;
  }
  
  private FrostShot createBullet()
  {
    // Types 1 to 5 all use tile 1 of the towerFreeze pack. Any other type leaves textureRegion
    // null, so textureRegion.r() at the end requires a type from 1 to 5.
    org.anddev.andengine.e.b.a.a.a.a.h pack = (org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().towerFreeze.get(1);
    c_2 texture = (c_2)GameResourceManager.getInstance().towerFreeze.get(0);
    org.anddev.andengine.opengl.c.e.c textureRegion;
    switch (this.towerType)
    {
    case 1:
    case 2:
    {
      org.anddev.andengine.e.b.a.a.a.a.i tile = pack.a(1);
      textureRegion = new org.anddev.andengine.opengl.c.e.c(texture, tile.f(), tile.g(), tile.d(), tile.e(), 2, 1);
      break;
    }
    case 3:
    case 4:
    {
      org.anddev.andengine.e.b.a.a.a.a.i tile = pack.a(1);
      textureRegion = new org.anddev.andengine.opengl.c.e.c(texture, tile.f(), tile.g(), tile.d(), tile.e(), 2, 1);
      break;
    }
    case 5:
    {
      org.anddev.andengine.e.b.a.a.a.a.i tile = pack.a(1);
      textureRegion = new org.anddev.andengine.opengl.c.e.c(texture, tile.f(), tile.g(), tile.d(), tile.e(), 2, 1);
      break;
    }
    default:
      textureRegion = null;
      break;
    }
    // The shot starts at u(), v() plus half of f_() and h() for every type from 1 to 5; other
    // types keep u(), v().
    float f1 = u();
    float f2 = v();
    switch (this.towerType)
    {
    case 1:
      f1 += f_() * 0.5F;
      f2 += h() * 0.5F;
      break;
    case 2:
      f1 += f_() * 0.5F;
      f2 += h() * 0.5F;
      break;
    case 3:
      f1 += f_() * 0.5F;
      f2 += h() * 0.5F;
      break;
    case 4:
      f1 += f_() * 0.5F;
      f2 += h() * 0.5F;
      break;
    case 5:
      f1 += f_() * 0.5F;
      f2 += h() * 0.5F;
      break;
    default:
      break;
    }
    // buildCost is passed as the shot's bonusMultiplier, which FrostShot adds to its damage.
    return new FrostShot(this.towerType, this.target, this.buildCost, f1, f2, textureRegion.r());
  }
  
  @Override
  public final void onLevelChanged()
  {
    // The attack cycle runs only while active is false and updateBuildAnimation returns false.
    if ((!this.active) && (!updateBuildAnimation()))
    {
      if (this.firing)
      {
        // During a volley, cooldownCounter counts 1, 2 and so on. At 6 (fireTick) onFire runs
        // once, and at 8 (fireCooldown) the counter resets and firing ends. The reset check comes
        // first, so if fireTick equalled fireCooldown the counter would already be 0 and no volley
        // would fire.
        this.cooldownCounter += 1;
        if (this.cooldownCounter == this.fireCooldown)
        {
          this.cooldownCounter = 0;
          this.firing = false;
        }
        if (this.cooldownCounter == this.fireTick) {
          onFire();
        }
      }
      else
      {
        // Outside a volley, tickCooldown runs, and the tower looks for a target only once
        // cooldownDone is true.
        tickCooldown();
        if (this.cooldownDone)
        {
          if (findFirstTarget())
          {
            // Clearing cooldownDone means tickCooldown must finish again before the next volley.
            // The target's u(), v() are saved in lastPos, and the flash effect is hidden while
            // shooting.
            this.shotsFired += 1;
            this.cooldownDone = false;
            this.firing = true;
            this.hitTicks = 0;
            this.lastPos = new PointF();
            this.lastPos.x = this.target.u();
            this.lastPos.y = this.target.v();
            if (this.upgrade != null) {
              this.upgrade.hide();
            }
          }
          else if (this.upgrade != null)
          {
            // With cooldown done but no target, the flash effect resumes its cycle through
            // activate.
            this.upgrade.activate();
          }
        }
      }
    }
  }
  
  @Override
  public final void onHit(int level)
  {
    int cost;
    // Level 1 charges fireRate, and higher levels charge cooldownTicks and add a ResultScene as a
    // child. The cost is read before loadStats runs, so it comes from the values of the previous
    // level.
    if (level == 1)
    {
      cost = this.fireRate;
    }
    else
    {
      cost = this.cooldownTicks;
      c(new ResultScene());
    }
    org.obvorio.anddev.utils.GameManager.getInstance().getApp().gameState.spendBattleGold(cost);
    GameManager.getInstance().gameScene.updateWaveDisplay();
    // Each level loads its stats as that level of 5 and passes the level minus one to e and
    // rangeSprite.e. Level 3 adds the first FireEffect; levels 4 and 5 recycle any existing one
    // before adding a new one.
    switch (level)
    {
    case 1:
      loadStats(1, 5);
      e(0);
      this.rangeSprite.e(0);
      break;
    case 2:
      loadStats(2, 5);
      e(1);
      this.rangeSprite.e(1);
      break;
    case 3:
      loadStats(3, 5);
      e(2);
      this.rangeSprite.e(2);
      this.upgrade = new FireEffect(3);
      c(this.upgrade);
      break;
    case 4:
      loadStats(4, 5);
      e(3);
      this.rangeSprite.e(3);
      if (this.upgrade != null) {
        this.upgrade.recycle();
      }
      this.upgrade = new FireEffect(4);
      c(this.upgrade);
      break;
    case 5:
      loadStats(5, 5);
      e(4);
      this.rangeSprite.e(4);
      if (this.upgrade != null) {
        this.upgrade.recycle();
      }
      this.upgrade = new FireEffect(5);
      c(this.upgrade);
      break;
    default:
      break;
    }
  }
  
  @Override
  public final void onFire()
  {
    // Types 1 and 2 fire one shot, types 3 and 4 add a second shot turned by -15, and type 5 adds
    // a third turned by +15. Only the first shot plays the attack sound.
    switch (this.towerType)
    {
    case 1:
    case 2:
    {
      FrostShot projectile = createBullet();
      AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().magicTowerAttackSound);
      GameManager.getInstance().effectManager.add((a_2)projectile);
      break;
    }
    case 3:
    case 4:
    {
      FrostShot projectile = createBullet();
      AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().magicTowerAttackSound);
      GameManager.getInstance().effectManager.add((a_2)projectile);
      FrostShot leftProjectile = createBullet();
      leftProjectile.advance(-15.0D);
      GameManager.getInstance().effectManager.add((a_2)leftProjectile);
      break;
    }
    case 5:
    {
      FrostShot projectile = createBullet();
      AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().magicTowerAttackSound);
      GameManager.getInstance().effectManager.add((a_2)projectile);
      FrostShot leftProjectile = createBullet();
      leftProjectile.advance(-15.0D);
      GameManager.getInstance().effectManager.add((a_2)leftProjectile);
      FrostShot rightProjectile = createBullet();
      rightProjectile.advance(15.0D);
      GameManager.getInstance().effectManager.add((a_2)rightProjectile);
      break;
    }
    default:
      break;
    }
  }
  
  @Override
  public final void onTouchAction()
  {
    GameManager game = GameManager.getInstance();
    // Touching the tower whose panel is already open closes that panel. Otherwise the panel opens
    // for this tower with the next level, held at 5 for type 5.
    if (game.battleScene.tower == this)
    {
      game.closeUpgradePanel();
    }
    else
    {
      AlvonixTDApp app = org.obvorio.anddev.utils.GameManager.getInstance().getApp();
      boolean upgradable;
      // An upgrade is offered only while towerType is below iceMaxLevel. Type 5 passes 5 as its
      // next level, so 5 is the cap.
      if (this.towerType < app.iceMaxLevel) {
        upgradable = true;
      } else {
        upgradable = false;
      }
      switch (this.towerType)
      {
      case 1:
        game.battleScene.show(this, 2, upgradable);
        break;
      case 2:
        game.battleScene.show(this, 3, upgradable);
        break;
      case 3:
        game.battleScene.show(this, 4, upgradable);
        break;
      case 4:
        game.battleScene.show(this, 5, upgradable);
        break;
      case 5:
        game.battleScene.show(this, 5, upgradable);
        break;
      default:
        break;
      }
      // hide() and showRangeCircle() run for every type, including a type outside 1 to 5 that
      // skipped show.
      game.battleScene.hide();
      showRangeCircle();
    }
  }
}
