/*
 * Runnable calling E() on the RepairTimer, which posts it once when its creep's death starts.
 */
package com.alvonix.game.glory.battle;

final class RepairEndTask
	implements Runnable
{
	RepairEndTask(RepairTimer repairtimer)
  {
    super();
  	owner = repairtimer;
  }

  final RepairTimer owner;

  @Override
  public final void run()
  {
    owner.E();
  }
}
