/*
 * The two-argument a sends {9}'s counterpart {6} as a one-element array to
 * BattleScene.dispatchRequest; the other a is empty.
 */
package com.alvonix.game.glory.battle2;

final class ModeSixListener implements org.anddev.andengine.d.a.e
{
	
	final BattleScene owner;
	
	ModeSixListener(BattleScene battleScene)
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
		
		BattleScene.dispatchRequest(new int[]{6});
		
	}
	
}
