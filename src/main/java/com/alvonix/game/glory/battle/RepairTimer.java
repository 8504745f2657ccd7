/*
 * Per-update driver of a creep's self-repair that alternates between a waiting phase and a repair
 * phase. Both counters grow by 1 per update, so the intervals count updates, not the elapsed
 * seconds. Once finished is set every later update returns at once, and a stunned creep pauses
 * both phases.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.opengl.c.c_2;

/**
 * Every 300 ticks it arms a repair, then 15 ticks later heals maxHealth times repairRate, capped
 * at maxHealth. It ends when the creep starts dying.
 */
public final class RepairTimer extends a_2
{
  Creep creep;
  /**
   * spawnInterval and spawnTimer count updates in the waiting phase; repairInterval and
   * repairTimer count them in the repair phase.
   */
  float spawnInterval;
  float spawnTimer;
  boolean finished;
  float repairInterval;
  float repairTimer;
  boolean repairing;
  float repairRate;

  public RepairTimer(Creep creep, float repairRate)
  {
    spawnInterval = 300F;
    spawnTimer = 0.0F;
    finished = false;
    repairInterval = 15F;
    repairTimer = 0.0F;
    repairing = false;
    this.creep = creep;
    this.repairRate = repairRate;
  }

  @Override
  protected final void a(float pSecondsElapsed)
  {
    super.a(pSecondsElapsed);
    if(finished)
      return;

    // Tested before the stun check, so a dying creep ends the timer even while stunned; finished
    // keeps a second RepairEndTask from being posted.
    if(creep.deathStarted)
    {
      finished = true;
      RepairEndTask endTask = new RepairEndTask(this);
      ((AlvonixTD)org.obvorio.anddev.utils.GameManager.getInstance().getContext()).a(endTask);
      return;
    }
    
    // Returns before either counter moves, so a phase resumes where it stopped once the stun ends.
    if(creep.stunned)
      return;

    if(repairing)
    {
      // The first phase starts at 0 and passes on its 16th update; the reset below is followed by
      // the increment, so later phases start at 1 and pass on their 15th.
      if(repairTimer >= repairInterval)
      {
        repairTimer = 0.0F;
        // A creep at full health uses up the repair cycle with no effect. Example: maxHealth 100
        // and rate 0.2 heal 20 each time.
        if(creep.health != creep.maxHealth)
        {
          org.anddev.andengine.e.b.a.a.a.a.h summonGUI = (org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().gameUi.get(1);
          c_2 creepAnimation = (c_2)GameResourceManager.getInstance().gameUi.get(0);
          org.anddev.andengine.e.b.a.a.a.a.i creepRegion = summonGUI.a(0);
          org.anddev.andengine.opengl.c.e.c effectAnimation = new org.anddev.andengine.opengl.c.e.c(creepAnimation, creepRegion.f(), creepRegion.g(), creepRegion.d(), creepRegion.e(), 9, 1);
          TimedSprite effectSprite = new TimedSprite(effectAnimation);

          float _x = creep.f_() * .5f - effectSprite.f_() * .5F;
          float _y = 0.0F;
          effectSprite.b(_x, _y);

          creep.c(effectSprite);
          creep.healthBar.show();
          // Example: maxHealth 100, repairRate 0.2 and health 90 give 110, which the next check
          // clamps to 100.
          float _add = creep.maxHealth * repairRate;
          creep.health += _add;
          if(creep.health >= creep.maxHealth)
            creep.health = creep.maxHealth;
          creep.healthBar.updateFill();
        }
        repairing = false;
      }
      repairTimer += 1.0F;
    } else
    {
      // Likewise the first wait passes on the 301st update and later waits, starting at 1, on the
      // 300th.
      if(spawnTimer >= spawnInterval)
      {
        spawnTimer = 0.0F;
        repairing = true;
        creep.healthBar.show();
      }
      spawnTimer += 1.0F;
    }
  }
}
