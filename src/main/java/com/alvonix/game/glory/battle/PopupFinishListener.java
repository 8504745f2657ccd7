/*
 * Handed to the overlay by TimedPopup; its callback clears the creep's hitPending, shows its
 * health bar and dismisses the popup.
 */
package com.alvonix.game.glory.battle;

final class PopupFinishListener
  implements org.anddev.andengine.d.f.b
{
	PopupFinishListener(TimedPopup timedpopup)
  {
    super();
  	owner = timedpopup;
  }

  final TimedPopup owner;

  @Override
  public final void a()
  {
    owner.creep.hitPending = false;
    owner.creep.healthBar.show();
    owner.dismiss();
  }
}
