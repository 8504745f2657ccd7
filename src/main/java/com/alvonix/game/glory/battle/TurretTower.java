/*
 * Turret tower that, once built, alternates between a cooldown and an 8-call firing burst driven
 * by onLevelChanged(). When the cooldown ends and a target is found, the burst starts and the
 * level indicator is hidden. On the sixth call, onFire() launches an ArcShot at the target's
 * position at that moment. onHit(buildLevel) charges for a level, loads its stats and, from level
 * 3 on, swaps in a new TowerLevelIndicator. onTouchAction() closes the upgrade panel if
 * battleScene.tower is already this tower; otherwise it offers the next level, capped at 5.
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

/**
 * Turret tower that fires a burst animation and launches an ArcShot on a fixed frame of it.
 */
public final class TurretTower extends Turret {
	
	public PointF lastShotPosition;
	public int burstCount;
	public boolean firing = false;
	public int burstLength = 8;
	/**
	 * Burst trace: frameCounter goes from 1 to 8 and onFire() runs when it hits 6. At 8 it resets
	 * to 0 and firing ends, so each burst fires one shot.
	 */
	public int fireFrame = 6;
	public int frameCounter = 0;
	public int shotCount2=0;
	
	public TurretTower(float pX, float pY, org.anddev.andengine.opengl.c.e.c pTextureRegion) {
		super(pX, pY, pTextureRegion);
		maxX = 10.0f;
		rangeTiles = 30;
		cooldownTicks = 30;
		attackRange = 150;
		typeName = "ArrowsTower";
		targets = new CopyOnWriteArrayList<Creep>();
		selected=false;
		maxY = 10;
		reloadTime = 18.0f;
		centerX = f_()*0.5f;
		centerY = h()*0.5f;
		splash=true;
	}
	
	@Override
	public final void onLevelChanged(){
		if(!this.active){
			if(!this.updateBuildAnimation()){
				if(firing){
					frameCounter++;
					if(frameCounter == burstLength){
						frameCounter=0;
						firing = false;
					}
					if(frameCounter == fireFrame){
						this.onFire();
					}
				}else{
				this.tickCooldown();
				if(cooldownDone){
				if(this.findFirstTarget()){
					shotCount2++;
					cooldownDone=false;
					firing=true;
					burstCount=0;
					if(upgrade!=null){upgrade.hide();}
					// lastShotPosition records the target's u(), v() at burst start. onFire()
					// reads the target again, so the shot aims where the target is on frame 6.
					lastShotPosition = new PointF();
					lastShotPosition.x = target.u();
					lastShotPosition.y = target.v();
				}else{
					// With no target, the indicator is reactivated on each cooldown-done call
					// until a target appears.
					if(upgrade!=null){upgrade.activate();}
				}
				}
				}
			}
		}
	}
	
