package org.obvorio.anddev.utils;

import android.content.Context;
import android.media.AudioManager;

import com.alvonix.game.glory.AlvonixTDApp;

import org.anddev.andengine.c.a_2;
import org.anddev.andengine.d.d.b_2;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public final class GameManager
{
	private static GameManager instance = null; //the singleton instance
	private Context context = null; // stores the android context
	public AlvonixTDApp app; // our app coordinator
	
	private AudioManager audioManager = null; // stores the android audio manager		
	
	/**
	 * Defaults until init reads the real size from the engine.
	 */
	private int screenWidth = 800; // stores the game screen width
	private int screenHeight = 480; // stores the game screen height
	
	private GameManager() 
	{
	}
		
	public static a_2 createEngine(org.anddev.andengine.c.c.b orientation)
	{
		int height = 800;
		int width = 480;
		
		// LANDSCAPE gives a camera 800 wide and 480 high, any other orientation one 480 wide and
		// 800 high.
		if (orientation == org.anddev.andengine.c.c.b.LANDSCAPE)
		{
			height = 480;
			width = 800;
		}
		
		org.anddev.andengine.c.a.c camera = new org.anddev.andengine.c.a.c(width, height);
		
		org.anddev.andengine.c.c.a_2 engineOptions = new org.anddev.andengine.c.c.a_2(orientation, new org.anddev.andengine.c.c.a.b(), camera);

		engineOptions.i();
		engineOptions.k();
		engineOptions.b().b();
		engineOptions.a().a();

		return new org.anddev.andengine.c.d(engineOptions);
	}

	public static GameManager getInstance()
	{
		// The class lock makes concurrent first calls share one instance.
		synchronized (GameManager.class)
		{
			if(null == instance)
			{
				instance = new GameManager();
			}
			
			return instance;
		}
	}

	/**
	 * Needs the engine built by createEngine, since it is cast to that type.
	 */
	public void setUpdatesPerSecond(int updatesPerSecond)
	{
		((org.anddev.andengine.c.d)getEngine()).a(updatesPerSecond);		
	}
	
	/**
	 * context must be a BaseGameActivity whose application is a AlvonixTDApp; both casts depend
	 * on it.
	 */
	public void init(Context context)
	{
		this.context = context;
		app = (AlvonixTDApp)context.getApplicationContext();
		
		// Size is read once here; later calls keep these values.
		screenWidth = (int)getEngine().e().i();
		screenHeight = (int)getEngine().e().j();
		
		audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
		getEngine().a(this.context);
	}

	public void setHUD(org.anddev.andengine.c.a.a.a hud)
	{
		getEngine().e().a(hud);
	}
	
	public int getScreenWidth()
	{
		return screenWidth;
	}
	
	public int getScreenHeight()
	{
		return screenHeight;
	}
	
	public Context getContext()
	{
		return context;
	}
	
	public AlvonixTDApp getApp()
	{
		return app;
	}
	public a_2 getEngine()
	{
		// Before init, context is null and this throws a NullPointerException.
		return ((BaseGameActivity)context).q();
	}
	
	public b_2 getScene()
	{
		// Returns null if either step is null; showLoading uses the result without checking.
		if(getEngine().c() != null && getEngine().c().N() != null) // may throw null reference otherwise!
		{
			return getEngine().c().N();
		}
		else
		
		return null;
	}

	public void showLoading() {
		// LAYER_LOADING holds the TransitionScene added by GameScene.
		TransitionScene loadingLayer = (TransitionScene)getScene().d(GameScene.LAYER_LOADING);
		loadingLayer.fadeOut();		
	}
	
	public org.anddev.andengine.c.a.a.a getHUD()
	{
		return getEngine().e().o();
	}
	
	public org.anddev.andengine.c.a.b getCamera()
	{
		return getEngine().e();
	}
}
