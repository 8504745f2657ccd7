/*
 * One-shot impact animation with two parts: an effect region picked by level from
 * towerTurretUpgrade and a marker region cut from towerTurret. The constructor builds both and
 * adds them to their layers, but nothing starts until the creator clears armed, after which the
 * next update() runs start() once. start() gives both parts positions derived from this object,
 * gives the marker a modifier reporting to HitListener and gives the effect a FadeOutListener.
 * Once both listeners have cleared their flags, a later update() calls destroy(), which posts a
 * DisposeTask to the activity.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.opengl.c.c_2;

public final class AreaEffect extends MenuScene {
	org.anddev.andengine.d.f.a effectSprite;
	org.anddev.andengine.d.f.a markerSprite;
	/**
	 * Cleared by FadeOutListener. destroy() needs this and awaitingHit both to be false.
	 */
	public boolean effectRunning = true;
	public boolean awaitingHit = true;
	/**
	 * The creator clears this; ArcShot does so after adding the effect to the animation manager.
	 * Until then update() does nothing.
	 */
	public boolean armed = true;
	/**
	 * Makes start() run only once, on the first update() after armed is cleared.
	 */
	public boolean firstRun = true;
	
	public AreaEffect(int level) {
		org.anddev.andengine.e.b.a.a.a.a.i regionData;
		org.anddev.andengine.opengl.c.e.c effectRegion;
		// Levels 1 to 5 take effect regions 0 to 4 of towerTurretUpgrade and marker regions 1, 1,
		// 2, 2, 3 of towerTurret. The effect region gets 5, 1 as its last arguments and the marker
		// gets 1, 1.
		switch (level) {
		case 1: 
			org.anddev.andengine.e.b.a.a.a.a.h sheet1 = (org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().towerTurretUpgrade.get(1);
			c_2 effectTexture = ((c_2)GameResourceManager.getInstance().towerTurretUpgrade.get(0));
		    regionData = sheet1.a(0);
		     effectRegion = new org.anddev.andengine.opengl.c.e.c(effectTexture,regionData.f(),regionData.g(),regionData.d(),regionData.e(),5,1);
			regionData = ((org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().towerTurret.get(1)).a(1);
			break;
		case 2: 
			org.anddev.andengine.e.b.a.a.a.a.h sheet2 = (org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().towerTurretUpgrade.get(1);
			c_2 effectTexture2 = ((c_2)GameResourceManager.getInstance().towerTurretUpgrade.get(0));
		    regionData = sheet2.a(1);
		     effectRegion = new org.anddev.andengine.opengl.c.e.c(effectTexture2,regionData.f(),regionData.g(),regionData.d(),regionData.e(),5,1);
			regionData = ((org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().towerTurret.get(1)).a(1);
			break;
		case 3: 
			org.anddev.andengine.e.b.a.a.a.a.h sheet3 = (org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().towerTurretUpgrade.get(1);
			c_2 effectTexture3 = ((c_2)GameResourceManager.getInstance().towerTurretUpgrade.get(0));
		    regionData = sheet3.a(2);
		     effectRegion = new org.anddev.andengine.opengl.c.e.c(effectTexture3,regionData.f(),regionData.g(),regionData.d(),regionData.e(),5,1);
			regionData = ((org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().towerTurret.get(1)).a(2);
			break;
		case 4: 
			org.anddev.andengine.e.b.a.a.a.a.h sheet4 = (org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().towerTurretUpgrade.get(1);
			c_2 effectTexture4 = ((c_2)GameResourceManager.getInstance().towerTurretUpgrade.get(0));
		    regionData = sheet4.a(3);
		     effectRegion = new org.anddev.andengine.opengl.c.e.c(effectTexture4,regionData.f(),regionData.g(),regionData.d(),regionData.e(),5,1);
			regionData = ((org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().towerTurret.get(1)).a(2);
			break;
		case 5: 
			org.anddev.andengine.e.b.a.a.a.a.h sheet5 = (org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().towerTurretUpgrade.get(1);
			c_2 effectTexture5 = ((c_2)GameResourceManager.getInstance().towerTurretUpgrade.get(0));
		    regionData = sheet5.a(4);
		     effectRegion = new org.anddev.andengine.opengl.c.e.c(effectTexture5,regionData.f(),regionData.g(),regionData.d(),regionData.e(),5,1);
			regionData = ((org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().towerTurret.get(1)).a(3);
			break;
	    default:
	    	effectRegion=null;
			regionData=null;
			break; 
		}
		// The marker region comes from the turret atlas and is cut from its texture.
		c_2 markerTexture = ((c_2)GameResourceManager.getInstance().towerTurret.get(0));
		org.anddev.andengine.opengl.c.e.c markRegion = new org.anddev.andengine.opengl.c.e.c(markerTexture,regionData.f(),regionData.g(),regionData.d(),regionData.e(),1,1); 
		effectSprite = new org.anddev.andengine.d.f.a(0.0f, 0.0f, effectRegion.r());
		effectSprite.b(false);
		markerSprite = new org.anddev.andengine.d.f.a(0.0f, 0.0f, markRegion.r());
		markerSprite.b(false);
		// Marker goes on LAYER_BACKGROUND, effect on LAYER_GAME, both hidden until start.
		GameManager.getInstance().d(org.obvorio.anddev.utils.GameScene.LAYER_BACKGROUND).c(markerSprite);
		GameManager.getInstance().d(org.obvorio.anddev.utils.GameScene.LAYER_GAME).c(effectSprite);
	}
	
	@Override
	public final void start(){
		// The effect is offset back by 30% of its f_() and 50% of its h() from this object's u(),
		// v().
		this.effectSprite.b(this.u()-(effectSprite.f_()*0.3f),this.v()-(effectSprite.h()*0.5f));
		// The marker is given this object itself rather than coordinates.
		this.markerSprite.b(this);
		effectSprite.b(true);
		markerSprite.b(true);
		
		HitListener listen2 = new HitListener(this);
		org.anddev.andengine.d.a.a hitModifier = new org.anddev.andengine.d.a.a(10.0f,1.0f,0.0f,listen2);
		markerSprite.a(hitModifier);
		FadeOutListener listen = new FadeOutListener(this);
		effectSprite.a(100L, listen);
	}
	
	
	@Override
    public final void update(){
		// Call order: armed is cleared, then one update() runs start(), then later calls poll the
		// two listener flags and destroy once both are false.
		if(!armed){
			if(firstRun){
				 firstRun=false;
				 start();
			}else{
		     if((!effectRunning)&&(!awaitingHit)){this.destroy();}
			}
		}  
	}
	
	@Override
	public final void destroy(){
		// Sprite cleanup runs later as a DisposeTask posted to the activity, while the base
		// destroy runs at once.
		AlvonixTD act = (AlvonixTD) org.obvorio.anddev.utils.GameManager.getInstance().getContext();
		act.a(new DisposeTask(this));
		super.destroy();
	}

}
