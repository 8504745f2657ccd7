/*
 * Toggles enabled the same way as ModalListener, but its two-argument a() calls menu.b(false)
 * before enabling the menu again.
 */
package com.alvonix.game.glory.battle2;

final class PanelListener implements
org.anddev.andengine.d.a.e
{
final UpgradeInfoScene menu;
@Override
public final void a(final Object o)
{
this.menu.enabled = false;
}

@Override
public final void a(final org.anddev.andengine.h.a.e e, final Object o)
{
this.menu.b(false);
this.menu.enabled = true;
}

PanelListener(final UpgradeInfoScene remoteIntentScene)
{
super();
this.menu = remoteIntentScene;
}
}
