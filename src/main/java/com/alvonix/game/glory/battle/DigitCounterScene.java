/*
 * Shows a number as a row of white digit sprites that moves out and back under two modifiers, then
 * detaches itself. The constructor builds one 15 by 23 sprite per digit from
 * GameResourceManager.digitsStack. Nothing happens until a caller such as WaveScene sets active to
 * false. a() then starts a -150 to 15 modifier with a HideListener, counts holdTime frames while
 * showing is false, and starts the reverse 15 to -150 modifier with a ShowListener, which sets
 * finished and queues a ResetTask.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.AlvonixTD;

import java.util.Stack;

import org.anddev.andengine.d.a_2;

final class DigitCounterScene extends a_2 {

   /**
    * Starts true, so the scene stays still until cleared from outside.
    */
   public boolean active = true;
   public boolean firstFrame = true;
   public boolean locked = false;
   public boolean showing = false;
   public boolean finished = false;
   public int holdTime = 250;
   public int timer = 0;
   org.anddev.andengine.d.f.d digitRow;

   public DigitCounterScene(org.anddev.andengine.opengl.c.e.b texture, int value) {
      this.digitRow = new org.anddev.andengine.d.f.d(0.0F, 0.0F, texture.p());
      Stack digits = com.alvonix.game.glory.data.GameResourceManager.digitsStack(value);
      org.anddev.andengine.opengl.c.e.c digitFont = com.alvonix.game.glory.data.GameResourceManager.getInstance().numberFontWhite;

      // Walks the stack from its last index down: with three digits, index 2 sits at offset 0,
      // index 1 at 15 and index 0 at 30.
      for(int index = digits.size() - 1; index >= 0; --index) {
         int digit = ((Integer)digits.get(index)).intValue();
         org.anddev.andengine.d.f.a digitSprite = new org.anddev.andengine.d.f.a(0.0F, 0.0F, 15.0F, 23.0F, digitFont.r());
         digitSprite.e(digit);
         // x steps by 15, the sprite width, so the digits abut; y is 30 below the row's h().
         digitSprite.b(this.digitRow.f_() + (float)((digits.size() - index - 1) * 15), this.digitRow.h() - 30.0F);
         this.digitRow.c(digitSprite);
      }

      this.c(this.digitRow);
   }

   @Override
   protected final void a(float secondsElapsed) {
      super.a(secondsElapsed);
      // Stops acting once finished is set, and pauses while HideListener holds showing true.
      if(!this.active && !this.finished && !this.showing) {
         if(this.firstFrame) {
            this.firstFrame = false;
            this.a(new org.anddev.andengine.d.a.h(0.5F, -150.0F, 15.0F, new HideListener(this), org.anddev.andengine.h.a.a.b.a()));
         }

         // timer rises once per qualifying frame, so the return starts when it reaches 250;
         // setting active again ends all further ticking.
         if(this.holdTime <= this.timer) {
            this.timer = 0;
            this.active = true;
            this.a(new org.anddev.andengine.d.a.h(0.5F, 15.0F, -150.0F, new ShowListener(this), org.anddev.andengine.h.a.a.b.a()));
         }

         ++this.timer;
      }
   }

   /**
    * Called from ShowListener; E() runs later, in the ResetTask handed to AlvonixTD.a, not inside
    * this call.
    */
   public final void scheduleDetach() {
      ((AlvonixTD) org.obvorio.anddev.utils.GameManager.getInstance().getContext()).a(new ResetTask(this));
   }
}
