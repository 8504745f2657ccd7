package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.GameManager;

/**
 * Calls E on the unit and removes it from the effect manager.
 */
final class ScreenUpdateTask
  implements Runnable
{
  final Unit owner;
  
  ScreenUpdateTask(Unit unit)
  {
    this.owner = unit;
  }
  
  @Override
  public void run()
  {
    if (this.owner != null)
      this.owner.E();

    GameManager gameManager = GameManager.getInstance();
    if (gameManager != null)
    {
      if (gameManager.effectManager != null)
        gameManager.effectManager.remove(this.owner);
    }
  }
}
