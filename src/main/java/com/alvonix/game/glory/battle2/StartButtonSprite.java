/*
 * A sprite placed at 0, 0 for BattleScene. On a touch where event.f() is true, it plays
 * clickButtonSound through applyEffectSettings and starts a sequence of two m steps, (0.1, 1, 1.3)
 * and then (0.1, 1.3, 1), with a new SequenceEndListener attached. Every touch, whatever f()
 * returns, is still passed to the base class.
 */
package com.alvonix.game.glory.battle2;

import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.f.a.a_2;

final class StartButtonSprite extends org.anddev.andengine.d.f.a
{
	
	final BattleScene owner;
	
	StartButtonSprite(BattleScene battleScene, org.anddev.andengine.opengl.c.e.c c)
	{
		super(0, 0, c);
		this.owner = battleScene;
	}
	
	@Override
	public final boolean a(a_2 event, float touchOffsetX, float touchOffsetY)
	{
		
		if (event.f())
		{
			AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().clickButtonSound);
			SequenceEndListener end = new SequenceEndListener(this);
			this.a(
				new org.anddev.andengine.d.a.n(end, new org.anddev.andengine.d.a.d[] {
						new org.anddev.andengine.d.a.m(0.1F, 1F, 1.3F),
						new org.anddev.andengine.d.a.m(0.1F, 1.3F, 1F) }));
		}
		
		// Returning the base result leaves the parent's touch handling in place for every event,
		// including those where f() is false.
		return super.a(event, touchOffsetX, touchOffsetY);
	}
	
}
