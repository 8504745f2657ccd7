/*
 * Runs when the attack effect's animation ends: it returns the effect to frame 0 and calls
 * b(false), undoing onFire's b(true).
 */
package com.alvonix.game.glory.battle;

import org.anddev.andengine.d.f.b;

final class StoneTowerFinishCallback
  implements b
{
  final StoneTower tower; 
  
  StoneTowerFinishCallback(StoneTower stoneTower)
  {
    this.tower = stoneTower;
  }
  
  @Override
  public void a()
  {
    this.tower.attackEffect.e(0);
    this.tower.attackEffect.b(false);
  }
}
