package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.AlvonixTDApp;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.d.a_2;

/**
 * Releases its DigitCounterScene entries one by one. While idle, a() only passes the frame on.
 * Otherwise, every interval frames it clears active on the counter at currentIndex, which starts
 * that counter's display, and on app level 4 with magicEnabled it also fires the magic tower. Once
 * currentIndex passes the list it goes idle and queues a WaveEndTask.
 */
public final class WaveScene extends a_2 {
   boolean magicEnabled;
   /**
    * Counters are released in list order; null entries are skipped but still take a step.
    */
   ArrayList counters;
   public int currentIndex;
   public boolean idle;
   public int interval;
   List items;
   public int tick;

   public WaveScene() {
      this.idle = true;
      this.interval = 5;
      this.tick = 0;
      this.currentIndex = 0;
      this.counters = new ArrayList();
      this.magicEnabled = false;
      this.items = com.alvonix.game.glory.data.MonsterTable.monsterList;
   }

   @Override
   protected final void a(float secondsElapsed) {
      if(this.idle) {
         super.a(secondsElapsed);
      } else {
         // The end check comes before the step, so the frame that sets idle still runs the step
         // block below once.
         if(this.currentIndex >= this.counters.size()) {
            this.idle = true;
            ((AlvonixTD) org.obvorio.anddev.utils.GameManager.getInstance().getContext()).a(new WaveEndTask(this));
         }

         // With interval 5 the first release comes on the sixth active frame (tick 0 to 4 counted
         // first), then every fifth frame, because tick restarts at 0 and is raised to 1 right
         // away.
         if(this.interval <= this.tick) {
            this.tick = 0;
            if(this.currentIndex < this.counters.size()) {
               DigitCounterScene counter = (DigitCounterScene)this.counters.get(this.currentIndex);
               if(counter != null) {
                  counter.active = false;
               }
            }

            AlvonixTDApp app = org.obvorio.anddev.utils.GameManager.getInstance().getApp();
            // Runs on every step while not idle, not just once per wave.
            if(app.level == 4 && this.magicEnabled) {
               app.markStudiedAgain("magic");
               com.alvonix.game.glory.GameManager.getInstance().gameScene.fireMagicTower();
            }

            ++this.currentIndex;
         }

         ++this.tick;
         super.a(secondsElapsed);
      }
   }
}
