package org.obvorio.anddev.utils;

import org.anddev.andengine.d.a_2;

public final class TransitionScene extends a_2
{
	/**
	 * Static, so a change affects every transition.
	 */
	public static float transitionDuration = 0.5f;
	public static float fadeDuration = 0.5f;
	
	org.anddev.andengine.d.c.c overlay;

	public TransitionScene() 
	{
		// A black rectangle the size of the screen.
		float width = GameManager.getInstance().getScreenWidth();
		float height = GameManager.getInstance().getScreenHeight();		
		overlay = new org.anddev.andengine.d.c.c(0, 0, width, height);
		overlay.a(0, 0, 0);
		c(overlay);	
	}
	
	
	public void setAlpha(float alpha)
	{
		overlay.g(alpha);
	}
	
	
	/**
	 * Runs the modifier with 1 then 0; FadeOutListener then sets the alpha to 0 and exits the scene.
	 */
	public void fadeIn()
	{
		// create a fade-in the next frame
		org.anddev.andengine.d.a.a fade = 
			new org.anddev.andengine.d.a.a(fadeDuration, 1, 0, new FadeOutListener(this));
		
		overlay.a(fade);
	}
		
	
	public void startSplash()
	{
		// create a delay, followed by a fade
		org.anddev.andengine.c.b.c.b delay =
			new org.anddev.andengine.c.b.c.b(transitionDuration, false, new IntroFadeListener(this));
		
		a(delay);
	}
	
	
	/**
	 * Runs with 0 then 1; FadeInListener then sets the alpha to 1.
	 */
	public void fadeOut()
	{
		// create a fade-out the next frame
		org.anddev.andengine.d.a.a fade = 
			new org.anddev.andengine.d.a.a(fadeDuration, 0, 1, new FadeInListener(this));
		
		overlay.a(fade);
	}
}
