/*
 * A magic turret that updates through onLevelChanged(). Each update first calls onKilled() on
 * every NightThief, DignityThief or Demon that is in range. After the cooldown it picks a target,
 * stores that target's position and runs an 8-tick attack, in which onFire() spawns a HomingBullet
 * on tick 6. While it casts, the BlinkAura is resumed and any PulseAura upgrade is paused; a ready
 * tower that finds no target does the reverse. onHit(level) charges gold and loads stats, art and
 * auras for that level, and onTouchAction() opens or closes the upgrade panel.
 */
package com.alvonix.game.glory.battle;

import android.graphics.PointF;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.AlvonixTDApp;

import java.util.concurrent.CopyOnWriteArrayList;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.opengl.c.c_2;

public final class MagicTower extends Turret{
	public boolean attacking=false;
	public int castFrame;
	public PointF castPoint;
	public int attackDuration=8;
	public int fireFrame=6;
	public int attackTicks=0;
	public int castCount=0;
	/**
	 * Starts as a paused level 1 BlinkAura. onHit destroys it and puts a new one in its place at
	 * levels 3 and 5.
	 */
	Aura aura;

	public MagicTower(float x, float y, org.anddev.andengine.opengl.c.e.c region){
		super(x,y,region);
		maxX=15;
		rangeTiles=200;
		cooldownTicks=200;
		attackRange=200;
		typeName="MagicTower";
		targets=new CopyOnWriteArrayList<>();
		selected=false;
		maxY=10;
		aura=new BlinkAura(1);
		c(aura);
		aura.pause();
		centerX=0.5f*f_();
		this.centerY=0.5f*h();
		reloadTime=25f;
		splash=true;
	}
	
	@Override
	public final void onLevelChanged(){
		// Nothing else runs on this update while active is true or updateBuildAnimation() returns
		// true.
		if(active||updateBuildAnimation()){
			return;
		}
		CopyOnWriteArrayList creeps=GameManager.getInstance().creepList.creeps;
		// Only the three listed creep types are affected; other creeps in range are skipped.
		for(int y=0;y<creeps.size();y++){
			Creep component=(Creep) creeps.get(y);
			if(isInRange(component)){
				if(component instanceof NightThief){
					NightThief omniTower=(NightThief) component;
					omniTower.onKilled();
				}else if(component instanceof DignityThief){
					DignityThief shotgun=(DignityThief) component;
					shotgun.onKilled();
				}else if(component instanceof Demon){
					Demon laser=(Demon) component;
					laser.onKilled();
				}
			}
		}
		// During an attack, attackTicks counts from 1 to 8. On tick 6 fireFrame calls onFire(),
		// and reaching 8 resets the count and ends the attack. The early return keeps the cooldown
		// from advancing until then.
		if(this.attacking){
			attackTicks++;
			if(attackTicks==attackDuration){
				attackTicks=0;
				attacking=false;
			}
			if(attackTicks==fireFrame){
				onFire();
			}
			return;
		}
		// Cooldown only advances outside an attack; a cast clears cooldownDone again.
		this.tickCooldown();
		if(cooldownDone){
			if(findFirstTarget()){
				this.castCount++;
				cooldownDone=false;
				attacking=true;
				castFrame=0;
				// castPoint is taken once per cast from the target's u() and v().
				castPoint=new PointF();
				castPoint.x=target.u();
				castPoint.y=target.v();
				if(upgrade!=null){
					upgrade.pause();
				}
				aura.resume();
			}else{
				if(upgrade!=null){
					upgrade.resume();
				}
				aura.pause();
			}
		}
		
	}
	
