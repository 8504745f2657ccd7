/*
 * Arrow-firing tower with two phases shared through firing, frameCounter and cooldownDone. In the
 * search phase onLevelChanged ticks the cooldown and starts a shot only when findFirstTarget
 * succeeds. In the firing phase it counts fireFrames updates and calls onFire part-way through to
 * launch an ArrowShot. onHit applies an upgrade level by spending battle gold, reloading stats and
 * switching frames, and onTouchAction opens or closes the upgrade panel for this tower.
 */
package com.alvonix.game.glory.battle;

import android.graphics.PointF;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.AlvonixTDApp;
import com.alvonix.game.glory.data.GameResourceManager;

import java.util.concurrent.CopyOnWriteArrayList;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.opengl.c.c_2;

public final class ArrowTower extends Turret {
	public int shotCount3;
	public PointF lastPosition;
	public boolean firing;
	/**
	 * The firing phase lasts fireFrames (8) updates, and the arrow leaves on update reloadFrame
	 * (6) of it.
	 */
	public int fireFrames;
	public int reloadFrame;
	public int frameCounter;
	public int totalShots;
	
	public ArrowTower(float pX, float pY, org.anddev.andengine.opengl.c.e.c pTR) {
		super(pX, pY, pTR);
		firing = false;
		fireFrames = 8;
		reloadFrame = 6;
		frameCounter = 0;
		totalShots = 0;
		
		maxX = 10.0F;
		rangeTiles = 30;
		cooldownTicks = 30;
    	// With rangeTiles 30 this is 150.
    	attackRange = rangeTiles * 5;
    	
    	typeName = "ArrowsTower";
    	targets = new CopyOnWriteArrayList();
    	selected = false;
    	
    	maxY = 10;
    	// 30 / 30 * 8 gives a reloadTime of 8.
    	reloadTime = cooldownTicks / 30.0F * 8;
    	centerX = f_() * 0.5F;
    	centerY = h() * 0.5F;
    	
    	splash = true;
	}
	@Override
    public final void onLevelChanged() {
    	// Nothing happens while active is set or while updateBuildAnimation still returns true.
    	if (!active && !updateBuildAnimation()) {
    		if(firing) {
    			frameCounter = frameCounter + 1;
    			
   		    	// The reset is checked before the reload frame, so frameCounter runs from 1 to 8
   		    	// and onFire runs once per shot, on the sixth update.
   		    	if(frameCounter == fireFrames) {
    		    	frameCounter = 0;
    		    	firing = false;
				}
   		    	// The arrow is released part-way through the shooting animation
   		    	if(frameCounter == reloadFrame) {
   		    		onFire();
   		    	}
    		} else {
				tickCooldown();

				// If no target is found, cooldownDone stays true, so the search is retried on
				// every later update.
				if(cooldownDone) {
					boolean attack = findFirstTarget();
					
					if(attack) {
						totalShots = totalShots + 1;
						cooldownDone = false;
						firing = true;
						shotCount3 = 0;
		    			lastPosition = new PointF();
		    			lastPosition.x = target.u();
		    			lastPosition.y = target.v();
		    			
		    			if(upgrade != null) {
		    				upgrade.b(false);
		    			}
					} else {
						if(upgrade != null) {
							upgrade.b(true);
						}
					}
				}
    		}
		
		}

	}
	@Override
    public final void onHit(int pLevel) {
    	// The gold spent is cooldownTicks except at level 1, where fireRate is used; every level
    	// other than 1 also attaches a ResultScene effect.
    	int largest = cooldownTicks;
    	if(pLevel == 1) {
    		largest = fireRate;
    	} else {
    		ResultScene scene = new ResultScene();
        	c(scene);    
    	}
    	AlvonixTDApp app = org.obvorio.anddev.utils.GameManager.getInstance().getApp();
    	GameManager man = GameManager.getInstance();
                	

    			 app.gameState.spendBattleGold(largest);
                 man.gameScene.updateWaveDisplay();
    	// Each level loads its stats and switches to frame level minus one, and from level 2
    	// rangeSprite gets the same frame. Levels 4 and 5 destroy any existing badge before
    	// attaching a new TowerLevelBadge.
    	switch (pLevel) {
    		case 1:
    			loadStats(1, 1);
    			e(0);    		    			
    			break;
    		case 2:
    			loadStats(2, 1);
    			e(1);
    			rangeSprite.e(1);    		    			
    			break;
    		case 3:
    			loadStats(3, 1);
    			e(2);
    			rangeSprite.e(2);   	
    			upgrade = new TowerLevelBadge(3);
    			c(upgrade);       		    			
    			break;
    		case 4:
    			loadStats(4, 1);
    			e(3);
    			rangeSprite.e(3);   
    			if(upgrade != null) {
    				upgrade.destroy();
    			}
    			upgrade = new TowerLevelBadge(4);
    			c(upgrade);	
    			break;
    		case 5:
    			loadStats(5, 1);
    			e(4);   
    			rangeSprite.e(4); 
    			if(upgrade != null) {
    				upgrade.destroy();
    			}
    			upgrade = new TowerLevelBadge(5);
    			c(upgrade);
    			break;

    	}
    }
	@Override
    public final void onFire() {
   	  org.anddev.andengine.e.b.a.a.a.a.h anim = (org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager.getInstance().towerArrow.get(1);
   	c_2 tr = (c_2) GameResourceManager.getInstance().towerArrow.get(0);

   	  org.anddev.andengine.e.b.a.a.a.a.i region = null;
   	org.anddev.andengine.opengl.c.e.c r = null;
   	// Types 1 and 2 take arrow tile 1, types 3 and 4 take tile 2 split into two columns, and type
   	// 5 takes tile 3; any other towerType leaves r null.
   	switch(towerType) {
   		case 1:
   		case 2:
   			region = anim.a(1);
   	        r = new org.anddev.andengine.opengl.c.e.c(tr, region.f(), region.g(), region.d(), region.e(), 1, 1);  	        		
   			break;
   		case 3:
   		case 4:
   			region = anim.a(2);
   	        r = new org.anddev.andengine.opengl.c.e.c(tr, region.f(), region.g(), region.d(), region.e(), 2, 1);  	    

   			break;
   		case 5:
   			region = anim.a(3);
   	        r = new org.anddev.andengine.opengl.c.e.c(tr, region.f(), region.g(), region.d(), region.e(), 1, 1);  	    

   			break;
   	}
      	
      PointF position = new PointF();
      // The target's position at fire time is handed to the projectile.
      position = new PointF(target.u(), target.v());
      	float x = this.u();
      	float y = this.v();

   	// The launch point is the tower's top-left plus half its height and half its width for type 1,
   	// or 0.45 of its width for types 2 to 5; a 60-wide type 2 tower at x 100 launches from x 127.
   	switch(towerType) {
   		case 1:
   			float pX1 = 0.5F;
   	      	float pY1 = 0.5F;
	      	x = x + f_() * pX1;
	      	y = y + h() * pY1;
   			break;
   		case 2:
   			float pX2 = 0.45F;
   	      	float pY2 = 0.5F;
	      	x = x + f_() * pX2;
	      	y = y + h() * pY2;
   			break;
   		case 3:
   			float pX3 = 0.45F;
   	      	float pY3 = 0.5F;
	      	x = x + f_() * pX3;
	      	y = y + h() * pY3;
   			break;
   		case 4:
   			float pX4 = 0.45F;
   	      	float pY4 = 0.5F;
	      	x = x + f_() * pX4;
	      	y = y + h() * pY4;
   			break;
   		case 5:
   			float pX5 = 0.45F;
   	      	float pY5 = 0.5F;
	      	x = x + f_() * pX5;
	      	y = y + h() * pY5;
   			break;
   	}
      	ArrowShot projectile = new ArrowShot(towerType, target, this.buildCost, position, x, y, r);
      	
      	AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().arrowTowerAttackSound);
      	GameManager.getInstance().effectManager.add((a_2) projectile);
      }

