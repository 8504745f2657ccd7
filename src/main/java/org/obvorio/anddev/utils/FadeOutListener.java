package org.obvorio.anddev.utils;

final class FadeOutListener implements org.anddev.andengine.d.a.e
{
	final TransitionScene owner;
	
	FadeOutListener(TransitionScene owner)
	{
		this.owner = owner;
	}		

	@Override
	public void a(Object pItem)
	{		
	}
	
	/**
	 * On completion sets the overlay's alpha to 0 and exits the current scene, which must be a GameScene.
	 */
	@Override
	public void a(org.anddev.andengine.h.a.e pModifier, Object pItem)
	{
		this.owner.setAlpha(0);
		((GameScene)GameManager.getInstance().getScene()).onExit();
	}
}
