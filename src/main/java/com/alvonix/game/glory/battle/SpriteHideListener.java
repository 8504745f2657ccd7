/*
 * FireEffect.tick registers this with each flash; its a() repeats hide's b(false) and e(0) on that
 * flash.
 */
package com.alvonix.game.glory.battle;

final class SpriteHideListener
  implements org.anddev.andengine.d.f.b
{
  final FireEffect owner;
  
  SpriteHideListener(FireEffect effect)
  {
    this.owner = effect;
  }
  
  @Override
  public final void a()
  {
    this.owner.flash.b(false);
    this.owner.flash.e(0);
  }
}
