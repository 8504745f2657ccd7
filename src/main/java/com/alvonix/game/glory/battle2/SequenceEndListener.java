/*
 * StartButtonSprite attaches this listener to its touch sequence. The one-argument a calls e(1) on
 * the object it receives. The two-argument a calls e(0) on it and then sends empty message 5 to
 * the activity's uiHandler.
 */
package com.alvonix.game.glory.battle2;

import com.alvonix.game.glory.AlvonixTD;

import org.anddev.andengine.d.c_2;

final class SequenceEndListener implements org.anddev.andengine.d.a.e
{
	
	final StartButtonSprite parentSprite;
	
	SequenceEndListener(StartButtonSprite startButtonSprite)
	{
		this.parentSprite = startButtonSprite;
	}
	
	@Override
	public final void a(Object object)
	{
		
		((org.anddev.andengine.d.f.a) (c_2) object)
		.e(1);
		
	}
	
	@Override
	public final void a(org.anddev.andengine.h.a.e event, Object object)
	{
		
		((org.anddev.andengine.d.f.a) (c_2) object)
		.e(0);
		((AlvonixTD) org.obvorio.anddev.utils.GameManager.getInstance().getContext()).uiHandler.sendEmptyMessage(5);
		
	}
	
}
