/*
 * Periodic flash over a turret tower from level 3 up, using tiles 7, 8 and 9 of the turret atlas
 * for levels 3, 4 and 5. While not inactive, tick() counts up to cycleLength and then starts a
 * flash. Its FlashResetListener resets the sprite and picks a new cycleLength. TurretTower calls
 * hide() when a burst starts and activate() while it finds no target.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.opengl.c.c_2;

public final class TowerLevelIndicator extends Aura {
	
	public int level;
	public org.anddev.andengine.d.f.a sprite;
    public boolean inactive = true;
    public boolean flashing;
    /**
     * With cycleLength 120 and cycleCounter 0, the counter reaches 120 on the 120th tick. flashing
     * is set on the 121st tick and the flash starts on the 122nd.
     */
    public int cycleLength = 120;
    public int cycleCounter = 0;
	
	public TowerLevelIndicator(int state){
		super();
		org.anddev.andengine.opengl.c.e.c flashRegion = null;
		level = state;
		org.anddev.andengine.e.b.a.a.a.a.i textureRegion;
		org.anddev.andengine.e.b.a.a.a.a.h tiles;
		c_2 tileTexture;
		switch (level) { 
		case 3: 
			tiles = (org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().towerTurret.get(1);
			tileTexture = ((c_2)GameResourceManager.getInstance().towerTurret.get(0));
		    textureRegion = tiles.a(7);
			flashRegion = new org.anddev.andengine.opengl.c.e.c(tileTexture,textureRegion.f(),textureRegion.g(),textureRegion.d(),textureRegion.e(),5,1);
			break;
		case 4: 
			tiles = (org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().towerTurret.get(1);
			tileTexture = ((c_2)GameResourceManager.getInstance().towerTurret.get(0));
		    textureRegion = tiles.a(8);
			flashRegion = new org.anddev.andengine.opengl.c.e.c(tileTexture,textureRegion.f(),textureRegion.g(),textureRegion.d(),textureRegion.e(),5,1);
			break;
		case 5: 
			tiles = (org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().towerTurret.get(1);
			tileTexture = ((c_2)GameResourceManager.getInstance().towerTurret.get(0));
		    textureRegion = tiles.a(9);
			flashRegion = new org.anddev.andengine.opengl.c.e.c(tileTexture,textureRegion.f(),textureRegion.g(),textureRegion.d(),textureRegion.e(),5,1);
			break;
		}
        sprite = new org.anddev.andengine.d.f.a(0.0f, 0.0f, flashRegion.r());
        setup();
	}
	
	@Override
	public final void setup() {
		sprite.b(false); 
		sprite.f(0.6f);
		c(sprite);
		// setup() leaves the indicator running, so it starts ticking without an activate() call.
		inactive=false;
	}

	@Override
	public final void tick() {
		if(!inactive){
			if(flashing){
				flashing = false;
				sprite.b(true);
				FlashResetListener flasher = new FlashResetListener(this);
				sprite.a(200L,flasher);
			}else{
				if(cycleCounter>=cycleLength){
					flashing = true; cycleCounter = 0;
				}else{
				cycleCounter++;		
				}
			}
		}
	}

	/**
	 * hide() keeps cycleCounter, so activate() resumes the count where it stopped.
	 */
	@Override
	public final void hide() {
		 sprite.b(false);
		 sprite.e(0);
		 inactive = true;
	}

	@Override
	public final void updatePosition() {
		 super.updatePosition();
		 float offsetX = 0; float offsetY = 0;
		switch (level) {
			case 1:
				
				break; 
			case 2: 
				
				break; 
			case 3: 
				// Levels 3 to 5 centre the sprite across s()'s f_() and shift it by 0.63 of its
				// h(). A 64 by 64 parent with a 32 by 40 sprite gives 16 and 6.8. Levels 1 and 2
				// keep 0, 0.
				offsetX = ((org.anddev.andengine.d.e.b)this.s()).f_()*0.5f-sprite.f_()*0.5f;
				offsetY = ((org.anddev.andengine.d.e.b)this.s()).h()*0.5f-sprite.h()*0.63f;
				break; 
			case 4: 
				offsetX = ((org.anddev.andengine.d.e.b)this.s()).f_()*0.5f-sprite.f_()*0.5f;
				offsetY = ((org.anddev.andengine.d.e.b)this.s()).h()*0.5f-sprite.h()*0.63f;
				break; 
			case 5: 
				offsetX = ((org.anddev.andengine.d.e.b)this.s()).f_()*0.5f-sprite.f_()*0.5f;
				offsetY = ((org.anddev.andengine.d.e.b)this.s()).h()*0.5f-sprite.h()*0.63f;
				break; 
			}
	     this.b(offsetX,offsetY);
	}
	
	@Override
	public final void activate(){
		 inactive = false;
	 }

	@Override
     public final void release(){
		 this.G();
    	 super.release();
     }
	
	
}
