/*
 * Both callbacks are empty, so this listener reacts to nothing; it only keeps the BattleScene it
 * was built with.
 */
package com.alvonix.game.glory.battle2;

final class NoOpListener implements org.anddev.andengine.d.a.e
{
	
	final BattleScene owner;
	
	NoOpListener(BattleScene battleScene)
	{
		owner = battleScene;
	}
	
	@Override
	public final void a(Object object)
	{
	}
	
	@Override
	public final void a(org.anddev.andengine.h.a.e event, Object object)
	{
	}
	
}