	@Override
	public final void onHit(int buildLevel) {
		int music;
		// music is the amount passed to spendBattleGold. It is fireRate for level 1 and
		// cooldownTicks for the other levels, which also attach a ResultScene.
		if(buildLevel==1){music = fireRate;}else{
		music = cooldownTicks;
		c(new ResultScene());}
		org.obvorio.anddev.utils.GameManager.getInstance().getApp().gameState.spendBattleGold(music);
		GameManager.getInstance().gameScene.updateWaveDisplay();
		switch (buildLevel) {
		case 1: 
			this.loadStats(1,3);
			this.e(0);
			rangeSprite.e(0);
			break; 
		case 2: 
		
			this.loadStats(2,3);
			this.e(1);
			rangeSprite.e(1);
			break; 
		case 3: 
	
			this.loadStats(3,3);
			this.e(2);
			rangeSprite.e(2);
			// Level 3 adds the first indicator. Levels 4 and 5 release the existing one before
			// replacing it.
			upgrade = new TowerLevelIndicator(3);
			c(upgrade);
			break; 
		case 4: 
			this.loadStats(4,3);
			this.e(3);
			rangeSprite.e(3);
			if(upgrade!=null){upgrade.release();}
			upgrade = new TowerLevelIndicator(4);
			c(upgrade);
			break; 
		case 5: 
			this.loadStats(5,3);
			this.e(4);
			rangeSprite.e(4);
			if(upgrade!=null){upgrade.release();}
			upgrade = new TowerLevelIndicator(5);
			c(upgrade);
			break;
		}
	}
	
	
	@Override
	public final void onFire(){
		org.anddev.andengine.e.b.a.a.a.a.h arrowShots = ((org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().towerTurret.get(1));
		c_2 shotTexture = ((c_2)GameResourceManager.getInstance().towerTurret.get(0));
		org.anddev.andengine.e.b.a.a.a.a.i textureRegion;
		// Types 1 and 2 take region 4, types 3 and 4 take region 5, and type 5 takes region 6.
		switch (towerType) {
		case 1:  
			arrowShots.a(4);
		case 2: 
			 textureRegion = arrowShots.a(4);
			 break; 
		case 3:  
			arrowShots.a(5);
		case 4: 
			 textureRegion = arrowShots.a(5);
			 break; 
		case 5: 
			 textureRegion = arrowShots.a(6);
			 break; 
	    default:
	    	textureRegion=null;
			break; 
		}	 
		org.anddev.andengine.opengl.c.e.c shot = new org.anddev.andengine.opengl.c.e.c(shotTexture,textureRegion.f(),textureRegion.g(),textureRegion.d(),textureRegion.e(),1,1);
		PointF tPos = new PointF();
		tPos = new PointF(target.u(),target.v());
		float posX = this.u(); float posY = this.v();
		// The launch point is a fraction of the tower's f_() and h() added to its u(), v(). The
		// fractions are 0.5/0.3 for types 1 and 2, 0.5/0.2 for type 3, and 0.4/0.1 for types 4 and
		// 5.
		switch (towerType) {
		case 1:   
			posX = this.u()+this.f_()*0.5f;
			posY = this.v()+this.h()*0.3f;
			break; 
		case 2: 
			posX = this.u()+this.f_()*0.5f;
			posY = this.v()+this.h()*0.3f;
			break; 
		case 3: 
			posX = this.u()+this.f_()*0.5f;
			posY = this.v()+this.h()*0.2f;
			break; 
		case 4: 
			posX = this.u()+this.f_()*0.4f;
			posY = this.v()+this.h()*0.1f;
			break; 
		case 5: 
			posX = this.u()+this.f_()*0.4f;
			posY = this.v()+this.h()*0.1f;
			break; 
		}
		ArcShot newShot = new ArcShot(towerType,target,tPos,posX,posY,shot.r());
		newShot.splashLevel = 1;
		// The shot's damageFactor comes from buildCost and its splashRadius from damage, and the
		// kind passed is towerType.
		newShot.damageFactor = buildCost;
		newShot.splashRadius = damage;
		AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().powerAttackSound);
		GameManager.getInstance().effectManager.add((a_2) newShot);
	}

	@Override
	public final void onTouchAction() {
		GameManager manage = GameManager.getInstance();
		if(manage.battleScene.tower==this){manage.closeUpgradePanel();}else{
		   AlvonixTDApp app = org.obvorio.anddev.utils.GameManager.getInstance().getApp();
		   // cautious is true when the tower's level is below the app's turretMaxLevel.
		   boolean cautious = (this.towerType<app.turretMaxLevel);
		   // Each level offers the next one, and level 5 offers 5 again.
		   switch (towerType) {
			case 1: 
				manage.battleScene.show(this, 2,cautious);
				break; 
			case 2: 
				manage.battleScene.show(this, 3,cautious);
				break; 
			case 3: 
				manage.battleScene.show(this, 4,cautious);
				break; 
			case 4: 
				manage.battleScene.show(this, 5,cautious);
				break; 
			case 5: 
				manage.battleScene.show(this, 5,cautious);
				break; 
			}
		   manage.battleScene.hide();
		   this.showRangeCircle();
		}
	}

};
