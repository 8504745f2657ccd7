/*
 * Runnable that, when run, calls E() on the GridCell it was built with.
 */
package com.alvonix.game.glory.battle;

final class AttackTask
	implements Runnable
{

  AttackTask(GridCell gridcell)
  {
    super();
    owner = gridcell;
  }

  final GridCell owner;

  @Override
  public final void run()
  {
    owner.E();
  }
}
