/*
 * Callback attached to the freeze unlock sequence in PowerupScreen; its two-argument a() opens an
 * EarlyWaveScene built from the array {9}.
 */
package com.alvonix.game.glory.battle2;

final class FreezeAwardListener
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
int[] waves=new int[1];
waves[0]=9;
WaveSequenceScene.transitionTo(new EarlyWaveScene(waves));
}

FreezeAwardListener(final PowerupScreen screen)
{
super();
this.owner = screen;
}
}
