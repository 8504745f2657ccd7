/*
 * The two-argument a sends the one-element array {4} to the static BattleScene.dispatchRequest;
 * the one-argument a is empty.
 */
package com.alvonix.game.glory.battle2;

final class ModeFourListener implements org.anddev.andengine.d.a.e
{
	final BattleScene owner;

	ModeFourListener(BattleScene battleScene)
	{
		this.owner = battleScene;
	}

	@Override
	public final void a(Object object) {
	}

	@Override
	public final void a(org.anddev.andengine.h.a.e event, Object object)
	{
		BattleScene.dispatchRequest(new int[] {
				4
		});
	}
	
}
