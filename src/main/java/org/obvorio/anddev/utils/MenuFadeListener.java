package org.obvorio.anddev.utils;

import com.alvonix.game.glory.GameManager;

final class MenuFadeListener implements org.anddev.andengine.d.a.e
{
	final IntroFadeListener owner;
	
	MenuFadeListener(IntroFadeListener owner)
	{
		this.owner = owner;
	}		

	@Override
	public void a(Object pItem)
	{
	}

	@Override
	public void a(org.anddev.andengine.h.a.e pModifier, Object pItem)
	{
		// Exits the game GameManager's gameScene, not the engine's current scene as FadeOutListener
		// does.
		this.owner.owner.setAlpha(0);
		GameManager.getInstance().gameScene.onExit();
	}
}
