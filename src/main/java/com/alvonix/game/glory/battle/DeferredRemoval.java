/*
 * A Runnable that, when run, calls E() on the given MenuScene and then removes that same scene
 * from the animation manager.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.GameManager;

final class DeferredRemoval
  implements Runnable
{
  final MenuScene target;
  
  DeferredRemoval(MenuScene scene)
  {
    this.target = scene;
  }
  
  @Override
  public final void run()
  {
    this.target.E();
    GameManager.getInstance().animationManager.remove(this.target);
  }
}
