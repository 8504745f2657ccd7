package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.AlvonixTDApp;
import com.alvonix.game.glory.data.GameResourceManager;
import com.alvonix.game.glory.data.MonsterStats;
import com.alvonix.game.glory.data.MonsterFactory;
import com.alvonix.game.glory.data.MonsterTable;
import com.alvonix.game.glory.data.Vector2D;
import com.alvonix.game.glory.layout.CreepList;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.opengl.c.c_2;

/**
 * Spawns waves of enemies for battle mode. Reads wave configs
 * from MonsterTable, spawns with timed delays and path selection.
 */
public final class WaveSpawner extends a_2 {
	
	/**
	 * Snapshots the shared wave list once; groupCount is fixed here, so entries added to
	 * MonsterTable.monsterList later are never spawned.
	 */
	public WaveSpawner()
	{
		// Get monster list from MonsterTable
		this.groups = MonsterTable.monsterList;
		this.groupCount = this.groups.size();
	}
	
	/**
	 * Per-frame update. Each call does at most one step: a delay tick, a pause tick, one spawn, or
	 * one wave rollover. The superclass update always runs last.
	 */
	@Override
	protected final void a(float secondsElapsed)
	{
		if(this.running)
		{
			// Process delay between spawns
			if (this.delayActive)
			{
				// Counts up to delayTicks, one call per tick. With delayTicks 14 a spawn is
				// followed by 14 idle calls before the next unit.
				if (this.delayTicks != this.delayCounter)
				{
					this.delayCounter++;
					super.a(secondsElapsed);
					return;
				}
				else
				{
					// Clearing here lets the same call fall through to the pause check and the
					// next spawn, so no extra idle tick is spent.
					this.delayCounter = 0;
					this.delayActive = false;
				}
			}
			
			// Process pause between waves
			if (this.pauseActive)
			{
				// Same counting as the spawn delay but between waves. With pauseTicks 30 there are
				// 30 idle calls after a wave's last unit.
				if (this.pauseTicks != this.pauseCounter)
				{
					this.pauseCounter++;
					super.a(secondsElapsed);
					return;
				}
				else
				{
					this.pauseCounter = 0;
					this.pauseActive = false;
				}
			}
			
			// Check if all waves complete
			if (this.waveIndex == this.groupCount)
			{
				// Stops further updates before the end UI and task are queued, so the end sequence
				// runs only once.
				this.running = false;
				// This spawner is stopped before startWave puts the next wave's spawner in uiLayer.spawner.
				GameManager.getInstance().uiLayer.spawner.a(true);
				GameManager.getInstance().uiLayer.startWave();
				((AlvonixTD)org.obvorio.anddev.utils.GameManager.getInstance().getContext()).a(new SpawnerEndTask(this));
			}
			else
			{
				// Start a new wave - pick the spawn flag and path
				if (this.unitIndex == 0)
				{
					NumberDisplay spawnDisplay = GameManager.getInstance().infoPanel;
					// Only 0 survives, so roughly one wave in two gives its first unit the spawn
					// effect.
					this.spawnSide = org.anddev.andengine.h.f.a(0, 1);
					if(this.spawnSide != 0)
					{
						this.spawnSide = -1;
					}
					// Picks a route index in 0..mapVariant-1. Only indices 0 and 1 are mapped, so
					// with more routes paths may keep the previous wave's value.
					int pathChoice = (int)Math.floor(Math.random() * GameManager.getInstance().levelData.mapVariant);
					if (pathChoice == 0)
					{
						this.paths = GameManager.getInstance().levelData.spawnTable[0];
					}
					else if (pathChoice == 1)
					{
						this.paths = GameManager.getInstance().levelData.spawnTable[1];
					}
					// Load wave config: type and count from MonsterTable
					Map waveConfig = (Map)this.groups.get(this.waveIndex);
					// Wave configs are maps keyed by the strings "1" (unit count) and "0" (unit
					// type). Missing keys fail on unboxing.
					this.groupUnitCount = ((Integer)waveConfig.get("1")).intValue();
					this.unitType = ((Integer)waveConfig.get("0")).intValue();
				}
				
				// Spawn units one by one
				if (this.unitIndex != this.groupUnitCount)
				{
					// Types above 20 (21 to 23) get the longer gap between units, for example 60
					// ticks instead of 14.
					if (this.unitType > 20)
					{
						this.delayTicks = this.longDelayTicks;
					}
					else
					{
						this.delayTicks = this.shortDelayTicks;
					}
					int pathIndex;
					// Indexes inside the chosen route array. With one route either of its first
					// two rows may be used, which needs that array to have at least two entries.
					int availablePaths = GameManager.getInstance().levelData.mapVariant;
					if (availablePaths == 1)
					{
						pathIndex = org.anddev.andengine.h.f.a(0, 1);
					}
					else if (availablePaths == 2)
					{
						pathIndex = 0;
					}
					else
					{
						pathIndex = 0;
					}
					
					// Build waypoint list from selected path
					LinkedList waypointList = new LinkedList();
					// A fresh list per unit, so each creep can consume its own waypoints without
					// affecting others.
					for (int i = 0; i < this.paths[pathIndex].length; i++)
					{
						waypointList.add(this.paths[pathIndex][i]);
					}
					
					// Look up the sprite sheets used by the creep types
					CreepList creepList = GameManager.getInstance().creepList;
					org.anddev.andengine.e.b.a.a.a.a.h enemy1Info = (org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().enemyConfig1.get(1);
					c_2 enemy1Texture = (c_2)GameResourceManager.getInstance().enemyConfig1.get(0);
					org.anddev.andengine.e.b.a.a.a.a.h enemy2Info = (org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().enemyConfig2.get(1);
					c_2 enemy2Texture = (c_2)GameResourceManager.getInstance().enemyConfig2.get(0);
					org.anddev.andengine.e.b.a.a.a.a.h enemy3Info = (org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().enemyConfig3.get(1);
					c_2 enemy3Texture = (c_2)GameResourceManager.getInstance().enemyConfig3.get(0);
					org.anddev.andengine.e.b.a.a.a.a.h enemy4Info = (org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().enemyConfig4.get(1);
					c_2 enemy4Texture = (c_2)GameResourceManager.getInstance().enemyConfig4.get(0);
					org.anddev.andengine.e.b.a.a.a.a.h enemy5Info = (org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().enemyConfig5.get(1);
					c_2 enemy5Texture = (c_2)GameResourceManager.getInstance().enemyConfig5.get(0);
					org.anddev.andengine.e.b.a.a.a.a.h enemy6Info = (org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().enemyConfig6.get(1);
					c_2 enemy6Texture = (c_2)GameResourceManager.getInstance().enemyConfig6.get(0);
					// Each type maps to a fixed sheet and region index. Sheets are cut into 5 by 4
					// animation frames.
					org.anddev.andengine.e.b.a.a.a.a.i unitRegion;
					Creep newUnit;
					switch(this.unitType)
					{
					case 1:
						unitRegion = enemy1Info.a(0);
						newUnit = new Robber(new org.anddev.andengine.opengl.c.e.c(enemy1Texture, unitRegion.f(), unitRegion.g(), unitRegion.d(), unitRegion.e(), 5, 4).r());
						break;
					case 2:
						unitRegion = enemy1Info.a(1);
						newUnit = new Bandit(new org.anddev.andengine.opengl.c.e.c(enemy1Texture, unitRegion.f(), unitRegion.g(), unitRegion.d(), unitRegion.e(), 5, 4).r());
						break;
					case 3:
						unitRegion = enemy1Info.a(2);
						newUnit = new Witch(new org.anddev.andengine.opengl.c.e.c(enemy1Texture, unitRegion.f(), unitRegion.g(), unitRegion.d(), unitRegion.e(), 5, 4).r());
						break;
					case 4:
						unitRegion = enemy1Info.a(3);
						newUnit = new Gypsy(new org.anddev.andengine.opengl.c.e.c(enemy1Texture, unitRegion.f(), unitRegion.g(), unitRegion.d(), unitRegion.e(), 5, 4).r());
						break;
					case 5:
						unitRegion = enemy5Info.a(1);
						newUnit = new KingKong(new org.anddev.andengine.opengl.c.e.c(enemy5Texture, unitRegion.f(), unitRegion.g(), unitRegion.d(), unitRegion.e(), 5, 4).r());
						break;
					case 6:
						unitRegion = enemy2Info.a(0);
						newUnit = new Sneaker(new org.anddev.andengine.opengl.c.e.c(enemy2Texture, unitRegion.f(), unitRegion.g(), unitRegion.d(), unitRegion.e(), 5, 4).r());
						break;
					case 7:
						unitRegion = enemy2Info.a(1);
						newUnit = new ShadowThief(new org.anddev.andengine.opengl.c.e.c(enemy2Texture, unitRegion.f(), unitRegion.g(), unitRegion.d(), unitRegion.e(), 5, 4).r());
						break;
					case 8:
						unitRegion = enemy2Info.a(2);
						newUnit = new FightingThief(new org.anddev.andengine.opengl.c.e.c(enemy2Texture, unitRegion.f(), unitRegion.g(), unitRegion.d(), unitRegion.e(), 5, 4).r());
						break;
					case 9:
						unitRegion = enemy2Info.a(3);
						newUnit = new NightThief(new org.anddev.andengine.opengl.c.e.c(enemy2Texture, unitRegion.f(), unitRegion.g(), unitRegion.d(), unitRegion.e(), 5, 4).r());
						break;
					case 10:
						unitRegion = enemy5Info.a(2);
						newUnit = new DignityThief(new org.anddev.andengine.opengl.c.e.c(enemy5Texture, unitRegion.f(), unitRegion.g(), unitRegion.d(), unitRegion.e(), 5, 4).r());
						break;
					case 11:
						unitRegion = enemy4Info.a(0);
						newUnit = new AgileDragon(new org.anddev.andengine.opengl.c.e.c(enemy4Texture, unitRegion.f(), unitRegion.g(), unitRegion.d(), unitRegion.e(), 5, 4).r());
						break;
					case 12:
						unitRegion = enemy4Info.a(1);
						newUnit = new Demon(new org.anddev.andengine.opengl.c.e.c(enemy4Texture, unitRegion.f(), unitRegion.g(), unitRegion.d(), unitRegion.e(), 5, 4).r());
						break;
					case 13:
						unitRegion = enemy4Info.a(2);
						newUnit = new Phoenix(new org.anddev.andengine.opengl.c.e.c(enemy4Texture, unitRegion.f(), unitRegion.g(), unitRegion.d(), unitRegion.e(), 5, 4).r());
						break;
					case 14:
						unitRegion = enemy4Info.a(3);
						newUnit = new Oracle(new org.anddev.andengine.opengl.c.e.c(enemy4Texture, unitRegion.f(), unitRegion.g(), unitRegion.d(), unitRegion.e(), 5, 4).r());
						break;
					case 15:
						unitRegion = enemy5Info.a(0);
						newUnit = new Antimagic(new org.anddev.andengine.opengl.c.e.c(enemy5Texture, unitRegion.f(), unitRegion.g(), unitRegion.d(), unitRegion.e(), 5, 4).r());
						break;
					case 16:
						unitRegion = enemy3Info.a(0);
						newUnit = new Ripper(new org.anddev.andengine.opengl.c.e.c(enemy3Texture, unitRegion.f(), unitRegion.g(), unitRegion.d(), unitRegion.e(), 5, 4).r());
						break;
					case 17:
						unitRegion = enemy3Info.a(1);
						newUnit = new Nutty(new org.anddev.andengine.opengl.c.e.c(enemy3Texture, unitRegion.f(), unitRegion.g(), unitRegion.d(), unitRegion.e(), 5, 4).r());
						break;
					case 18:
						unitRegion = enemy3Info.a(2);
						newUnit = new IceMagic(new org.anddev.andengine.opengl.c.e.c(enemy3Texture, unitRegion.f(), unitRegion.g(), unitRegion.d(), unitRegion.e(), 5, 4).r());
						break;
					case 19:
						unitRegion = enemy3Info.a(3);
						newUnit = new FatherOfAbyss(new org.anddev.andengine.opengl.c.e.c(enemy3Texture, unitRegion.f(), unitRegion.g(), unitRegion.d(), unitRegion.e(), 5, 4).r());
						break;
					case 20:
						unitRegion = enemy5Info.a(3);
						newUnit = new Destroyer(new org.anddev.andengine.opengl.c.e.c(enemy5Texture, unitRegion.f(), unitRegion.g(), unitRegion.d(), unitRegion.e(), 5, 4).r());
						break;
					case 21:
						unitRegion = enemy6Info.a(0);
						newUnit = new Tyrannosaurus(new org.anddev.andengine.opengl.c.e.c(enemy6Texture, unitRegion.f(), unitRegion.g(), unitRegion.d(), unitRegion.e(), 5, 4).r());
						break;
					case 22:
						unitRegion = enemy6Info.a(1);
						newUnit = new WhiteTiger(new org.anddev.andengine.opengl.c.e.c(enemy6Texture, unitRegion.f(), unitRegion.g(), unitRegion.d(), unitRegion.e(), 5, 4).r());
						break;
					case 23:
						unitRegion = enemy6Info.a(2);
						newUnit = new Assas(new org.anddev.andengine.opengl.c.e.c(enemy6Texture, unitRegion.f(), unitRegion.g(), unitRegion.d(), unitRegion.e(), 5, 4).r());
						break;
					default:
						// Types outside 1..23 leave newUnit null and the next call throws.
						newUnit = null;
						break;
					}
				
					newUnit.M();
					newUnit.offsetX = 20.0F;
					newUnit.offsetY = 20.0F;
					// The larger creeps need bigger draw offsets so their centre lands on the
					// waypoint.
					if(this.unitType == 21 || this.unitType == 22)
					{
						newUnit.offsetX = 36.0F;
						newUnit.offsetY = 36.0F;
					}
					
					if(this.unitType == 23)
					{
						newUnit.offsetX = 40.0F;
						newUnit.offsetY = 40.0F;
					}
					
					GameResourceManager.getInstance();
					// Load the stats for this unit type
					MonsterStats unitStats = MonsterFactory.createUnit(this.unitType);
					newUnit.tier = this.unitType;
					// maxHealth starts at full health, the same value as health.
					newUnit.maxHealth = unitStats.hp;
					newUnit.health = unitStats.hp;
					// Only moveType 1 counts as ground. Any other value marks the creep as flying.
					newUnit.flying = unitStats.kind != 1;
					newUnit.baseSpeed = unitStats.speed;
					newUnit.reward = (int) unitStats.reward;
					if(this.spawnSide == 0)
					{
						newUnit.spawnEffect = true;
					}
					
					// Add to game components and initialize
					creepList.add(newUnit);
					newUnit.updateFrames();
					// Effective speed is the base speed scaled by the global
					// AlvonixTDApp.soundVolume factor; towers restore the same product.
					newUnit.speed = newUnit.baseSpeed * AlvonixTDApp.soundVolume;
					newUnit.waypoints = waypointList;
					Vector2D startPos = (Vector2D)waypointList.get(0);
					// Shifts by the offset so the sprite's centre starts on the first waypoint. An
					// empty route throws here.
					newUnit.b((float)startPos.x - newUnit.offsetX, (float)startPos.y - newUnit.offsetY);
					newUnit.updateDirection();
					
					// Add to scene and start spawn delay
					org.obvorio.anddev.utils.GameManager.getInstance().getScene().d(org.obvorio.anddev.utils.GameScene.LAYER_MENU).c(newUnit);
					this.delayActive = true;
					// Only the first unit of a wave can carry the spawn effect.
					this.spawnSide = -1;
					this.unitIndex++;
				}
				else
				{
					// Wave complete - reset and start pause
					this.unitIndex = 0;
					this.waveIndex++;
					this.pauseActive = true;
					this.pauseCounter = 0;
					this.delayActive = false;
				}
			}
		}
		
		super.a(secondsElapsed);
	}
	
	/** Whether the spawner is actively spawning waves */
	public boolean running = false;
	/** Index of the current wave being spawned */
	public int waveIndex;
	/** Size of the wave configs list */
	public int groupCount;
	/** 0 marks the next unit for the spawn effect, -1 otherwise */
	public int spawnSide = -1;
	/** Current unit type being spawned */
	public int unitType = 0;
	/** Number of units to spawn in this wave */
	public int groupUnitCount;
	/** Whether timed delay between units is active */
	public boolean delayActive = false;
	/** Current delay tick counter */
	public int delayCounter = 0;
	/** Target delay before spawning next unit */
	public int delayTicks = 14;
	/** Delay used for unit types up to 20 */
	public int shortDelayTicks = 14;
	/** Delay used for unit types above 20 */
	public int longDelayTicks = 60;
	/** Whether pause between waves is active */
	public boolean pauseActive = false;
	/** Current pause tick counter */
	public int pauseCounter = 0;
	/** Pause duration between waves */
	public int pauseTicks = 30;
	/** List of wave configurations from MonsterTable */
	List groups;
	/** Currently selected path waypoints */
	public com.alvonix.game.glory.data.Vector2D[][] paths;
	/** Current unit index within the wave */
	public int unitIndex;
}
