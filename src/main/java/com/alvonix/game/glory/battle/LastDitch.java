/*
 * A defensive structure. On every update it picks the nearest creep whose centre is closer than
 * rangeLimit to (centerX, centerY) and damages it every targetIntervalTicks updates. Between hits
 * it recharges charge toward maxCharge. onHit counts creep hits; every hitsToCharge-th hit
 * subtracts creep.pathStart from charge and starts a fireDelayTicks cooldown. Once charge would
 * fall to 1 or below, full is set, which stops all charge and frame changes but not attacks.
 * createBars and addGlow must run before the first update, since a() and updateBars use the bars,
 * glowSprite and the centre.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.data.GameResourceManager;

import java.util.concurrent.CopyOnWriteArrayList;

import org.anddev.andengine.opengl.c.c_2;
import org.obvorio.anddev.utils.GameScene;

public final class LastDitch
  extends org.anddev.andengine.d.f.a
{
  public static int chargeLevels = 125;
  public static float rangeRadius = 22.5F;
  public static int fireDelayTicks = 100;
  public static int targetIntervalTicks = 10;
  public static int hitsToCharge = 8;
  public static int chargeStepTicks = 5;
  public org.anddev.andengine.d.f.a glowSprite;
  public float centerX;
  public float centerY;
  public int rangeLimit = 75;
  public float damage = 10.0F;
  public int bulletLimit = 10;
  public float chargeGain = 1.0F;
  public float maxCharge = 350.0F;
  /**
   * charge starts above maxCharge (500 against 350), and the first non-cooling update clamps it to
   * 350.
   */
  public float charge = 500.0F;
  public boolean cooling = false;
  public int cooldownTicks = 0;
  public int tickCount = 0;
  public int hitCount = 0;
  public int chargeTicks = 0;
  public double bestDistance = 0.0D;
  public boolean armed = false;
  public int lockTicks = 0;
  public boolean full = false;
  private int aimTicks = 0;
  public Creep target;
  public Creep nextTarget;
  public org.anddev.andengine.d.c.c core;
  public org.anddev.andengine.d.c.c redBar;
  public org.anddev.andengine.d.c.c greenBar;
  
  public LastDitch(org.anddev.andengine.opengl.c.e.c textureRegion)
  {
    super(0.0F, 0.0F, textureRegion);
    e(0);
    // The core is 15 by 0.7 of h(), offset so that its centre matches this sprite's centre.
    this.core = new org.anddev.andengine.d.c.c(0.0F, 0.0F, 15.0F, 0.7F * h());
    this.core.a(1.0F, 1.0F, 1.0F);
    float offsetX = f_() * 0.5F - this.core.f_() * 0.5F;
    float offsetY = h() * 0.5F - this.core.h() * 0.5F;
    this.core.b(offsetX, offsetY);
    this.core.g(0.0F);
    c(this.core);
  }
  
  private void updateBars()
  {
    // greenBar gets charge / maxCharge times redBar's f_(). For example, 175 of 350 with an f_()
    // of 80 gives 40.
    float f = this.charge / this.maxCharge;
    this.greenBar.h(f * this.redBar.f_());
  }
  
  @Override
  protected final void a(float secondsElapsed)
  {
    super.a(secondsElapsed);
    CopyOnWriteArrayList creeps = GameManager.getInstance().creepList.creeps;
    // The search starts at rangeLimit (75), so only creeps strictly closer than that qualify. On a
    // tie, the earlier creep in the list wins.
    this.bestDistance = this.rangeLimit;
    this.nextTarget = null;
    this.target = null;
    for (int index = 0; index < creeps.size(); index++)
    {
      Creep creep = (Creep)creeps.get(index);
      double distance = Math.sqrt(Math.pow(creep.u() + creep.f_() / 2.0F - this.centerX, 2.0D) + Math.pow(creep.v() + creep.h() / 2.0F - this.centerY, 2.0D));
      if (this.bestDistance > distance)
      {
        this.bestDistance = distance;
        this.nextTarget = creep;
      }
    }
    this.target = this.nextTarget;
    if (!this.full)
    {
      // Under 0.5 of max shows frame 3, under 0.7 frame 2.
      if (this.charge < 0.5F * this.maxCharge) {
        e(3);
      } else if (this.charge < 0.7F * this.maxCharge) {
        e(2);
      } else {
        e(0);
      }
    }
    // glowSprite.e receives aimTicks before it changes, so it shows the value from the previous
    // update.
    this.glowSprite.e(this.aimTicks);
    if (this.target == null)
    {
      this.aimTicks = 0;
    }
    else
    {
      // aimTicks cycles 1 to 4 while a target exists, and that value picks the glow frame of the
      // five (frame 0 shows without a target).
      if (this.aimTicks > 3) {
        this.aimTicks = 0;
      }
      this.aimTicks += 1;
    }
    this.tickCount += 1;
    // An attack lands on every tenth update while a target exists. The counter runs with or
    // without a target, so a newly found target may be hit sooner.
    if (this.tickCount == targetIntervalTicks)
    {
      this.tickCount = 0;
      if (this.target != null)
      {
        AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().finalDefenceAttackSound);
        this.target.takeDamage(this.damage);
        if (this.target.deathStarted) {
          this.target = null;
        }
      }
    }
    if (!this.full)
    {
      // During cooling, cooldownTicks counts to fireDelayTicks (100) before charging resumes.
      // Otherwise chargeGain is added on every fifth update after the first five. For example, 175
      // to 350 takes about 875 updates.
      if (this.cooling)
      {
        this.cooldownTicks += 1;
        if (this.cooldownTicks == fireDelayTicks)
        {
          this.cooling = false;
          this.cooldownTicks = 0;
        }
      }
      else
      {
        if (this.chargeTicks >= chargeStepTicks)
        {
          this.chargeTicks = 0;
          this.charge += this.chargeGain;
        }
        this.chargeTicks += 1;
        // Reaching maxCharge clamps charge and calls b(false) on both bars, reversing the b(true)
        // that onHit applies.
        if (this.charge >= this.maxCharge)
        {
          this.charge = this.maxCharge;
          this.greenBar.b(false);
          this.redBar.b(false);
        }
        updateBars();
      }
    }
  }
  
  public final void onHit(Creep creep)
  {
    float f = 1.0F;
    // Hit counting and charge updates run under this object's lock.
    synchronized (this)
    {
      this.hitCount += 1;
      // Only every eighth hit changes charge: it drops by creep.pathStart, so 350 with a pathStart
      // of 100 leaves 250. A result of 1 or less sets full, plays the door sound and leaves charge
      // at 1.
      if (this.hitCount >= hitsToCharge)
      {
        this.hitCount = 0;
        this.cooling = true;
        this.cooldownTicks = 0;
        this.redBar.b(true);
        this.greenBar.b(true);
        float remaining = this.charge - creep.pathStart;
        if (remaining <= 1.0F)
        {
          this.full = true;
          AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().defenceDoorBooSound);
          this.greenBar.b(false);
          this.redBar.b(false);
          a(150L, false);
        }
        else
        {
          f = remaining;
        }
        this.charge = f;
        updateBars();
      }
    }
  }
  
  @Override
  public final void b_()
  {
    // Charge 1000 is clamped to maxCharge by the next non-cooling update. chargeTicks and aimTicks
    // keep their values.
    this.charge = 1000.0F;
    this.cooling = false;
    this.cooldownTicks = 0;
    this.tickCount = 0;
    this.hitCount = 0;
    this.armed = false;
    this.lockTicks = 0;
    this.full = false;
    e(0);
    this.target = null;
    updateBars();
  }
  
  public final void addGlow()
  {
    org.anddev.andengine.e.b.a.a.a.a.h pack = (org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().towerOthers.get(1);
    c_2 texture = (c_2)GameResourceManager.getInstance().towerOthers.get(0);
    org.anddev.andengine.e.b.a.a.a.a.i tile = pack.a(4);
    org.anddev.andengine.opengl.c.e.c textureRegion = new org.anddev.andengine.opengl.c.e.c(texture, tile.f(), tile.g(), tile.d(), tile.e(), 5, 1);
    float f1 = u();
    float f2 = v();
    this.glowSprite = new org.anddev.andengine.d.f.a(0.0F, 0.0F, textureRegion.r());
    // The glow is placed 13 or 11 right of u() and 16 less in y, depending on O().j(). It goes to
    // the background layer rather than becoming a child.
    if (O().j()) {
      this.glowSprite.b(f1 + 13.0F, f2 - 16.0F);
    } else {
      this.glowSprite.b(f1 + 11.0F, f2 - 16.0F);
    }
    GameManager.getInstance().d(GameScene.LAYER_BACKGROUND).c(this.glowSprite);
  }
  
  public final void createBars()
  {
    // The centre is taken from u(), v() at the time of this call, so the sprite must already be
    // positioned; a() measures creep distances from this point.
    this.centerX = (g_() * 0.5F + u());
    this.centerY = (o() * 0.5F + v());
    float f1 = u() - 10.0F;
    float f2 = 30.0F + v();
    // Both bars share one position and an 80 by 3 size. Green is added after red on the HUD layer,
    // and updateBars changes only green, measured against red's f_().
    this.greenBar = new org.anddev.andengine.d.c.c(f1, f2, 80.0F, 3.0F);
    this.greenBar.a(0.0F, 1.0F, 0.0F);
    this.redBar = new org.anddev.andengine.d.c.c(f1, f2, 80.0F, 3.0F);
    this.redBar.a(1.0F, 0.0F, 0.0F);
    this.greenBar.b(false);
    this.redBar.b(false);
    GameManager.getInstance().d(GameScene.LAYER_HUD).c(this.redBar);
    GameManager.getInstance().d(GameScene.LAYER_HUD).c(this.greenBar);
  }
}
