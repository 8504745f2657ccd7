/*
 * When the turret's animation ends, makes the same b(false) and e(0) sprite calls as deactivate
 * but leaves idle false. It then sets idleDelay from a(50, 120).
 */
package com.alvonix.game.glory.battle;

import org.anddev.andengine.d.f.b;

final class TurretAnimationCallback
  implements b
{
  final TurretSprite turret;
  
  TurretAnimationCallback(TurretSprite turretSprite)
  {
    this.turret = turretSprite;
  }
  
  @Override
  public void a()
  {
    this.turret.sprite.b(false);
    this.turret.sprite.e(0);
    this.turret.idleDelay = org.anddev.andengine.h.f.a(50, 120);
  }
}
