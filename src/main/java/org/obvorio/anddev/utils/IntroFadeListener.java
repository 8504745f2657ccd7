/*
 * When the splash delay ends, starts a fadeDuration fade on the owner's overlay from 1 to 0,
 * finished by a MenuFadeListener.
 */
package org.obvorio.anddev.utils;

final class IntroFadeListener implements org.anddev.andengine.c.b.c.a  {
	final TransitionScene owner;
	
	IntroFadeListener(TransitionScene owner)
	{
		this.owner = owner;
	}	
	
	@Override
	public void a()
	{			
		// create a fade-out after completion
		org.anddev.andengine.d.a.a fade =
			new org.anddev.andengine.d.a.a(TransitionScene.fadeDuration, 1, 0, new MenuFadeListener(this));
		
		owner.overlay.a(fade);
	}
}
