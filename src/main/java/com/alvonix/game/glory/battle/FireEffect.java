/*
 * A periodic flash for freeze towers of levels 3 to 5. The constructor picks a towerFreeze tile by
 * level and calls show(). After that, tick counts up to flashInterval, arms readyToShoot, and on
 * the following tick calls b(true) on the flash and hands it a SpriteHideListener. hide and that
 * listener both reset the flash with b(false) and e(0). d_ offsets the flash from the parent
 * returned by s(). FreezeTower switches between hide and activate as it shoots and idles.
 */
package com.alvonix.game.glory.battle;

import org.anddev.andengine.opengl.c.c_2;

public final class FireEffect
  extends Aura
{
  public boolean readyToShoot;
  public boolean hidden = true;
  public int flashInterval = 120;
  public int flashCounter = 0;
  public int level;
  public org.anddev.andengine.d.f.a flash;
  
  public FireEffect(int level)
  {
    org.anddev.andengine.opengl.c.e.c textureRegion = null;
    this.level = level;
    // Level must be 3, 4 or 5, because any other level leaves textureRegion null before
    // textureRegion.r() is called below.
    switch (level)
    {
    case 3:
    {
      org.anddev.andengine.e.b.a.a.a.a.h pack = (org.anddev.andengine.e.b.a.a.a.a.h)com.alvonix.game.glory.data.GameResourceManager.getInstance().towerFreeze.get(1);
      c_2 texture = (c_2)com.alvonix.game.glory.data.GameResourceManager.getInstance().towerFreeze.get(0);
      org.anddev.andengine.e.b.a.a.a.a.i tile = pack.a(2);
      // The tile index is the level minus one, so level 4 reads tile 3 of the towerFreeze pack.
      textureRegion = new org.anddev.andengine.opengl.c.e.c(texture, tile.f(), tile.g(), tile.d(), tile.e(), 5, 1);
      break;
    }
    case 4:
    {
      org.anddev.andengine.e.b.a.a.a.a.h pack = (org.anddev.andengine.e.b.a.a.a.a.h)com.alvonix.game.glory.data.GameResourceManager.getInstance().towerFreeze.get(1);
      c_2 texture = (c_2)com.alvonix.game.glory.data.GameResourceManager.getInstance().towerFreeze.get(0);
      org.anddev.andengine.e.b.a.a.a.a.i tile = pack.a(3);
      textureRegion = new org.anddev.andengine.opengl.c.e.c(texture, tile.f(), tile.g(), tile.d(), tile.e(), 5, 1);
      break;
    }
    case 5:
    {
      org.anddev.andengine.e.b.a.a.a.a.h pack = (org.anddev.andengine.e.b.a.a.a.a.h)com.alvonix.game.glory.data.GameResourceManager.getInstance().towerFreeze.get(1);
      c_2 texture = (c_2)com.alvonix.game.glory.data.GameResourceManager.getInstance().towerFreeze.get(0);
      org.anddev.andengine.e.b.a.a.a.a.i tile = pack.a(4);
      textureRegion = new org.anddev.andengine.opengl.c.e.c(texture, tile.f(), tile.g(), tile.d(), tile.e(), 5, 1);
      break;
    }
    default:
      break;
    }
    this.flash = new org.anddev.andengine.d.f.a(0.0F, 0.0F, textureRegion.r());
    // show() runs from the constructor, so a new effect already has hidden set to false and counts
    // toward a flash from its first tick.
    show();
  }
  
  @Override
  public final void show()
  {
    this.flash.b(false);
    this.flash.f(0.6F);
    c(this.flash);
    this.hidden = false;
  }
  
  @Override
  public final void tick()
  {
    // While not hidden, flashCounter rises by one per tick from 0. The tick that finds it equal to
    // flashInterval sets readyToShoot and resets it, and the next tick fires the flash without
    // counting. With 120 this gives one flash every 122 ticks.
    if (!this.hidden)
    {
      if (this.readyToShoot)
      {
        this.readyToShoot = false;
        this.flash.b(true);
        // The listener undoes the b(true) above with b(false) and e(0) when its a() is called.
        SpriteHideListener hideListener = new SpriteHideListener(this);
        this.flash.a(200L, hideListener);
      }
      else if (this.flashCounter == this.flashInterval)
      {
        this.readyToShoot = true;
        this.flashCounter = 0;
      }
      else
      {
        this.flashCounter += 1;
      }
    }
  }
  
  @Override
  public final void hide()
  {
    // Only hidden is set. flashCounter and readyToShoot keep their values, so a later activate
    // resumes the cycle where it stopped.
    this.flash.b(false);
    this.flash.e(0);
    this.hidden = true;
  }
  
  @Override
  public final void d_()
  {
    // Levels 3 to 5 offset the flash by half of the parent's f_() and h(), minus 0.52 and 0.65 of
    // the flash's own. For example, values of 60 and 40 give x = 30 - 20.8 = 9.2. Other levels use
    // 0, 0.
    float y = 0.0F;
    super.d_();
    float x;
    switch (this.level)
    {
    case 1:
      x = 0.0F;
      break;
    case 2:
      x = 0.0F;
      break;
    case 3:
      x = ((org.anddev.andengine.d.e.b)s()).f_() * 0.5F - this.flash.f_() * 0.52F;
      y = ((org.anddev.andengine.d.e.b)s()).h() * 0.5F - this.flash.h() * 0.65F;
      break;
    case 4:
      x = ((org.anddev.andengine.d.e.b)s()).f_() * 0.5F - this.flash.f_() * 0.52F;
      y = ((org.anddev.andengine.d.e.b)s()).h() * 0.5F - this.flash.h() * 0.65F;
      break;
    case 5:
      x = ((org.anddev.andengine.d.e.b)s()).f_() * 0.5F - this.flash.f_() * 0.52F;
      y = ((org.anddev.andengine.d.e.b)s()).h() * 0.5F - this.flash.h() * 0.65F;
      break;
    default:
      x = 0.0F;
      break;
    }
    b(x, y);
  }
  
  @Override
  public final void activate()
  {
    // This only clears hidden. Unlike show, it does not call c(flash) again, which is why
    // FreezeTower resumes with it after hide.
    this.hidden = false;
  }
  
  @Override
  public final void recycle()
  {
    // FreezeTower calls this on the old effect before replacing it at levels 4 and 5. G() runs
    // before the parent's recycle.
    G();
    super.recycle();
  }
}
