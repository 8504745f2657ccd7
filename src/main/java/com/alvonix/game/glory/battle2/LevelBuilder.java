/*
 * loadLevel sets up one battle map from AlvonixTD.getStage(). It switches on stage minus one to
 * choose the background, spawn table, mapVariant, overlay, .lvl file and tower points, then builds
 * one LastDitch per tower point. Reading the .lvl file goes through the registered LevelTagHandler
 * and EntityTagHandler, and EntityTagHandler fills effects with markers. showEffects and
 * hideEffects later call b(true) and b(false) on those markers, so loadLevel has to run before
 * either of them. Each tower's stats are its own starting values plus base properties 5, 7 and 8
 * from GameResourceManager.
 */
package com.alvonix.game.glory.battle2;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.battle.LastDitch;
import com.alvonix.game.glory.battle.Map1Paths;
import com.alvonix.game.glory.battle.Map1Overlay;
import com.alvonix.game.glory.battle.Map2Paths;
import com.alvonix.game.glory.battle.Map2Overlay;
import com.alvonix.game.glory.battle.Map3Paths;
import com.alvonix.game.glory.battle.Map4Paths;
import com.alvonix.game.glory.battle.Map3Overlay;
import com.alvonix.game.glory.battle.Map4Overlay;
import com.alvonix.game.glory.battle.Map5Paths;
import com.alvonix.game.glory.battle.Map5Overlay;
import com.alvonix.game.glory.battle.Map6Paths;
import com.alvonix.game.glory.battle.Map6Overlay;
import com.alvonix.game.glory.battle.Map7Paths;
import com.alvonix.game.glory.battle.Map7Overlay;
import com.alvonix.game.glory.battle.Map8Paths;
import com.alvonix.game.glory.battle.Map8Overlay;
import com.alvonix.game.glory.battle.Map9Paths;
import com.alvonix.game.glory.battle.Map9Overlay;
import com.alvonix.game.glory.data.GameResourceManager;
import com.alvonix.game.glory.data.Vector2D;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import org.anddev.andengine.opengl.c.c_2;

/**
 * Builds one battle map for the current stage: background, spawn table, overlay, level-file
 * markers and the fixed beam towers.
 */
public final class LevelBuilder
{
	/**
	 * Reassigned on every loadLevel call, so it refers to the builder that loaded most recently.
	 */
	public static LevelBuilder instance;
	
	/**
	 * After loadLevel this points at one of the levelNPath arrays. The tower loop reads [i][0] and
	 * [i][1] as the position and passes [i][2] to e.
	 */
	public float[][] waypoints;

	/**
	 * Holds a reference to the stage's static table in its MapNPaths class, so changes made
	 * through it reach that shared table.
	 */
	public Vector2D[][][] spawnTable;
	
	/**
	 * Stays 0 if the stage falls outside 1 to 9.
	 */
	public int mapVariant = 0;
	
	/**
	 * Built only when the stage has a background texture, as an 800 by 480 quad at 0, 0.
	 */
	public org.anddev.andengine.d.f.d background;
	
	/**
	 * Each row is one tower centre in the 800 by 480 screen space, plus a third value handed to
	 * LastDitch.e.
	 */
	public final float[][] level1Path = 
		{
			{ 621, 66, 0 },
		};
	
	/**
	 * Has two rows, so stage 2 gets two towers; level8Path is the only other two-row table.
	 */
	public final float[][] level2Path =
		{
			{ 309, 347, 0 },
			{ 442, 347, 0 }
		};
	
	public final float[][] level3Path =
		{
			{ 620, 90, 0 }
		};
	
	public final float[][] level4Path =
		{
			{ 620, 105, 0 }
	};
	
	public final float[][] level5Path =
		{
			{ 640, 245, 0 }
	};
	
	public final float[][] level6Path =
		{
			{ 580, 350, 0 }
	};
	
	public final float[][] level7Path =
		{
			{ 578, 127, 0 }
	};
	
