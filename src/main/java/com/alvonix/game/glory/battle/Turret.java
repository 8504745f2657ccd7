package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.AlvonixTDApp;
import com.alvonix.game.glory.data.GameResourceManager;

import java.util.concurrent.CopyOnWriteArrayList;

import org.anddev.andengine.f.a.a_2;

/**
 * Base class for towers. Handles targeting, attack cooldown,
 * the build animation and the range display.
 */
public class Turret extends org.anddev.andengine.d.f.a {
	
	/** Values shared by all towers, set when stats are loaded */
	public static int slowFrames = 0;
	/**
	 * These statics are shared by every tower. The last stats load of any tower overwrites them.
	 */
	public static int bonusKind = 0;
	public static float bonusValue = 0.0F;
	public static int bonusRate = 0;
	public static float baseRange = 40.0F;
	
	public Turret(float startX, float startY, org.anddev.andengine.opengl.c.e.c turretRegion)
	{
		super(startX, startY, turretRegion);
		// Build duration in ticks shrinks as app.buildTimeCut rises. For example, 40 with
		// buildTimeCut 0.25 gives 30 ticks.
		this.buildDuration = baseRange * (1.0F - org.obvorio.anddev.utils.GameManager.getInstance().getApp().buildTimeCut);
		this.buildBar = new BuildProgressBar(this.buildDuration);
		this.buildBar.b(false);
		this.c(this.buildBar);
	}
	
	/**
	 * Hides the range circle.
	 */
	public static void hideRangeCircle()
	{
		GameManager gameManager = GameManager.getInstance();
		gameManager.battleScene.overlay.b(false);
		gameManager.battleScene.overlay.H();
	}
	
	/**
	 * Applies the stats of tower type 1 from MonsterTable.
	 * @param i the upgrade level
	 */
	public final void applyLevel(int i)
	{
		// Same as loadStats with type fixed at 1.
		com.alvonix.game.glory.data.TowerStats turretStats = com.alvonix.game.glory.data.MonsterTable.getTower(1, i);
		this.typeName = turretStats.nameCn;
		this.towerType = 1;
		this.attackRange = turretStats.attackRange;
		this.buildCost = turretStats.damage;
		this.reloadTime = turretStats.attackInterval;
		this.rangeTiles = turretStats.sellRefund;
		this.fireRate = turretStats.buildCost;
		this.cooldownTicks = turretStats.upgradeCost;
		
		if(i == 5)
		{
			// Only level 5 stats set the shared slow value and only level 4 sets the bonus. Other
			// levels keep whatever was stored before.
			slowFrames = turretStats.slowTicks;
		}
		
		if(i == 4)
		{
			bonusKind = turretStats.poisonTicks;
			bonusValue = turretStats.poisonRate;
		}
		
		bonusRate = turretStats.targetType;
		this.damage = turretStats.secondaryRange;
		this.splash = turretStats.canHitGround;
	}
	
	/**
	 * Loads tower stats for a given tower type and level from MonsterTable.
	 * @param i tower type ID
	 * @param j upgrade level
	 */
	public final void loadStats(int i, int j)
	{
		com.alvonix.game.glory.data.TowerStats turretStats = com.alvonix.game.glory.data.MonsterTable.getTower(i, j);
		this.typeName = turretStats.nameCn;
		this.towerType = i;
		this.attackRange = turretStats.attackRange;
		this.buildCost = turretStats.damage;
		this.reloadTime = turretStats.attackInterval;
		this.rangeTiles = turretStats.sellRefund;
		this.fireRate = turretStats.buildCost;
		this.cooldownTicks = turretStats.upgradeCost;
		
		if(j == 5)
		{
			slowFrames = turretStats.slowTicks;
		}
		
		if(j == 4)
		{
			bonusKind = turretStats.poisonTicks;
			bonusValue = turretStats.poisonRate;
		}
		
		bonusRate = turretStats.targetType;
		this.damage = turretStats.secondaryRange;
		this.splash = turretStats.canHitGround;
	}
	
	/**
	 * Hook for subclasses.
	 */
	public void onLevelChanged()
	{
	}
	
	/**
	 * Hook for subclasses.
	 */
	public void onFire()
	{
	}
	
	/**
	 * Hook for subclasses.
	 */
	public void onHit(int i)
	{
	}
	
	/**
	 * Called when the player taps the tower.
	 */
	public void onTouchAction()
	{
	}
	
