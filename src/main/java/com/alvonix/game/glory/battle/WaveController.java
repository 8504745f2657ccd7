/*
 * Runs a level's wave cycle as an entity whose update counts ticks. startWave loads the next
 * wave's monsters and creates a WaveSpawner and a WaveScene with one counter per enemy type. It
 * also animates the route slots and starts an 800-tick countdown. When the countdown runs out, or
 * callNextWave cuts it short, onWaveComplete releases the spawner and stops the countdown. Once
 * the app's wave reaches waveCount, startWave instead enters the spawning state, in which the
 * update checks every 100 ticks for an empty creep list to finish the level.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.AlvonixTDApp;
import com.alvonix.game.glory.battle2.AutoPlayPanel;
import com.alvonix.game.glory.data.GameResourceManager;
import com.alvonix.game.glory.data.MonsterTable;

import java.util.Map;

import org.anddev.andengine.d.a_2;

public final class WaveController
  extends a_2
{
  GameManager gameState;
  
  RewardLabel bonusLabel;
  
  WaveSpawner spawner;
  
  WaveScene waveInfo;
  
  /**
   * Starts true, so the update does nothing until ended is cleared; win is the only method here
   * that sets it to false.
   */
  public boolean ended = true;
  public boolean finished = false;
  public boolean spawning = false;
  public boolean timerRunning = true;
  
  public int maxWave;
  public int wave;
  
  RoutePlacer enemyLayer;
  
  /**
   * spawnInterval is the countdown length in ticks; delay is the number of ticks between checks
   * for an empty creep list.
   */
  public int spawnInterval = 800;
  public int spawnCounter = 0;
  public int delay = 100;
  public int delayCounter = 0;
  
  public AutoPlayPanel controller;

  /**
   * The panel and enemyLayer must exist before startWave runs, because it uses controller and
   * enemyLayer.slots.
   */
  public WaveController()
  {
    this.gameState = GameManager.getInstance();
    this.controller = new AutoPlayPanel(this);
    this.gameState.gameScene.d(1).c(this.controller);
    this.gameState.gameScene.b((org.anddev.andengine.d.d.e) this.controller.autoButton);
    this.enemyLayer = new RoutePlacer(this);
    this.gameState.d(org.obvorio.anddev.utils.GameScene.LAYER_GAME).c(this.enemyLayer);
    this.b(-100.0F, -100.0F);
    this.maxWave = this.gameState.app.waveCount;
    this.wave = 0;
    this.startWave();
    
  }
  
  @Override
  protected void a(float pSecondsElapsed)
  {
    super.a(pSecondsElapsed);    
    
    if (ended == false)
    {
      if (spawning)
      {
        // Worked: from delayCounter 0 the counter reaches 100 after 100 ticks. The next tick
        // checks the creep list and restarts the count, so the checks come every 100 ticks.
        if (this.delay <= this.delayCounter)
        {
          boolean noCreeps = this.gameState.creepList.creeps.size() == 0;          
          if (noCreeps)
          {
            ended = true;
            spawning = false;
            gameState.nextSceneId = 1003;
            gameState.levelCompleted = true;
          }
          this.delayCounter = 0; 
        }
        
        this.delayCounter++;
        
        // delayCounter is 1 on the first spawning tick and after each reset, so enemyLayer and
        // auto play are switched off again at those points.
        if (this.delayCounter == 1)
        {               
          this.enemyLayer.enabled = false;
          this.controller.setAutoPlay(false);
        }
      }
      
      if (this.timerRunning)
      {
        // With spawnInterval 800 the next wave opens after 800 ticks unless callNextWave
        // jumps the counter ahead.
        if (this.spawnCounter >= this.spawnInterval)
        {
          this.onWaveComplete();
          this.spawnCounter = 0;
        }
        else
        {          
          // show the elapsed wave time as one of eight icon frames
          int frame = (int) Math.floor(8.0F * ((float) this.controller.controller.spawnCounter / this.controller.controller.spawnInterval));
          // Worked: 400 of 800 ticks gives floor(8 * 0.5) = frame 4. The counter stays below
          // spawnInterval here, so the frame runs from 0 to 7.
          this.controller.iconSprite.e(frame);
          this.spawnCounter++;
        }
      }
    }
  }
  
  /**
   * Sets spawnCounter to spawnInterval so the next timed update calls onWaveComplete. If the
   * countdown is stopped, the raised counter instead ends the next countdown on its first tick.
   * The bonus falls as the icon value from O().q() rises: 0–1 give 6, 2–3 give 5, 4–5 give 4, 6–7
   * give 2, and anything else gives 0. This method only displays the bonus.
   */
  public void callNextWave()
  {
    if (ended == false)
    {
      spawnCounter = spawnInterval;
      int bonus = 0;      
      
      switch(this.controller.iconSprite.O().q())
      {
      case 0: case 1: bonus = 6; break;
      case 2: case 3: bonus = 5; break;
      case 4: case 5: bonus = 4; break;
      case 6: case 7: bonus = 2; break;
      }
      
      bonusLabel = new RewardLabel(controller.u()-20f,controller.v()+controller.autoButton.h()-20f, GameResourceManager.getInstance().textFont28Yellow, bonus);      
      
      this.gameState.gameScene.d(1).c(bonusLabel);
    }
  }
  
  //Flags the level as completed and ends the current wave at once
  public void win()
  {
    // Clearing ended lets the update run afterwards; onWaveComplete then releases the spawner if
    // waves remain and stops the countdown.
    ended = false;
    finished = true;
    gameState.levelCompleted = true;
    onWaveComplete();
  }
  
  /**
   * Relies on startWave having set spawner and waveInfo. It closes the hint panel only at step 2
   * and plays the start sound. While waves remain, it stores wave in the app, gives each slot a
   * new modifier, and lets the spawner and the wave display run.
   */
  private void onWaveComplete()
  {
    if (this.gameState.gameScene.hintPanel != null)
    {
      if (this.gameState.gameScene.hintPanel.step == 2)
      {
        this.gameState.gameScene.closeHintPanel();
      }
    }
    
    AlvonixTDApp core = GameManager.getInstance().app;
    AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().levelStartSound);
    
    if (core.wave < core.waveCount)
    {
      // difficulty holds the number of the wave just started, so it reaches waveCount after the
      // last wave.
      core.wave = wave;
      GameManager.getInstance().gameScene.updateTimerDisplay();
      
      RoutePlacer group = this.enemyLayer;
      
      // Each slot gets H() and then a modifier with 1, 1, 0.2 and SlotHoverListener, whose last
      // two numbers are swapped from startWave's.
      for (int i = 0; i < group.slots.size(); i++)
      {
        org.anddev.andengine.d.f.a slot = (org.anddev.andengine.d.f.a)group.slots.get(i);
        slot.H();
        slot.a(new org.anddev.andengine.d.a.m(1f,1f,0.2f, new SlotHoverListener(group,slot), org.anddev.andengine.h.a.a.c.a()));
      }
      
      this.spawner.running = true;
      this.waveInfo.idle = false;
    }
    
    // Auto play goes off and the countdown stops whether or not waves remain.
    controller.setAutoPlay(false);
    this.timerRunning = false;
  }
  
  /**
   * Once the app's wave equals waveCount, this only sets spawning. Otherwise it prepares the next
   * wave, numbered from 1 because wave starts at 0.
   */
  public void startWave()
  {
    int i;
    AlvonixTDApp core = GameManager.getInstance().app;
    
    if (core.wave != core.waveCount)
    {
      this.wave++;
      MonsterTable.monsterList = GameResourceManager.loadEnemiesInWave(core.level,wave);
      spawner = new WaveSpawner();
      c(spawner);      
      
      waveInfo = new WaveScene();
      WaveScene w = waveInfo;
      
      org.anddev.andengine.e.b.a.a.a.a.h sheet = (org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().gameUi.get(1);
      org.anddev.andengine.e.b.a.a.a.a.i map = null;
      
      // Each item maps key "0" to an enemy type and key "1" to a count; a missing key fails when
      // unboxed.
      for (i = 0; i < w.items.size(); i++)
      {
        Map data = (Map)w.items.get(i);        
        
        int type = (Integer)data.get("0");
        int count = (Integer)data.get("1");
        
        // Types 1–10 use regions 31–40, 11–15 use 26–30, 16–20 use 41–45 and 21–23 use 23–25, and
        // type 12 also sets magicEnabled. An unknown type reuses the previous item's region, or
        // null for the first item.
        switch(type)
        {
          case 1: map = sheet.a(31); break;
          case 2: map = sheet.a(32); break;
          case 3: map = sheet.a(33); break;
          case 4: map = sheet.a(34); break;
          case 5: map = sheet.a(35); break;
          case 6: map = sheet.a(36); break;
          case 7: map = sheet.a(37); break;
          case 8: map = sheet.a(38); break;
          case 9: map = sheet.a(39); break;
          case 10: map = sheet.a(40); break;
          case 11: map = sheet.a(26); break;
          case 12: map = sheet.a(27); w.magicEnabled = true; break;
          case 13: map = sheet.a(28); break;
          case 14: map = sheet.a(29); break;
          case 15: map = sheet.a(30); break;
          case 16: map = sheet.a(41); break;
          case 17: map = sheet.a(42); break;
          case 18: map = sheet.a(43); break;
          case 19: map = sheet.a(44); break;
          case 20: map = sheet.a(45); break;
          case 21: map = sheet.a(23); break;
          case 22: map = sheet.a(24); break;
          case 23: map = sheet.a(25); break;
        }
        
        DigitCounterScene counterScene = new DigitCounterScene(map, count);
        // Counters stack at x -150, 60 apart, so the third item (i = 2) sits at y 220.
        counterScene.b(-150,i * 60 + 100);
        w.counters.add(counterScene);
        
        GameManager.getInstance().gameScene.d(2).c(counterScene);
      }
      
      c(waveInfo);
      
      RoutePlacer group = this.enemyLayer;
      
      // Each slot gets b(true), H() and a modifier with 1, 0.2, 1 and SlotReleaseListener.
      for (i = 0; i < group.slots.size(); i++)
      {
        org.anddev.andengine.d.f.a slot = (org.anddev.andengine.d.f.a)group.slots.get(i);
        slot.b(true);
        slot.H();
        slot.a(new org.anddev.andengine.d.a.m(1f,0.2f,1f, new SlotReleaseListener(group,slot), org.anddev.andengine.h.a.a.c.a()));
      }
      
      // The countdown restarts without resetting spawnCounter.
      this.timerRunning = true;
      // The next wave can be called early again (AutoPlayToggle) while its timer runs.
      this.controller.setAutoPlay(true);
    }
    else
    {
      // Last wave reached: from now on the update checks for an empty creep list.
      this.spawning = true;
    }
  }
}
