/*
 * A sprite placed at the origin. On each update, unless the Creep cast from s() is stunned, it
 * posts a ControlledSpriteRemover for itself to the AlvonixTD context, then runs the parent
 * update.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.AlvonixTD;

final class ControlledSprite
  extends org.anddev.andengine.d.f.a
{
  boolean active = true;
  
  public ControlledSprite(org.anddev.andengine.opengl.c.e.c textureRegion)
  {
    super(0.0F, 0.0F, textureRegion);
  }
  
  @Override
  protected final void a(float secondsElapsed)
  {
    if (!((Creep)s()).stunned) {
      ((AlvonixTD)org.obvorio.anddev.utils.GameManager.getInstance().getContext()).a(new ControlledSpriteRemover(this));
    }
    super.a(secondsElapsed);
  }
}
