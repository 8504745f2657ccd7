/*
 * Attaches a level badge sprite to a tower and calls b(true) on it at a fixed interval. The
 * constructor builds the badge from towerArrow animation entry 4, 5 or 6 for levels 3, 4 or 5.
 * While not idle, tick() counts up each cycle, then calls b(true) on the badge and registers a
 * BadgeHideListener. stop() and resume() switch idle, and d_() offsets the badge against its
 * parent.
 */
package com.alvonix.game.glory.battle;

import org.anddev.andengine.opengl.c.c_2;

import com.alvonix.game.glory.data.GameResourceManager;

public final class TowerLevelBadge extends Aura {
	public org.anddev.andengine.d.f.a badgeSprite;
	public boolean upgrading;
	public boolean idle;
	public int idleCycleLength;
	public int idleCounter;
	public int level;
	
	public TowerLevelBadge(int pLevel) {
		idle = true;
		idleCycleLength = 120;
		idleCounter = 0;
		level = pLevel;
		org.anddev.andengine.opengl.c.e.c r = null;
    	// Only levels 3 to 5 set r; any other level leaves it null, and the badge construction
    	// below throws NullPointerException.
    	switch(this.level) {
    		case 3:
    			 org.anddev.andengine.e.b.a.a.a.a.h anim = (org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager.getInstance().towerArrow.get(1);
    			 c_2 tr = (c_2) GameResourceManager.getInstance().towerArrow.get(0);
    			 org.anddev.andengine.e.b.a.a.a.a.i entry = anim.a(4);
    			 r = new org.anddev.andengine.opengl.c.e.c(tr, entry.f(), entry.g(), entry.d(), entry.e(), 5, 1);
    			 break;
    		case 4:
    			 anim = (org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager.getInstance().towerArrow.get(1);
    			 tr = (c_2) GameResourceManager.getInstance().towerArrow.get(0);
    			 entry = anim.a(5);
    			 r = new org.anddev.andengine.opengl.c.e.c(tr, entry.f(), entry.g(), entry.d(), entry.e(), 5, 1);
    			 break;
    		case 5:
    			 anim = (org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager.getInstance().towerArrow.get(1);
    			 tr = (c_2) GameResourceManager.getInstance().towerArrow.get(0);
   			     entry = anim.a(6);
    			 r = new org.anddev.andengine.opengl.c.e.c(tr, entry.f(), entry.g(), entry.d(), entry.e(), 5, 1);
    			 break;
    	}
		badgeSprite = new org.anddev.andengine.d.f.a(0.0F, 0.0F, r.r());
		badgeSprite.b(false);
		badgeSprite.f(0.6F);
		c(badgeSprite);
		// Ticks count from construction onward; only stop() makes them idle again.
		idle = false;
	}

	@Override
	public final void tick() {
		if(!idle) {
			if(upgrading) {
				upgrading = false;
				badgeSprite.b(true);
	    		BadgeHideListener l = new BadgeHideListener(this);
	    		badgeSprite.a(200, l);
			} else {
				// From a reset counter, ticks 1 to 120 raise idleCounter to 120, tick 121 sets
				// upgrading and resets it, and tick 122 shows the badge, so there is one cycle
				// every 122 ticks.
				if(idleCounter == idleCycleLength) {
					upgrading = true;
					idleCounter = 0;
				} else {
					idleCounter++;
				}
			}
		}
	}
       	
	@Override
	public final void stop() {
		badgeSprite.b(false);
		badgeSprite.e(0);
		idle = true;
	}
       
	@Override
	public final void d_() {
		super.d_();
		float offsetX = 0.0F;
		float offsetY = 0.0F;
		
		// Centre the badge on the parent tower
		switch(this.level) {
			case 1:
				// The object returned by s() must be an org.anddev.andengine.d.e.b, or this cast
				// throws ClassCastException.
				offsetX = ((org.anddev.andengine.d.e.b) s()).f_() * 0.5F - badgeSprite.f_() * 0.5F;
				offsetY = ((org.anddev.andengine.d.e.b) s()).h() * 0.5F - badgeSprite.h() * 0.5F;
				break;
			case 2:
				offsetX = ((org.anddev.andengine.d.e.b) s()).f_() * 0.5F - badgeSprite.f_() * 0.5F;
				offsetY = ((org.anddev.andengine.d.e.b) s()).h() * 0.5F - badgeSprite.h() * 0.5F;
				break;
			case 3:
				offsetX = ((org.anddev.andengine.d.e.b) s()).f_() * 0.5F - badgeSprite.f_() * 0.5F;
				offsetY = ((org.anddev.andengine.d.e.b) s()).h() * 0.5F - badgeSprite.h() * 0.5F;
				break;
			// Levels 4 and 5 subtract 0.55 rather than 0.5 of badgeSprite.h(); any level outside 1
			// to 5 leaves both offsets at 0.
			case 4:
				offsetX = ((org.anddev.andengine.d.e.b) s()).f_() * 0.5F - badgeSprite.f_() * 0.5F;
				offsetY = ((org.anddev.andengine.d.e.b) s()).h() * 0.5F - badgeSprite.h() * 0.55F;
				break;
			case 5:
				offsetX = ((org.anddev.andengine.d.e.b) s()).f_() * 0.5F - badgeSprite.f_() * 0.5F;
				offsetY = ((org.anddev.andengine.d.e.b) s()).h() * 0.5F - badgeSprite.h() * 0.55F;
				break;
		}
	
		b(offsetX, offsetY);
	}

	@Override
    public final void resume() {
    	idle = false;
    }
    
	@Override
    public final void destroy() {
    	G();
    	super.destroy();
    }
}
