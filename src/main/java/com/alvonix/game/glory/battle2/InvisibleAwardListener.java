/*
 * Modifier callback whose two-argument a() passes a new EarlyWaveScene to
 * WaveSequenceScene.transitionTo, while its one-argument a() does nothing; PowerupScreen creates
 * one when level 4 is reached.
 */
package com.alvonix.game.glory.battle2;

final class InvisibleAwardListener
implements org.anddev.andengine.d.a.e
{
final PowerupScreen owner;
@Override
public final void a(final Object sender)
{
}

@Override
public final void a(
final org.anddev.andengine.h.a.e modifier,
final Object object)
{
			// Also uses wave list 9, the same as FreezeAwardListener.
			int[] waves=new int[1];
			waves[0]=9;
			WaveSequenceScene.transitionTo(new EarlyWaveScene(waves));
}

InvisibleAwardListener(final PowerupScreen screen)
{
super();
this.owner = screen;
}
}