	@Override
      public final void onTouchAction() {
    	  
          GameManager man = GameManager.getInstance();

    	  // Touches are ignored while a hint panel exists and its step is below 3.
    	  if(man.gameScene.hintPanel == null || man.gameScene.hintPanel.step >= 3) {

    	  if((man.battleScene.tower == this)) {
    		  man.closeUpgradePanel();
    	  } else {
    	      AlvonixTDApp app = org.obvorio.anddev.utils.GameManager.getInstance().getApp();
    		// Upgrading is allowed only while towerType is below app.arrowMaxLevel.
    		boolean hasGold = towerType < app.arrowMaxLevel;
    		
			// The panel is offered the next level, capped at 5; for a towerType outside 1..5 no
			// panel is shown, but hide and showRangeCircle still run.
			switch(this.towerType) {
			case 1:
				man.battleScene.show(this, 2, hasGold);
				break;
			case 2:
				man.battleScene.show(this, 3, hasGold);
				break;
			case 3:
				man.battleScene.show(this, 4, hasGold);
				break;
			case 4:
				man.battleScene.show(this, 5, hasGold);
				break;
			case 5:
				man.battleScene.show(this, 5, hasGold);
				break;
    		}
            man.battleScene.hide();         	  
			showRangeCircle();  
    	  }
    	  }
    	  
      }

}
