package org.obvorio.anddev.utils;

final class FadeInListener implements org.anddev.andengine.d.a.e
{	
	final TransitionScene owner;
	
	FadeInListener(TransitionScene owner)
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
		// Alpha 1 leaves the overlay opaque; the current scene must implement SceneCallbacks or
		// the cast fails.
		this.owner.setAlpha(1);
		((SceneCallbacks)GameManager.getInstance().getScene()).onPause();
	}		
}
