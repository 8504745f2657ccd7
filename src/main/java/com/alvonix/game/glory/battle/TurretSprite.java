/*
 * An overlay for stone tower levels that replays its sprite at intervals while awake. The
 * constructor picks a texture by level, and activate attaches the sprite and clears idle. tick
 * then waits idleDelay ticks and starts one run with a(200L, ...), and TurretAnimationCallback
 * sets a new delay when the run ends. StoneTower calls deactivate while firing and wake when no
 * target is found.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.e.b;

public final class TurretSprite extends Aura
{
  public org.anddev.andengine.d.f.a sprite; //turret sprite
  public boolean idle = true; //whether the animation is paused
  public boolean reloading; //whether the animation starts on the next tick
  public int idleDelay = 120; //ticks to wait between two animations
  public int idleTimer = 0; //ticks waited so far
  public int level; //aura level
  
  public TurretSprite(int level)
  {
    GameResourceManager.getInstance().towerRange.get(1);
    GameResourceManager.getInstance().towerRange.get(0);
    
    this.level = level;
    // Levels 3 and 4 share rangeTowerEffect3. Level 1 or any other value leaves sprite null and
    // skips activate.
    switch (level)
    {
    case 2 :
      sprite = new org.anddev.andengine.d.f.a(0.0f, 0.0f, GameResourceManager.getInstance().rangeTowerEffect2.r());
      this.activate();
      break;
    case 3 :
      sprite = new org.anddev.andengine.d.f.a(0.0f, 0.0f, GameResourceManager.getInstance().rangeTowerEffect3.r());
      this.activate();
      break;
    case 4 :
      sprite = new org.anddev.andengine.d.f.a(0.0f, 0.0f, GameResourceManager.getInstance().rangeTowerEffect3.r());
      this.activate();
      break;
    case 5 :
      sprite = new org.anddev.andengine.d.f.a(0.0f, 0.0f, GameResourceManager.getInstance().rangeTowerEffect4.r());
      this.activate();
      break;
    }
  }
  
  @Override
  public void activate()
  {
    this.sprite.b(false);
    this.sprite.f(0.6f);
    this.c(sprite);
    this.idle = false;
  }
  
  /**
   * Worked timing with idleDelay 120: idleTimer climbs to 120 over 120 ticks. The 121st tick sets
   * reloading and zeroes the timer, and the 122nd starts the animation. The timer counts again
   * during the run, and the callback replaces idleDelay when the run ends.
   */
  @Override
  public void tick()
  {
    if (idle)
      return;

    if (this.reloading)
    {
      this.reloading = false;
      this.sprite.b(true);
      TurretAnimationCallback animCallback = new TurretAnimationCallback(this);
      this.sprite.a(200L, animCallback);
    }
    else if (this.idleTimer >= this.idleDelay)
    {
      this.reloading = true;
      this.idleTimer = 0;
    }
    else
    {
      this.idleTimer += 1;
    }
  }
  
  /**
   * The sprite stays attached and idleTimer is kept, so wake, which only clears idle, resumes the
   * countdown where it stopped.
   */
  @Override
  public void deactivate()
  {
    this.sprite.b(false);
    this.sprite.e(0);
    this.idle = true;
  }
  
  @Override
  public void updatePosition()
  {
    super.updatePosition();
    float x = 0.0f;
    float y = 0.0f;
    
    // Levels 3 to 5 center the sprite on the parent from s(), cast to b, less 0.52 of the sprite's
    // width and 0.65 of its height. For a parent 64 wide and a sprite 40 wide, x = 32 - 20.8 =
    // 11.2. Levels 1 and 2 stay at 0, 0.
    switch (this.level)
    {
    case 1 :
      x = 0.0f;
      y = 0.0f;
      break;
    case 2 :
      x = 0.0f;
      y = 0.0f;
      break;
    case 3 :
      x = ((b)s()).f_() * 0.5f - this.sprite.f_() * 0.52f;
      y = ((b)s()).h() * 0.5f - this.sprite.h() * 0.65f;
      break;
    case 4 :
      x = ((b)s()).f_() * 0.5f - this.sprite.f_() * 0.52f;
      y = ((b)s()).h() * 0.5f - this.sprite.h() * 0.65f;
      break;
    case 5 :
      x = ((b)s()).f_() * 0.5f - this.sprite.f_() * 0.52f;
      y = ((b)s()).h() * 0.5f - this.sprite.h() * 0.65f;
      break;
    }
    
    this.b(x, y);
  }
  
  @Override
  public void wake()
  {
    this.idle = false;
  }
  
  @Override
  public void detach()
  {
    this.G();
    super.detach();
  }
}
