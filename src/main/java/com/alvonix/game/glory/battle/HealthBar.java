/*
 * Per-creep health bar attached to the HUD layer. show() makes it visible and sizes the fill. Each
 * update then moves the bar over the creep and hides it after showTicks (80) updates, and once
 * deathStarted is seen it hides for good and queues a HealthBarRemover.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.AlvonixTD;

public final class HealthBar extends org.anddev.andengine.d.c.c{
	public Creep monster;
	public org.anddev.andengine.d.c.c fill;
	public boolean dead=false;
	public boolean visible=false;
	public int showTicks=80;
	public int elapsed=0;
	
	public HealthBar(Creep creep, float x, float width){
		super(x, -105, width,3);
		this.monster=creep;
		fill=new org.anddev.andengine.d.c.c(0,0,width,3);
		c(fill);
		org.obvorio.anddev.utils.GameManager.getInstance().getScene().d(org.obvorio.anddev.utils.GameScene.LAYER_HUD).c(this);
		a(1,0,0);
		fill.a(0,1,0);
		applyVisibility();
	}
	
	private void applyVisibility(){
		b(visible);
		fill.b(visible);
	}
	
	@Override
	protected final void a(float deltaTime){
		// No work happens once dead or while monster.hitPending is set.
		if(!dead&&!(monster.hitPending)){
			if(monster.deathStarted){
				dead=true;
				visible=false;
				applyVisibility();
				AlvonixTD activity=(AlvonixTD) org.obvorio.anddev.utils.GameManager.getInstance().getContext();
				HealthBarRemover remover=new HealthBarRemover(this);
				activity.a(remover);
			}
			if(visible){
				if(elapsed>=showTicks){
					elapsed=0;
					visible=false;
					applyVisibility();
				}
				elapsed++;
				//follow the monster
				float monsterWidth=monster.f_();
				float monsterHalfWidth=0.5f*monsterWidth;
				// Half of the half width is a quarter width, so an 80-wide creep at x 100 puts the
				// bar at x 120, 5 above the creep's y.
				float x=monster.u()+0.5f*monsterHalfWidth;
				float y=monster.v()-5;
				b(x,y);
			}
		}
		super.a(deltaTime);
	}
	
	public final void updateFill(){
		// Fill fraction is health/maxHealth. At health 30 and maxHealth 60 on a 40-wide bar,
		// the fill is 20 wide. A maxHealth of 0 gives an infinite or NaN width.
		float percent=monster.health/monster.maxHealth;
		float fillWidth=percent*f_();
		fill.h(fillWidth);
	}
	
	public final void show(){
		visible=true;
		elapsed=0;
		applyVisibility();
		updateFill();
	}
	
	/**
	 * Only the fill is hidden; the bar itself and visible stay as they are.
	 */
	public final void hide(){
		fill.b(false);
	}
	
}
