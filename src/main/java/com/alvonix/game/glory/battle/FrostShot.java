/*
 * A freeze projectile that moves speed (15) along a normalized route on each fire() call, growing
 * its sprite scale from 0.2 up to 0.6. Without a live target it takes the first creep in the creep
 * list that a() accepts. On a() with its target it may slow the creep, deals damage, may attach a
 * frost overlay and becomes inactive. The next fire() call after that removes it from the game,
 * which also follows leaving the 0..860 by 0..500 area.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.AlvonixTDApp;
import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.data.GameResourceManager;
import com.alvonix.game.glory.data.Vector2D;

import java.util.concurrent.CopyOnWriteArrayList;

import org.anddev.andengine.opengl.c.c_2;
import org.obvorio.anddev.utils.GameScene;

public final class FrostShot
  extends Unit
{
  public double distanceMoved = 0.0D;
  public int damageBonus = 0;
  public Creep target;
  public int towerLevel;
  org.anddev.andengine.d.f.a sprite;
  public float speed5;
  public float spin;
  public GameManager game;
  public int phase;
  public int bonusMultiplier;
  
  public FrostShot(int towerLevel, Creep target, int bonusMultiplier, float x, float y, org.anddev.andengine.opengl.c.e.c textureRegion)
  {
    super(x, y);
    this.target = target;
    this.towerLevel = towerLevel;
    this.level = 150;
    this.sprite = new org.anddev.andengine.d.f.a(0.0F, 0.0F, textureRegion);
    this.speed5 = 3.0F;
    this.spin = 0.0F;
    float f1 = -(this.sprite.f_() * 0.5F);
    float f2 = -(this.sprite.h() * 0.5F);
    this.sprite.b(f1, f2);
    this.sprite.f(0.2F);
    c(this.sprite);
    this.sprite.a(100L, true);
    this.speed = 15.0F;
    this.game = GameManager.getInstance();
    // The constructor adds the shot to the game layer itself, so callers only register it with the
    // effect manager.
    this.game.d(GameScene.LAYER_GAME).c(this);
    // The route points from the shot to the target's centre. For example, a shot at (0, 0) and a
    // target at (100, 0) with f_() and h() of 60 gives (130, 30) before normalizing.
    this.route = new Vector2D(this.target.u() + this.target.f_() * 0.5F - u(), this.target.v() + this.target.h() * 0.5F - v());
    this.route = this.route.normalize();
    // The sprite turns towards the target's centre, the way the route points.
    e(org.anddev.andengine.h.f.a((float)Math.atan2(this.target.v() + this.target.h() * 0.5F - v(), this.target.u() + this.target.f_() * 0.5F - u())));
    this.phase = 1;
    this.bonusMultiplier = bonusMultiplier;
  }
  
  /**
   * Turns the shot: the route rotates by about 0.02 times angle, and the sprite angle changes by
   * angle itself. Clearing target makes fire() search the creep list, so a turned shot strikes
   * whatever creep it meets first.
   */
  public final void advance(double angle)
  {
    this.target = null;
    this.route.rotate(0.019999999552965164D * angle);
    e((float)(w() + angle));
  }
  
  @Override
  public final void fire()
  {
    // A spent shot is removed here, one call after it was marked inactive.
    if (!this.active)
    {
      b(false);
      removeFromGame();
      return;
    }
    b(u() + (float)this.route.getX() * this.speed, v() + (float)this.route.getY() * this.speed);
    // Scale grows by 0.025 per call and is capped at 0.6, so starting from 0.2 it reaches the cap
    // after about 16 calls.
    float grown = 0.025F + this.sprite.z();
    float scale = grown >= 0.6F ? 0.6F : grown;
    this.sprite.f(scale);
    // A null target or one no longer on the path is replaced by the first creep that a() accepts.
    // That creep is not hit until a later call.
    if ((this.target == null) || (!this.target.onPath))
    {
      CopyOnWriteArrayList creeps = GameManager.getInstance().creepList.creeps;
      for (int index = 0; index < creeps.size(); index++)
      {
        Creep creep = (Creep)creeps.get(index);
        if (a(creep))
        {
          this.target = creep;
          break;
        }
      }
    }
    else if (a(this.target))
    {
      if (this.target != null)
      {
        if (!(this.target instanceof AgileDragon))
        {
          // An AgileDragon is never slowed. Any other creep gets a speed of baseSpeed times
          // soundVolume times 0.5.
          this.target.slowed = true;
          this.target.a(0.7F, 0.8F, 1.0F);
          this.target.speed = (this.target.baseSpeed * AlvonixTDApp.soundVolume * 0.5F);
        }
        // Each listed creep type adds freezeVulnerability times bonusMultiplier, and any other
        // type adds 0. For example, a FlyingCreep (vulnerability -0.6) hit with a multiplier of 10
        // takes -6 + 10 = 4 damage.
        float bonus;
        if ((this.target instanceof RaiderCreep)) {
          bonus = this.target.freezeVulnerability * this.bonusMultiplier;
        } else if ((this.target instanceof ThiefCreep)) {
          bonus = this.target.freezeVulnerability * this.bonusMultiplier;
        } else if ((this.target instanceof FlyingCreep)) {
          bonus = this.target.freezeVulnerability * this.bonusMultiplier;
        } else if ((this.target instanceof BruteCreep)) {
          bonus = this.target.freezeVulnerability * this.bonusMultiplier;
        } else if ((this.target instanceof BossCreep)) {
          bonus = this.target.freezeVulnerability * this.bonusMultiplier;
        } else {
          bonus = 0.0F;
        }
        float totalDamage = bonus + this.bonusMultiplier;
        this.target.takeDamage(totalDamage);
      }
      boolean showFrost;
      // Levels 1 and 2 never add the frost overlay, level 3 adds it to everything except an
      // AgileDragon, and levels 4 and 5 add it to all targets.
      switch (this.towerLevel)
      {
      case 1:
        showFrost = false;
        break;
      case 2:
        showFrost = false;
        break;
      case 3:
        showFrost = !(this.target instanceof AgileDragon);
        break;
      case 4:
        showFrost = true;
        break;
      case 5:
        showFrost = true;
        break;
      default:
        showFrost = false;
        break;
      }
      // The frost overlay is added once per target, because stunned blocks any repeat. The
      // projectile is spent by the hit and removed on the next update.
      this.active = false;
      if ((!this.target.stunned) && (showFrost))
      {
        org.anddev.andengine.e.b.a.a.a.a.h pack = (org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().towerFreeze.get(1);
        c_2 texture = (c_2)GameResourceManager.getInstance().towerFreeze.get(0);
        org.anddev.andengine.e.b.a.a.a.a.i tile = pack.a(5);
        MonsterWatcher frost = new MonsterWatcher(new org.anddev.andengine.opengl.c.e.c(texture, tile.f(), tile.g(), tile.d(), tile.e(), 3, 1));
        frost.f(0.6F);
        frost.b(-(frost.f_() * 0.5F) + this.target.f_() * 0.5F, -(0.52F * frost.h()) + this.target.h() * 0.5F);
        this.target.c(frost);
        this.target.stunned = true;
        frost.a(120L, false);
      }
      return;
    }
    // A shot outside 0..860 by 0..500 is marked inactive and is removed on the next call.
    if ((u() < 0.0F) || (u() > 860.0F) || (v() < 0.0F) || (v() > 500.0F)) {
      this.active = false;
    }
  }
}