	@Override
	public final void onHit(int upgradeLevel){
		// Level 1 charges fireRate, and any other level charges cooldownTicks and also passes a
		// new ResultScene to c().
		int soundId;
		if(upgradeLevel==1){
			soundId=this.fireRate;
		}else{
			soundId=this.cooldownTicks;
			c(new ResultScene());
		}
		org.obvorio.anddev.utils.GameManager.getInstance().getApp().gameState.spendBattleGold(soundId);
		GameManager.getInstance().gameScene.updateWaveDisplay();
		// Each level calls loadStats(level, 6) and calls e(level - 1) on both the tower and
		// rangeSprite; e.g. level 3 gives e(2). Levels outside 1 to 5 change nothing beyond the
		// charge.
		switch (upgradeLevel){
			case 1:
				this.loadStats(1,6);
				this.e(0);
				rangeSprite.e(0);
				break;
			case 2:
				this.loadStats(2,6);
				this.e(1);
				rangeSprite.e(1);
				break;
			case 3:
				this.loadStats(3,6);
				this.e(2);
				rangeSprite.e(2);
				upgrade=new PulseAura(3);
				c(upgrade);
				if(aura!=null){
					aura.destroy();
				}
				aura=new BlinkAura(3);
				c(aura);
				break;
			case 4:
				this.loadStats(4,6);
				this.e(3);
				rangeSprite.e(3);
				// The previous PulseAura is destroyed before the new one is created and added.
				if(upgrade!=null){
					upgrade.destroy();
				}
				upgrade=new PulseAura(4);
				c(upgrade);
				break;
			case 5:
				this.loadStats(5,6);
				this.e(4);
				rangeSprite.e(4);
				if(upgrade!=null){
					upgrade.destroy();
				}
				upgrade=new PulseAura(5);
				c(upgrade);
				if(aura!=null){
					aura.destroy();
				}
				aura=new BlinkAura(5);
				c(aura);
				break;
		}
	}

	@Override
	public final void onFire(){
		// Every tower type uses frame 0 of the towerMagic set; only the spawn offset below depends
		// on towerType.
		org.anddev.andengine.e.b.a.a.a.a.h frameset=(org.anddev.andengine.e.b.a.a.a.a.h) (com.alvonix.game.glory.data.GameResourceManager.getInstance().towerMagic.get(1));
		c_2 sheet=(c_2) (com.alvonix.game.glory.data.GameResourceManager.getInstance().towerMagic.get(0));
		org.anddev.andengine.e.b.a.a.a.a.i artRegion = null;
		switch(this.towerType){
			case 1:
			case 2:
				artRegion=frameset.a(0);
				break;
			case 3:
			case 4:
				artRegion=frameset.a(0);
				break;
			case 5:
				artRegion=frameset.a(0);
				break;
		}
		org.anddev.andengine.opengl.c.e.c exampleRegion=new org.anddev.andengine.opengl.c.e.c(sheet, artRegion.f(), artRegion.g(), artRegion.d(), artRegion.e(), 3,2);
		float x=u();
		float y=v();
		//switch based on level
		switch(this.towerType){
			case 1:
				x=u()+0.5f*this.f_();
				y=v()+0.25f*this.h();
				break;
			case 2:
				x=u()+0.5f*this.f_();
				y=v()+0.22f*this.h();
				break;
			case 3:
				x=u()+0.5f*this.f_();
				y=v()+0.25f*this.h();
				break;
			case 4:
				x=u()+0.5f*this.f_();
				y=v()+0.25f*this.h();
				break;
			case 5:
				x=u()+0.5f*this.f_();
				y=v()+0.2f*this.h();
				break;
		}
		// The bullet is aimed at the target chosen in onLevelChanged(); the sound settings are
		// applied before the bullet is handed to the effect manager.
		HomingBullet shot=new HomingBullet(towerType,target,buildCost,false,x,y,exampleRegion.r());
		
		AlvonixTD.applyEffectSettings(com.alvonix.game.glory.data.GameResourceManager.getInstance().freezeTowerAttackSound);
		GameManager.getInstance().effectManager.add((a_2) shot);
	}
	
	@Override
	public final void onTouchAction(){
		GameManager gameManager=GameManager.getInstance();
		// Touching the tower whose panel is already open closes that panel.
		if(gameManager.battleScene.tower==this){
			gameManager.closeUpgradePanel();
		}else{
			boolean scrollable=false;
			AlvonixTDApp gameActivity=org.obvorio.anddev.utils.GameManager.getInstance().getApp();
			// Upgrading is only offered while towerType is below the app's magicMaxLevel.
			if(towerType<gameActivity.magicMaxLevel){
				scrollable=true;
			}else{
				scrollable=false;
			}
			// The panel gets the next level, capped at 5, so type 4 and type 5 both pass 5.
			switch(towerType){
				case 1:
					gameManager.battleScene.show(this,2,scrollable);
					break; 
				case 2:
					gameManager.battleScene.show(this,3,scrollable);
					break;
				case 3:
					gameManager.battleScene.show(this,4,scrollable);
					break;
				case 4:
					gameManager.battleScene.show(this,5,scrollable);
					break;
				case 5:
					gameManager.battleScene.show(this,5,scrollable);
					break;
			}
			// The battle scene's hide() and this tower's range circle follow every panel opening.
			gameManager.battleScene.hide();
			this.showRangeCircle();
		}
	}//end onTouchAction()
}
