/*
 * An upgrade aura built like BlinkAura but cut from the towerMagicUpgrade sheet, using frame 0, 1
 * or 2 for levels 3, 4 and 5. tick() counts timer up to exactly interval. The next tick calls
 * b(true) and a(150, PulseEndCallback), and that callback calls b(false) and e(0). hidden switches
 * tick() off and on through pause() and resume(). d_() offsets the aura from the s() entity by
 * level, and destroy() calls G() before the Aura teardown.
 */
package com.alvonix.game.glory.battle;

import org.anddev.andengine.opengl.c.c_2;

public final class PulseAura extends Aura{
	public org.anddev.andengine.d.f.a sprite;
	public boolean pulsing;
	public boolean hidden=true;
	/**
	 * With the == test, a cycle is 120 counting ticks, one tick that sets pulsing and one flash
	 * tick, 122 ticks in all.
	 */
	public int interval=120;
	public int timer=0;
	public int level;
	
	public PulseAura(int level){
		org.anddev.andengine.opengl.c.e.c auraRegion=null;
		this.level=level;
		org.anddev.andengine.e.b.a.a.a.a.h frameset;
		c_2 sheet;
		org.anddev.andengine.e.b.a.a.a.a.i artRegion;
		// Only levels 3 to 5 assign auraRegion; MagicTower creates a PulseAura only with those
		// levels.
		switch(level){
			case 3:

				frameset=(org.anddev.andengine.e.b.a.a.a.a.h) (com.alvonix.game.glory.data.GameResourceManager.getInstance().towerMagicUpgrade.get(1));
				sheet=(c_2) (com.alvonix.game.glory.data.GameResourceManager.getInstance().towerMagicUpgrade.get(0));
				artRegion=frameset.a(0);
				auraRegion=new org.anddev.andengine.opengl.c.e.c(sheet,artRegion.f(),artRegion.g(),artRegion.d(),artRegion.e(), 5,1);
				break;
			case 4:
				frameset=(org.anddev.andengine.e.b.a.a.a.a.h) (com.alvonix.game.glory.data.GameResourceManager.getInstance().towerMagicUpgrade.get(1));
				sheet=(c_2) (com.alvonix.game.glory.data.GameResourceManager.getInstance().towerMagicUpgrade.get(0));
				artRegion=frameset.a(1);
				auraRegion=new org.anddev.andengine.opengl.c.e.c(sheet,artRegion.f(),artRegion.g(),artRegion.d(),artRegion.e(), 5,1);
				break;
			case 5:
				frameset=(org.anddev.andengine.e.b.a.a.a.a.h) (com.alvonix.game.glory.data.GameResourceManager.getInstance().towerMagicUpgrade.get(1));
				sheet=(c_2) (com.alvonix.game.glory.data.GameResourceManager.getInstance().towerMagicUpgrade.get(0));
				artRegion=frameset.a(2);
				auraRegion=new org.anddev.andengine.opengl.c.e.c(sheet,artRegion.f(),artRegion.g(),artRegion.d(),artRegion.e(), 5,1);
				break;
		}
		sprite=new org.anddev.andengine.d.f.a(0,0,auraRegion.r());
		show();
	}
	
	@Override
	public final void show(){
		sprite.b(false);
		sprite.f(0.6f);
		c(sprite);
		hidden=false;
	}
	
	@Override
	public final void tick(){
		if(!hidden){
			if(pulsing){
				pulsing=false;
				sprite.b(true);
				PulseEndCallback listener=new PulseEndCallback(this);
				sprite.a(150,listener);
			}else{
				// Because the test is == and not >=, timer must land on 120 exactly; it only ever
				// increases by one from 0, so it does.
				if(timer==interval){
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
	
	@Override
	public final void d_(){
		super.d_();
		final float overlapX;
		final float overlapY;
		// Levels 1 and 2, and any other value, keep the offset at 0,0. Level 4 uses 0.55 where
		// levels 3 and 5 use 0.65; e.g. a parent 80 high with a sprite 40 high gives 40 - 26 = 14
		// at level 3 and 40 - 22 = 18 at level 4.
		switch(level){
			case 1:
				overlapX=0;
				overlapY=0;
				break;
			case 2:
				overlapX=0;
				overlapY=0;
				break;
			case 3:
				overlapX=((org.anddev.andengine.d.e.b) s()).f_()*0.5f-sprite.f_()*0.52f;
				overlapY=((org.anddev.andengine.d.e.b) s()).h()*0.5f-sprite.h()*0.65f;
				break;
			case 4:
				overlapX=((org.anddev.andengine.d.e.b) s()).f_()*0.5f-sprite.f_()*0.52f;
				overlapY=((org.anddev.andengine.d.e.b) s()).h()*0.5f-sprite.h()*0.55f;
				break;
			case 5:
				overlapX=((org.anddev.andengine.d.e.b) s()).f_()*0.5f-sprite.f_()*0.52f;
				overlapY=((org.anddev.andengine.d.e.b) s()).h()*0.5f-sprite.h()*0.65f;
				break;
			default:
				overlapX=0;
				overlapY=0;
				break;
		}
		b(overlapX,overlapY);
	}
	
	@Override
	public final void resume(){
		hidden=false;
	}
	
	@Override
	public final void destroy(){
		// G() runs on this aura before the base Aura destroy().
		G();
		super.destroy();
	}
	
}//end PulseAura
