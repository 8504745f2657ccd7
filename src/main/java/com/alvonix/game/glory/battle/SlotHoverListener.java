/*
 * Listener tied to one slot and its RoutePlacer: the one-argument callback clears enabled, so slot
 * touches go to the parent handler, and the other calls b(false) on the slot.
 */
package com.alvonix.game.glory.battle;

final class SlotHoverListener
	implements org.anddev.andengine.d.a.e
{
  SlotHoverListener(RoutePlacer routeplacer1, org.anddev.andengine.d.f.a sprite)
  {
    super();
  	owner = routeplacer1;
    slot = sprite;
  }

  final RoutePlacer owner;
  private final org.anddev.andengine.d.f.a slot;

  @Override
  public final void a(Object data)
  {
    owner.enabled = false;
  }

  @Override
  public final void a(org.anddev.andengine.h.a.e event, Object data)
  {
    slot.b(false);
  }
}
