package org.obvorio.anddev.utils;

import org.anddev.andengine.d.a_2;

public final class TransitionScene extends a_2
{
	/**
	 * Static, so a change affects every transition.
	 */
	public static float transitionDuration = 0.5f;
	public static float fadeDuration = 0.5f;
	
	org.anddev.andengine.d.c.c scene;

	public TransitionScene() 
	{
		// h takes the screen width and w the height; the rectangle is sized (h, w).
		float h = GameManager.getInstance().getScreenWidth();
		float w = GameManager.getInstance().getScreenHeight();		
		scene = new org.anddev.andengine.d.c.c(0, 0, h, w);
		scene.a(0, 0, 0);
		c(scene);	
	}
	
	
	public void setZoom(float percent)
	{
		scene.g(percent);
	}
	
	
	/**
	 * Runs the modifier with 1 then 0; FadeOutListener then zooms to 0 and exits the scene.
	 */
	public void fadeIn()
	{
		// create a fade-in the next frame
		org.anddev.andengine.d.a.a fade = 
			new org.anddev.andengine.d.a.a(fadeDuration, 1, 0, new FadeOutListener(this));
		
		scene.a(fade);
	}
		
	
	public void startSplash()
	{
		// create a delay, followed by a fade
		org.anddev.andengine.c.b.c.b delay =
			new org.anddev.andengine.c.b.c.b(transitionDuration, false, new IntroFadeListener(this));
		
		a(delay);
	}
	
	
	/**
	 * Runs with 0 then 1; FadeInListener then zooms to 1.
	 */
	public void fadeOut()
	{
		// create a fade-out the next frame
		org.anddev.andengine.d.a.a fade = 
			new org.anddev.andengine.d.a.a(fadeDuration, 0, 1, new FadeInListener(this));
		
		scene.a(fade);
	}
}
