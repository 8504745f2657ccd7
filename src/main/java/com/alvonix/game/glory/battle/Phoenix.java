package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.GameManager;

import org.obvorio.anddev.utils.GameScene;

/**
 * Flying creep that onReset brings back with reviveFraction of maxHealth instead of full health.
 */
public final class Phoenix
  extends FlyingCreep
{
  public float baseOffset;
  public float reviveFraction;
  
  public Phoenix(org.anddev.andengine.opengl.c.e.c textureRegion)
  {
    super(textureRegion);
    this.direction = Direction.up;
    this.frozen = true;
    // The health bar is kept in the inherited healthBar field, so hiding it on reset goes through
    // that field.
    this.healthBar = new HealthBar(this, 30.0F, 30.0F);
    this.baseOffset = -0.1F;
    this.reviveFraction = 0.5F;
  }
  
  @Override
  public final void advance(float secondsElapsed)
  {
    // While hitPending is set, none of FlyingCreep's per-frame work runs for this creep.
    if (!this.hitPending) {
      super.advance(secondsElapsed);
    }
  }
  
  @Override
  public final void onReset()
  {
    b(false);
    this.healthBar.hide();
    // Health after a reset is the max health scaled by reviveFraction, so 0.5 with maxHealth 40
    // gives 20.
    this.health = (this.maxHealth * this.reviveFraction);
    TimedPopup popup = new TimedPopup(this);
    // The popup is placed off screen at (-100, -100) before it is added to the layer.
    popup.b(-100.0F, -100.0F);
    GameManager.getInstance().d(GameScene.LAYER_BACKGROUND).c(popup);
  }
}