	/**
	 * Shows a circle indicating the tower's attack range.
	 */
	public final void showRangeCircle()
	{
		org.anddev.andengine.d.f.d rangeCircle = GameManager.getInstance().battleScene.overlay;
		// The circle is sized to the range diameter and centred on the sprite's middle. Range 6
		// gives a 12 by 12 circle offset by 6.
		rangeCircle.h(this.attackRange * 2);
		rangeCircle.i(this.attackRange * 2);
		rangeCircle.H();
		rangeCircle.a(new org.anddev.andengine.d.a.f(new org.anddev.andengine.d.a.k(2.0F, 0.0F, 360.0F, this.attackRange, this.attackRange)));
		rangeCircle.b(this.u() + this.f_() * 0.5F - this.attackRange, this.v() + this.h() * 0.5F - this.attackRange);
		rangeCircle.b(true);
	}
	
	/**
	 * Removes the tower from the field and shows an effect at its position.
	 */
	public final void place()
	{
		int location = this.rangeTiles;
		// rangeTiles is refunded as battle gold through gameState.addBattleGold, then the tower is
		// removed from managers and the scene.
		org.obvorio.anddev.utils.GameManager.getInstance().getApp().gameState.addBattleGold(location);
		GameManager gameManager = GameManager.getInstance();
		gameManager.gameScene.updateWaveDisplay();
		gameManager.spawnManager.removeTower(this);
		this.E();
		gameManager.c((org.anddev.andengine.d.d.e)this);
		this.slot.c(0);
		ResultScene effect = new ResultScene();
		effect.b(this.u(), this.v());
		GameManager.getInstance().d(org.obvorio.anddev.utils.GameScene.LAYER_MENU).c(effect);
		((AlvonixTD)org.obvorio.anddev.utils.GameManager.getInstance().getContext()).a(new TurretDeselectTask(this));
	}
	
	/**
	 * Handles touch input for the tower once it is built.
	 */
	@Override
	public final boolean a(a_2 touchEvent, float f, float f1)
	{
		boolean flag = false;
		
		// Taps are ignored while the build animation is still running.
		if(!this.updateBuildAnimation())
		{
			if(touchEvent.f())
			{
				if(GameManager.getInstance().battleScene.enabled)
				{
					this.onTouchAction();
					AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().towerRangeShowSound);
					if(GameManager.getInstance().gameScene.hintPanel != null && GameManager.getInstance().gameScene.hintPanel.step == 3)
					{
						GameManager.getInstance().gameScene.closeHintPanel();
					}
				}
				
				// Marks the touch as consumed even when tower taps are disabled, so it does not
				// reach handlers behind.
				GameManager.getInstance().touchHandler.locked = true;
				flag = true;
			}
		}
		
