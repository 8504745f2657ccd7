/*
 * Runnable that calls E() on a TimedPopup's overlay, then its marker, then the popup itself.
 */
package com.alvonix.game.glory.battle;

final class PopupDismissTask
  implements Runnable
{
	PopupDismissTask(TimedPopup timedpopup)
  {
    super();
  	owner = timedpopup;
  }

  final TimedPopup owner;

  @Override
  public final void run()
  {
    owner.overlay.E();
    owner.marker.E();
    owner.E();
  }
}
