/*
 * A 180 by 45 sprite at the origin with a cooldown. While ready is false, each update counts one
 * frame. After cooldownFrames (100) frames it zeroes the count, attaches a modifier built with
 * 0.5, 20 and -300, and sets ready again.
 */
package com.alvonix.game.glory.battle;

final class TimedEffectSprite extends org.anddev.andengine.d.f.d
{
  public int cooldownFrames = 100;
  public int elapsedFrames = 0;
  public boolean ready = true;
  
  public TimedEffectSprite(org.anddev.andengine.opengl.c.e.b textureRegion)
  {
    super(0.0f, 0.0f, 180.0f, 45.0f, textureRegion);
  }
  
  @Override
  protected void a(float pSecondsElapsed)
  {
    super.a(pSecondsElapsed);

    if (!this.ready)
    {
      elapsedFrames += 1;
      if (elapsedFrames >= cooldownFrames)
      {
        elapsedFrames = 0;
        a(new org.anddev.andengine.d.a.h(0.5f, 20f, -300f, org.anddev.andengine.h.a.a.k.a()));
        this.ready = true;
      }
    }
  }
}
