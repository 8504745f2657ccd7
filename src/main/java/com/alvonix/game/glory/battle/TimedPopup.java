/*
 * Revival sequence for a creep. The constructor builds a six-frame overlay from region 77 and a
 * marker from region 3, places both relative to the creep's u() and v(), and adds the marker to
 * the background layer and the overlay to the game layer. After delay updates, the update step
 * calls b on the overlay, marker and creep, passes renascenceSound to applyEffectSettings, and
 * starts the overlay with a PopupFinishListener, which later calls dismiss to post a
 * PopupDismissTask.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.opengl.c.c_2;

public final class TimedPopup extends a_2
{
  Creep creep;
  public float delay;
  public float elapsed;
  /**
   * Never set in the constructor, so it starts false; once true, every update returns early and
   * the sequence runs only once.
   */
  boolean done;
  org.anddev.andengine.d.f.d marker;
  org.anddev.andengine.d.f.a overlay;

  public TimedPopup(Creep creep)
  {
    delay = 100F;
    elapsed = 0.0F;
    this.creep = creep;
    org.anddev.andengine.e.b.a.a.a.a.h summonGUI = (org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().gameUi.get(1); 
    c_2 creepAnimation = (c_2)GameResourceManager.getInstance().gameUi.get(0);
    org.anddev.andengine.e.b.a.a.a.a.i creepRegion = summonGUI.a(77);

    overlay = new org.anddev.andengine.d.f.a(0.0F, 0.0F, (new org.anddev.andengine.opengl.c.e.c(creepAnimation, creepRegion.f(), creepRegion.g(), creepRegion.d(), creepRegion.e(), 6, 1)).r());
    marker = new org.anddev.andengine.d.f.d(0.0F, 0.0F, summonGUI.a(3).p());
    overlay.b(false);

    float tempX = creep.u();
    float tempY = creep.v();
    
    marker.b(tempX, tempY);

    float _x = creep.u() + ((creep.f_() * .5f) - (overlay.f_() * .5F));
    float _y = creep.v() + ((creep.h() * .5f) - (overlay.h() * .5F));
    overlay.b(_x, _y);
    GameManager.getInstance().d(org.obvorio.anddev.utils.GameScene.LAYER_BACKGROUND).c(marker);
    GameManager.getInstance().d(org.obvorio.anddev.utils.GameScene.LAYER_GAME).c(overlay);

  }

  @Override
  protected final void a(float pSecondsElapsed)
  {
    super.a(pSecondsElapsed);
    if(done)
      return;
    
    // elapsed counts calls, not seconds: from 0 with delay 100, the branch runs on the 101st
    // update.
    if(elapsed >= delay) {
      done = true;
      overlay.b(true);
      marker.b(false);
      creep.b(true);
      AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().renascenceSound);
      org.anddev.andengine.d.f.b finishListener = new PopupFinishListener(this);
      // The listener clears the creep's hitPending, which is what lets a Destroyer move again, and
      // then calls dismiss.
      overlay.a(100L, finishListener);
      elapsed = 0.0F;
    }
    
    elapsed += 1.0F;
  }

  /**
   * Posts a PopupDismissTask to the game context instead of calling E() here.
   */
  public final void dismiss()
  {
    PopupDismissTask dismissTask = new PopupDismissTask(this);
    ((AlvonixTD)org.obvorio.anddev.utils.GameManager.getInstance().getContext()).a(dismissTask);
  }
}
