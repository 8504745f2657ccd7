/*
 * Callback built by ClaimTouchHandler; its two-argument a() runs claimReward on the ClaimScreen
 * reached through owner.owner, and its one-argument a() does nothing.
 */
package com.alvonix.game.glory.battle2;

final class ClaimConfirmListener
implements org.anddev.andengine.d.a.e
{
final ClaimTouchHandler owner;
@Override
public final void a(final Object sender)
{
}

@Override
public final void a(
final org.anddev.andengine.h.a.e modifier,
final Object object)
{
owner.owner.claimReward();
}

ClaimConfirmListener(final ClaimTouchHandler remoteClaimTouchHandler)
{
super();
this.owner = remoteClaimTouchHandler;
}
}