		return flag;
	}
	
	/**
	 * Advances the build animation.
	 * @return true if the tower was still building
	 */
	public final boolean updateBuildAnimation()
	{
		boolean flag;
		if(this.visible)
		{
			// If the build animation is complete
			if(this.buildDuration <= this.buildTicks)
			{
				this.visible = false;
				this.a(1.0F, 1.0F, 1.0F, 1.0F);
				AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().buildTowerCompleteSound);
				// Add an effect centered above the tower
				ResultScene effect = new ResultScene();
				effect.b(this.f_() * 0.5F - effect.sprite.f_() * 0.5F, 0.0F);
				this.c(effect);
				
				// Position the range sprite
				if(this.rangeSprite != null)
				{
					float f = this.u() + 0.1F * this.f_();
					float f1 = this.v() + 0.25F * this.h();
					this.rangeSprite.b(f, f1);
					GameManager.getInstance().d(org.obvorio.anddev.utils.GameScene.LAYER_BACKGROUND).c(this.rangeSprite);
				}
				
				if(this.upgrade != null)
				{
					this.upgrade.start();
				}
				
				// Remove the progress bar
				BuildProgressBar progressBar = this.buildBar;
				((AlvonixTD)org.obvorio.anddev.utils.GameManager.getInstance().getContext()).a(new BuildProgressBarRemover(progressBar));
				this.buildBar = null;
			}
			else
			{
				++this.buildTicks;
				// Extend the progress bar
				BuildProgressBar progressBar = this.buildBar;
				org.anddev.andengine.d.c.c buildSprite = progressBar.fill;
				// Each tick widens the bar by one unitWidth.
				float fx = progressBar.fill.f_() + progressBar.unitWidth;
				buildSprite.h(fx);
			}
			
			flag = true;
		}
		else
		{
			flag = false;
		}
		
		return flag;
	}
	
	/** Increments the cooldown counter and sets ready when complete */
	public final void tickCooldown()
	{
		if(!this.cooldownDone)
		{
			++this.reloadCounter;
			
			// After reloadTime ticks the tower is ready and the counter restarts. Resetting
			// cooldownDone is up to the caller.
			if(this.reloadCounter >= this.reloadTime)
			{
				this.cooldownDone = true;
				this.reloadCounter = 0;
			}
		}
	}
	
	/**
	 * Scans all active creeps for targets within attack range.
	 * Towers of type above 2 slow the creeps they target.
	 * @return true if at least one target was found
	 */
	public final boolean findTargetsInRange()
	{
		// Clears the previous scan. isInRange also records the nearest creep, starting from
		// attackRange.
		this.targets.removeAll(this.targets);
		this.nearestDistance = this.attackRange;
		GameManager gameManager = GameManager.getInstance();
		CopyOnWriteArrayList creeps = gameManager.creepList.creeps;
		
		for(int i = 0; i < creeps.size(); ++i)
		{
			Creep creep = (Creep)creeps.get(i);
			// Flying, visible-flagged and hit-pending creeps are skipped and also get their normal
			// speed restored.
			if(this.isInRange(creep) && !creep.flying && !creep.visible && !creep.hitPending)
			{
				this.targets.add(creep);
				if(this.towerType > 2)
				{
					// Halves speed, but any later tower whose check fails resets it, so the slow
					// depends on scan order.
					creep.speed = 0.5F * (creep.baseSpeed * AlvonixTDApp.soundVolume);
				}
			}
			else
			{
				creep.speed = creep.baseSpeed * AlvonixTDApp.soundVolume;
			}
		}
		
		return this.targets != null && this.targets.size() != 0;
	}
	
	/**
	 * Finds the first creep within attack range.
	 * @return true if a target was found
	 */
	public final boolean findFirstTarget()
	{
		Creep target = null;
		this.target = target;
		this.nearestDistance = this.attackRange;
		GameManager gameManager = GameManager.getInstance();
		CopyOnWriteArrayList creeps = gameManager.creepList.creeps;
		
		for(int i = 0; i < creeps.size(); ++i)
		{
			Creep creep = (Creep)creeps.get(i);
			// Unlike the area scan this does not skip flying creeps, and it takes list order, not
			// the nearest creep.
			if(this.isInRange(creep) && !creep.visible && !creep.hitPending)
			{
				target = creep;
				break;
			}
		}
		
		boolean flag;
		if(target != null)
		{
			this.target = target;
			flag = true;
		}
		else
		{
			flag = false;
		}
		
		return flag;
	}
	
	/**
	 * Checks if a creep is within this tower's attack range.
	 * @param creep the creep to check
	 * @return true if the creep is within range
	 */
	protected final boolean isInRange(Creep creep)
	{
		// Measures from the creep's centre to the tower's range centre, which must be set
		// beforehand.
		double tempDistance = Math
				.sqrt(Math.pow(creep.u() + creep.f_() / 2.0F - this.rangeCenterX, 2.0D)
						+ Math.pow(
								creep.v() + creep.h() / 2.0F - this.rangeCenterY,
								2.0D));
		if(this.nearestDistance > tempDistance)
		{
			this.nearestDistance = tempDistance;
			this.nearestTarget = creep;
		}
		return tempDistance <= this.attackRange;
	}
	
	/** Whether the tower's attack is off cooldown */
	public boolean cooldownDone = false;
	/** Cooldown length in ticks */
	public float reloadTime = 10.0F;
	/** Elapsed cooldown ticks */
	public int reloadCounter = 0;
	public int disabled = 0;
	public boolean active = true;
	public int level = 0;
	public int buildCost = 55;
	public float maxX = 100.0F;
	public float maxY = 100.0F;
	public int priority = 0;
	public int rangeTiles = 20;
	public int fireRate = 20;
	public int cooldownTicks = 30;
	/** Attack range */
	public int attackRange = 6;
	/** Current target creep */
	public Creep target;
	/** Nearest creep found during range scan */
	public Creep nearestTarget;
	
	/** List of all creeps currently in attack range */
	public CopyOnWriteArrayList targets;
	public int index;
	/** Tower type ID */
	public int towerType = 1;
	
	public boolean visible = true;
	public float buildDuration = 0.0F;
	/** Build animation tick counter */
	public int buildTicks = 0;
	public org.anddev.andengine.d.f.a rangeSprite;
	/** Progress bar shown during construction */
	public BuildProgressBar buildBar;
	
	public boolean placing = false;
	/** Center X position of the attack range circle */
	public float rangeCenterX;
	/** Center Y position of the attack range circle */
	public float rangeCenterY;
	public float centerX;
	public float centerY;
	/** Distance to the nearest creep during scan */
	public double nearestDistance = 0.0D;
	public float speed;
	public float angle;
	public int killCount = 0;
	public int shotCount = 0;
	public int sellValue = 0;
	public int upgradeCount = 0;
	public org.anddev.andengine.d.f.d slot;
	/** Tower name from the stats table */
	public String typeName;
	public float spinAngle = 0.0F;
	public boolean splash = false;
	public int damage = 0;
	public Aura upgrade;
	public boolean sold = false;
	public boolean selected;
}
