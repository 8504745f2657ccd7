/*
 * Listener tied to one slot and its RoutePlacer: the two-argument callback sets enabled again, so
 * slot touches reach the WaveController, then applies a two-step modifier sequence to the slot;
 * the one-argument callback does nothing.
 */
package com.alvonix.game.glory.battle;

final class SlotReleaseListener
	implements org.anddev.andengine.d.a.e
{
	SlotReleaseListener(RoutePlacer routeplacer1, org.anddev.andengine.d.f.a sprite)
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
  }

  @Override
  public final void a(org.anddev.andengine.h.a.e event, Object data)
  {
    owner.enabled = true;
    org.anddev.andengine.d.f.a s = slot;
    // The second step's last two arguments are the first step's reversed, 1.3 back to 1.0, so the
    // sequence ends on the value it started from.
    org.anddev.andengine.d.a.d modifiers[] = new org.anddev.andengine.d.a.d[] {
    	new org.anddev.andengine.d.a.m(1.0F, 1.0F, 1.3F),
    	new org.anddev.andengine.d.a.m(1.0F, 1.3F, 1.0F)
        };
    s.a(new org.anddev.andengine.d.a.f(new org.anddev.andengine.d.a.n(modifiers)));
  }
}
