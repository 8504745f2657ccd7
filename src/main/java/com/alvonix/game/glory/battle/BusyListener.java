/*
 * Listener holding a NumberDisplay: its two-argument callback clears the display's busy flag, and
 * its one-argument callback does nothing.
 */
package com.alvonix.game.glory.battle;

final class BusyListener
	implements org.anddev.andengine.d.a.e
{
  BusyListener(NumberDisplay numberdisplay)
  {
    super();
    owner = numberdisplay;
  }

  final NumberDisplay owner;

  @Override
  public final void a(Object data)
  {
  }

  @Override
  public final void a(org.anddev.andengine.h.a.e event, Object data)
  {
    owner.busy = false;
  }
}
