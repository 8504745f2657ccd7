/*
 * Base scene with five child layers indexed by the LAYER_ constants, the last being a
 * TransitionScene overlay. The constructor registers the scene as its own listener for both
 * interfaces, runs onEnter, then starts the overlay fade. Touch events are routed to the press or
 * move handlers, and other actions are reported as unhandled.
 */
package org.obvorio.anddev.utils;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.d.d.b_2;

public abstract class GameScene extends b_2 implements org.anddev.andengine.d.d.c, org.anddev.andengine.d.d.d, SceneCallbacks
{
	public static int LAYER_BACKGROUND = 0;
	public static int LAYER_MENU = 1;
	public static int LAYER_GAME = 2;
	public static int LAYER_HUD = 3;
	public static int LAYER_LOADING = 4;
	
	
	public GameScene() 
	{
		// create five child layers to hold all the backgrounds, sprites and hud
		c(new a_2());    	
		c(new a_2());    	
		c(new a_2());
		c(new a_2());
		// The child order must match the LAYER_ constants, because d(LAYER_LOADING) below casts
		// index 4 to TransitionScene.
		c(new TransitionScene());
		
		a((org.anddev.andengine.d.d.c)this);
		a((org.anddev.andengine.d.d.d)this);
		
		a(true);
		
		Q();
		
		onEnter();		
		
		((TransitionScene)d(LAYER_LOADING)).fadeIn();
	}	
	
	public abstract void onTouchEvent(org.anddev.andengine.f.a.a_2 event);	
    
    @Override
    public boolean a(org.anddev.andengine.d.d.b_2 scene, org.anddev.andengine.f.a.a_2 touchEvent)
    {
    	// When touchEvent.f() is true, no handler runs, yet the event still counts as handled.
    	if(!touchEvent.f())
    	{
	        if (touchEvent.h())        	
	    		onTouchEvent(touchEvent);
	        else if(touchEvent.g())
	        	onMoveEvent(touchEvent);
	        else
	           	return false;
    	}
    			
        return true;
    }
    
    @Override
    public final boolean a(org.anddev.andengine.f.a.a_2 event, org.anddev.andengine.d.d.e touchArea)
    {
    	if(event.f()) 
		{
    		onSceneTouch(touchArea, event);
    	}
		else
		{
			if (event.h())        	
	    		onTouchEvent(event);
	        else if(event.g())
	        	onMoveEvent(event);
	        else
	           	return false;
		}
		
		return true;
    }

    public abstract void onMoveEvent(org.anddev.andengine.f.a.a_2 event);
}
