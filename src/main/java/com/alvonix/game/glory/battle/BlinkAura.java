/*
 * A tower aura that flashes one sprite, cut from the towerMagic sheet, at a rate set by its level.
 * While hidden is false, tick() counts timer up to interval and sets pulsing. The next tick calls
 * b(true) and a(100, BlinkEndCallback) on the sprite, and that callback later calls b(false) and
 * e(0) on it. pause() and resume() switch tick() off and on through hidden. d_() places the aura
 * against the entity from s() with per-level factors.
 */
package com.alvonix.game.glory.battle;

import org.anddev.andengine.opengl.c.c_2;

public final class BlinkAura extends Aura{
	/**
	 * Built once in the constructor for levels 1 to 5; tick(), pause(), d_() and the callback all
	 * act on this same sprite.
	 */
	public org.anddev.andengine.d.f.a sprite;
	public boolean pulsing;
	public boolean hidden=true;
	/**
	 * Counting ticks between flashes. With the >= test in tick(), timer goes from 0 to 20 over 20
	 * ticks, the 21st tick sets pulsing and resets timer, and the 22nd tick starts the flash, so
	 * one cycle takes 22 ticks.
	 */
	public int interval=20;
	public int timer=0;
	public int level;
	
	public BlinkAura(int level){
		org.anddev.andengine.e.b.a.a.a.a.h frameset=(org.anddev.andengine.e.b.a.a.a.a.h) (com.alvonix.game.glory.data.GameResourceManager.getInstance().towerMagic.get(1));
		c_2 sheet=(c_2) (com.alvonix.game.glory.data.GameResourceManager.getInstance().towerMagic.get(0));
		org.anddev.andengine.e.b.a.a.a.a.i artRegion;
	
		this.level=level;
		// Levels 1 and 2 share frame 2, levels 3 and 4 share frame 3, and level 5 uses frame 4;
		// every case builds its region the same way and calls r() before making the sprite.
		switch(level){
			case 1:
				artRegion=frameset.a(2);
				sprite=new org.anddev.andengine.d.f.a(0,0,new org.anddev.andengine.opengl.c.e.c(sheet,artRegion.f(),artRegion.g(),artRegion.d(),artRegion.e(), 4,1).r());
				break;
			case 2:
				artRegion=frameset.a(2);
				sprite=new org.anddev.andengine.d.f.a(0,0,new org.anddev.andengine.opengl.c.e.c(sheet,artRegion.f(),artRegion.g(),artRegion.d(),artRegion.e(), 4,1).r());
				break;
			case 3:
				artRegion=frameset.a(3);
				sprite=new org.anddev.andengine.d.f.a(0,0,new org.anddev.andengine.opengl.c.e.c(sheet,artRegion.f(),artRegion.g(),artRegion.d(),artRegion.e(), 4,1).r());
				break;
			case 4:
				artRegion=frameset.a(3);
				sprite=new org.anddev.andengine.d.f.a(0,0,new org.anddev.andengine.opengl.c.e.c(sheet,artRegion.f(),artRegion.g(),artRegion.d(),artRegion.e(), 4,1).r());
				break;
			case 5:
				artRegion=frameset.a(4);
				sprite=new org.anddev.andengine.d.f.a(0,0,new org.anddev.andengine.opengl.c.e.c(sheet,artRegion.f(),artRegion.g(),artRegion.d(),artRegion.e(), 4,1).r());
				break;
			default:
				break;
		}
		// show() runs at the end of construction, so a new aura starts with hidden false;
		// MagicTower pauses its first aura right after adding it.
		show();
	}
	
	@Override
	public final void show(){
		sprite.b(false);
		sprite.f(0.4f);
		c(sprite);
		hidden=false;
	}
	
	@Override
	public final void tick(){
		if(!hidden){//don't waste processing time
			// The flash happens on the tick after pulsing is set, and clearing pulsing first sends
			// the following tick back to counting.
			if(pulsing){
				pulsing=false;
				sprite.b(true);
				BlinkEndCallback listener=new BlinkEndCallback(this);
				sprite.a(100,listener);
			}else{
				// The timer only advances while no flash is pending, and it restarts from 0 after
				// each flash.
				if(timer>=interval){
					pulsing=true;
					timer=0;
				}else{
					timer++;
				}
			}
		}
	}
	
	@Override
	public final void pause(){
		sprite.b(false);
		sprite.e(0);
		hidden=true;
	}
	
	/**
	 * Each offset is half the s() entity's size minus a per-level fraction of the sprite's own
	 * size; e.g. a parent 100 wide with a 40-wide level 1 sprite gives 50 - 28 = 22.
	 */
	@Override
	public final void d_(){
		super.d_();
		float overlapX=0;
		float overlapY=0;
		// Any level outside 1 to 5 keeps the offset at 0,0.
		switch(level){
			case 1:
				overlapX=((org.anddev.andengine.d.e.b) s()).f_()*0.5f-sprite.f_()*0.7f;
				overlapY=((org.anddev.andengine.d.e.b) s()).h()*0.5f-sprite.h()*0.8f;
				break;
			case 2:
				overlapX=((org.anddev.andengine.d.e.b) s()).f_()*0.5f-sprite.f_()*0.7f;
				overlapY=((org.anddev.andengine.d.e.b) s()).h()*0.5f-sprite.h()*0.8f;
				break;
			case 3:
				overlapX=((org.anddev.andengine.d.e.b) s()).f_()*0.5f-sprite.f_()*0.5f;
				overlapY=((org.anddev.andengine.d.e.b) s()).h()*0.5f-sprite.h()*0.7f;
				break;
			case 4:
				overlapX=((org.anddev.andengine.d.e.b) s()).f_()*0.5f-sprite.f_()*0.5f;
				overlapY=((org.anddev.andengine.d.e.b) s()).h()*0.5f-sprite.h()*0.7f;
				break;
			case 5:
				overlapX=((org.anddev.andengine.d.e.b) s()).f_()*0.5f-0.48f*sprite.f_();
				overlapY=((org.anddev.andengine.d.e.b) s()).h()*0.5f-0.65f*sprite.h();
				break;
		}
		b(overlapX,overlapY);
	}
	
	@Override
	public final void resume(){
		// Unlike show(), this does not call c(sprite) or f(...) again; it only lets tick() resume
		// counting from the current timer.
		hidden=false;
	}
	
}//end BlinkAura