	public final float[][] level8Path =
		{
			{ 330, 315, 0 },
			{ 420, 315, 0 }
	};
	
	public final float[][] level9Path =
		{
			{  82, 238, 0 }
	};
	
	/**
	 * Holds the entity markers in the order EntityTagHandler adds them. showEffects and
	 * hideEffects walk it by index.
	 */
	public CopyOnWriteArrayList effects = new CopyOnWriteArrayList();
	
	private final static Object dotTag = "dot";
	
	/**
	 * Receives every LastDitch built in loadLevel, in the order of the waypoint rows.
	 */
	public ArrayList towers = new ArrayList();
	
	/**
	 * Every switch here keys on stage minus one, so stages 1 to 9 map to cases 0 to 8; any
	 * other stage gets no background, no overlay, no level file and leaves waypoints unset, and
	 * the tower loop then fails on a null array.
	 */
	public final void loadLevel()
	{
		// Assigned first, so instance already refers to this builder while the rest of the method
		// runs.
		instance = this;
		GameManager gameManager = GameManager.getInstance();
		GameResourceManager gameResourceManager = GameResourceManager.getInstance();
		// Example: stage 3 gives 2, which selects mapBackground3, Map3Paths.routes with mapVariant
		// 1, Map3Overlay, source/map3.lvl and level3Path.
		int stageIndex = (AlvonixTD.getStage() - 1);
		org.anddev.andengine.opengl.c.e.b bin = null;
		switch (stageIndex)
		{
			case 0:
				bin = gameResourceManager.mapBackground1;
				break;
				
			case 1:
				bin = gameResourceManager.mapBackground2;
				break;
				
			case 2:
				bin = gameResourceManager.mapBackground3;
				break;
			
			case 3:
				bin = gameResourceManager.mapBackground4;
				break;
				
			case 4:
				bin = gameResourceManager.mapBackground5;
				break;
				
			case 5:
				bin = gameResourceManager.mapBackground6;
				break;
				
			case 6:
				bin = gameResourceManager.mapBackground7;
				break;
				
			case 7:
				bin = gameResourceManager.mapBackground8;
				break;
				
			case 8:
				bin = gameResourceManager.mapBackground9;
				break;
				
		}
		
		// A stage out of range leaves bin null, so no background is attached.
		if (bin != null)
		{
			background = new org.anddev.andengine.d.f.d(0, 0, 800, 480, bin.p());
			gameManager.d(org.obvorio.anddev.utils.GameScene.LAYER_BACKGROUND).c(background);
		}

		// Stages 1 and 3 get mapVariant 1, stages 2 and 4 to 9 get 2, and any other stage keeps 0.
		switch (stageIndex)
		{
			
			case 0:
				spawnTable = Map1Paths.waypoints;
				mapVariant = 1;
				break;
			
			case 1:
				spawnTable = Map2Paths.paths;
				mapVariant = 2;
				break;
				
			case 2:
				spawnTable = Map3Paths.routes;
				mapVariant = 1;
				break;
			
			case 3:
				spawnTable = Map4Paths.routes;
				mapVariant = 2;
				break;
			
			case 4:
				spawnTable = Map5Paths.routes;
				mapVariant = 2;
				break;
				
			case 5:
				spawnTable = Map6Paths.routes;
				mapVariant = 2;
				break;
				
			case 6:
				spawnTable = Map7Paths.routes;
				mapVariant = 2;
				break;
				
			case 7:
				spawnTable = Map8Paths.paths;
				mapVariant = 2;
				break;
			
			case 8:
				spawnTable = Map9Paths.paths;
				mapVariant = 2;
				break;
				
		}
	
		// Each call creates a new overlay and passes it to the background layer after the
		// background quad.
		switch (stageIndex)
		{
			
			case 0:
				Map1Overlay map1Overlay = new Map1Overlay();
				gameManager.d(org.obvorio.anddev.utils.GameScene.LAYER_BACKGROUND).c(map1Overlay);
				break;
			
			case 1:
				Map2Overlay map2Overlay = new Map2Overlay();
				gameManager.d(org.obvorio.anddev.utils.GameScene.LAYER_BACKGROUND).c(map2Overlay);
				break;
	
			case 2:
				Map3Overlay map3Overlay = new Map3Overlay();
				gameManager.d(org.obvorio.anddev.utils.GameScene.LAYER_BACKGROUND).c(map3Overlay);
				break;
				
			case 3:
				Map4Overlay map4Overlay = new Map4Overlay();
				gameManager.d(org.obvorio.anddev.utils.GameScene.LAYER_BACKGROUND).c(map4Overlay);
				break;
			
			case 4:
				Map5Overlay map5Overlay = new Map5Overlay();
				gameManager.d(org.obvorio.anddev.utils.GameScene.LAYER_BACKGROUND).c(map5Overlay);							
				break;
			
			case 5:
				Map6Overlay map6Overlay = new Map6Overlay();
				gameManager.d(org.obvorio.anddev.utils.GameScene.LAYER_BACKGROUND).c(map6Overlay);
				break;
				
			case 6:
				Map7Overlay map7Overlay = new Map7Overlay();
				gameManager.d(org.obvorio.anddev.utils.GameScene.LAYER_BACKGROUND).c(map7Overlay);
				break;
				
			case 7:
				Map8Overlay map8Overlay = new Map8Overlay();
				gameManager.d(org.obvorio.anddev.utils.GameScene.LAYER_BACKGROUND).c(map8Overlay);
				break;
				
			case 8:
				Map9Overlay map9Overlay = new Map9Overlay();
				gameManager.d(org.obvorio.anddev.utils.GameScene.LAYER_BACKGROUND).c(map9Overlay);
				break;
	
		}

		// Both handlers are registered before the file is read, because the read is what calls
		// them; EntityTagHandler fills effects during that read.
		org.anddev.andengine.g.a levelLoader = new org.anddev.andengine.g.a();
		LevelTagHandler levelTagHandler = new LevelTagHandler(this);
		levelLoader.a("level", levelTagHandler);
		levelLoader.a("entity", new EntityTagHandler(this));

		try
		{
			// The asset path is source/mapN.lvl, where N equals the stage number.
			switch (AlvonixTD.getStage() - 1)
			{
				case 0:
					levelLoader.a(org.obvorio.anddev.utils.GameManager.getInstance().getContext(), "source/map1.lvl");
					break;
				
				case 1:
					levelLoader.a(org.obvorio.anddev.utils.GameManager.getInstance().getContext(), "source/map2.lvl");
					break;
				
				case 2:
					levelLoader.a(org.obvorio.anddev.utils.GameManager.getInstance().getContext(), "source/map3.lvl");
					break;
				
				case 3:
					levelLoader.a(org.obvorio.anddev.utils.GameManager.getInstance().getContext(), "source/map4.lvl");
					break;
				
				case 4:
					levelLoader.a(org.obvorio.anddev.utils.GameManager.getInstance().getContext(), "source/map5.lvl");
					break;
				
				case 5:
					levelLoader.a(org.obvorio.anddev.utils.GameManager.getInstance().getContext(), "source/map6.lvl");
					break;
				
				case 6:
					levelLoader.a(org.obvorio.anddev.utils.GameManager.getInstance().getContext(), "source/map7.lvl");
					break;
				
				case 7:
					levelLoader.a(org.obvorio.anddev.utils.GameManager.getInstance().getContext(), "source/map8.lvl");
					break;
				
				case 8:
					levelLoader.a(org.obvorio.anddev.utils.GameManager.getInstance().getContext(), "source/map9.lvl");
					break;
					
			}
			
		} catch (IOException e)
		{
			// A read failure is only handed to c.a, and loading continues with whatever markers
			// were added before the failure.
			org.anddev.andengine.h.c.a(e);
		}
		
		
		// Tower points come from these fixed arrays, not from the level file.
		switch (stageIndex)
		{		
			case 0:
				waypoints = level1Path;
				break;
			
			case 1:
				waypoints = this.level2Path;
				break;
			
			case 2:
				waypoints = this.level3Path;
				break;
			
			case 3:
				waypoints = this.level4Path;
				break;
			
			case 4:
				waypoints = this.level5Path;
				break;
				
			case 5:
				waypoints = this.level6Path;
				break;
			
			case 6:
				waypoints = this.level7Path;
				break;
			
			case 7:
				waypoints = this.level8Path;
				break;
				
			case 8:
				waypoints = this.level9Path;
				break;
		}
	
		// Entry 1 of towerOthers is cast to a tiled region and entry 0 to the texture. The f, g, d
		// and e values of frame 3, together with 4 and 2, make a new tiled region on that texture.
		org.anddev.andengine.e.b.a.a.a.a.h tiledTextureRegion = (org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager.getInstance().towerOthers.get(1);
		c_2 towerTexture = (c_2) GameResourceManager.getInstance().towerOthers.get(0);
		org.anddev.andengine.e.b.a.a.a.a.i region = tiledTextureRegion.a(3);
		org.anddev.andengine.opengl.c.e.c towerRegion = new org.anddev.andengine.opengl.c.e.c(towerTexture, region.f(), region.g(), region.d(), region.e(), 4, 2);
	
		// One tower per row, so stages 2 and 8 get two towers and every other stage in range gets
		// one.
		for (int i = 0; i < this.waypoints.length; i++)
		{
			LastDitch ditch = new LastDitch(towerRegion.r());
			// Example: if core.f_() and core.h() both return 64, row {621, 66} passes 589 and 34
			// to b.
			ditch.b(this.waypoints[i][0] - ditch.core.f_() / 2.0F, this.waypoints[i][1] - ditch.core.h() / 2.0F
					);
			
			// The base property values are added on top of the tower's starting fields. Property 7
			// raises maxCharge and charge by the same amount; for example, a value of 10 turns
			// charge 0 of maxCharge 50 into 10 of 60.
			ditch.damage = GameResourceManager.loadBaseProperty(5).currentValue + ditch.damage;
		
			int range = GameResourceManager.loadBaseProperty(7).currentValue;
			ditch.maxCharge += range;
			ditch.charge = range + ditch.charge;
		
			ditch.chargeGain = GameResourceManager.loadBaseProperty(8).currentValue + ditch.chargeGain;
			
			towers.add(ditch);

			gameManager.d(org.obvorio.anddev.utils.GameScene.LAYER_BACKGROUND).c(ditch);
			ditch.addGlow();
			ditch.e(waypoints[i][2]);
			ditch.createBars();
		}
		
	}
	
	/**
	 * With tutorialWatched off, effects must hold at least eight markers or get(7) throws.
	 */
	public final void showEffects()
	{
		
		if (!effects.isEmpty())
		{
		
			if (!GameManager.getInstance().app.tutorialWatched)
			{
				// Only the eighth marker is shown in this mode
				org.anddev.andengine.d.f.d dot0 = (org.anddev.andengine.d.f.d) effects.get(7);
				dot0.b(true);			
			} else {
				
				// Only markers whose t() returns 0 get b(true); markers with any other value keep
				// their state.
				for (int i = 0; i < effects.size(); i++)
				{
					org.anddev.andengine.d.f.d dot1 = (org.anddev.andengine.d.f.d) effects.get(i);
					if (dot1.t() == 0)
					{
						dot1.b(true);
					}
				}
				
			}
		}
		
	}
	
	/**
	 * Calls b(false) on every marker, which reverses both modes of showEffects; the towers are
	 * left as they are.
	 */
	public final void hideEffects()
	{
		
		if (!effects.isEmpty())
		{
			for (int i = 0; i < effects.size(); i++)
			{
				org.anddev.andengine.d.f.d dot0 = (org.anddev.andengine.d.f.d) effects.get(i);
				dot0.b(false);
			}
		}
		
	}

}
