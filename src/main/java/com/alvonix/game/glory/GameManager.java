/*
 * Runs one tower-defence battle. onEnter turns app.level into a LevelSettings, adds the stored
 * upgrade bonuses into the shared app fields, and builds the scene, managers and camera control. A
 * touch on one of the six tower buttons starts a drag that findTarget and TowerManager follow on
 * each move; the release either builds the tower on a slot or hands a LevelStartTask to the
 * activity. onExit passes an UpdateHandler to this scene, and that handler ends the battle through
 * nextSceneId: 1002 leads to loadLevel and a StatusScene, and 1003 leads to showLevelComplete and
 * a ScoreScene. onPause tears the battle down and uses pendingAction to pick the next screen.
 */
package com.alvonix.game.glory;

import com.alvonix.game.glory.battle.Creep;
import com.alvonix.game.glory.battle.NumberDisplay;
import com.alvonix.game.glory.battle.LightningStrike;
import com.alvonix.game.glory.battle.Turret;
import com.alvonix.game.glory.battle.WaveController;
import com.alvonix.game.glory.battle2.BattleScene;
import com.alvonix.game.glory.battle2.LevelBuilder;
import com.alvonix.game.glory.battle2.UpgradeInfoScene;
import com.alvonix.game.glory.data.GameResourceManager;
import com.alvonix.game.glory.data.LevelSettings;
import com.alvonix.game.glory.layout.ActionRegistry;
import com.alvonix.game.glory.layout.CameraTouchController;
import com.alvonix.game.glory.layout.CreepList;
import com.alvonix.game.glory.layout.TowerManager;
import com.alvonix.game.glory.layout.UpdateRegistry;

import org.anddev.andengine.d.c.c;

/**
 * Single game-scene controller. getInstance() hands out one shared object, and onEnter()
 * replaces it with whichever instance last ran setup.
 */
public final class GameManager extends org.obvorio.anddev.utils.GameScene {
	/**
	 * Read through getInstance() by onSceneTouch, onTouchEvent and closeUpgradePanel, and read
	 * directly by LevelStartTask, so all of them act on whichever object onEnter last stored here.
	 */
	static GameManager instance = null;
	private AlvonixTD activity;
	public LevelBuilder levelData;
	public BattleScene gameScene;
	public UpgradeInfoScene battleScene;
	/**
	 * The tower being dragged or last placed. findTarget writes its slot, and onTouchEvent and
	 * LevelStartTask act on it after release.
	 */
	public Turret selectedTower;
	/**
	 * Index of the tower button last touched: 1 arrow, 2 range, 3 power, 4 poison, 5 freeze, 6
	 * magic. It goes to TowerManager.createTower when a drag starts and keeps its value after
	 * release.
	 */
	int selectedIndex = 0;
	public WaveController uiLayer;
	public CreepList creepList;
	public TowerManager spawnManager;
	public ActionRegistry animationManager;
	public UpdateRegistry effectManager;
	public CameraTouchController touchHandler;
	public NumberDisplay infoPanel;
	
	/**
	 * Set by a touch on an enabled tower button and cleared at the next release. While it is set,
	 * move events drag the marker and the release tries to build.
	 */
	public boolean pendingSelection = false;
	/**
	 * While true, move events reposition the side panel's popup, and the next release spends
	 * LightningStrike.energyCost energy and calls scanTargets.
	 */
	public boolean pendingExit = false;
	public boolean pendingPress = false;
	public boolean busy = false;
	public boolean initialized = false;
	public boolean exitCode = false;
	public boolean gameOver = false;
	
	/**
	 * gameStarted and levelLoaded are the once-only guards UpdateHandler uses before calling
	 * loadLevel and showLevelComplete, so neither runs again on later frames.
	 */
	public boolean gameStarted = false;
	public boolean levelCompleted = false;
	public boolean levelLoaded = false;
	/**
	 * Toggled by the clock icon. True means 50 updates per second and soundVolume 1, and false
	 * means 25 and 0.5.
	 */
	public boolean fastForward = false;
	
	// True when a free build slot under the dragged tower's marker accepts the tower
	private boolean findTarget() {
		// On success, selectedTower.slot is set to the accepted slot. On failure it keeps whatever
		// an earlier call left there, so callers act on the return value, not on slot alone.
		int count;
		org.anddev.andengine.d.f.d iter;
		// The marker square that follows the finger, 80 above it (TowerManager.updatePanelPosition).
		c marker = spawnManager.spriteList2;
		if (marker != null) {
			// The marker must lie fully inside the 800x480 area. A marker past any edge rejects
			// every slot.
			if (marker.u() < 0 || (marker.u() + marker.f_() > 800)
					|| marker.v() < 0 || (marker.v() + marker.h() > 480)) {
				return false;
			}
		}
		// An empty slot list gives false the same way a marker off the area does.
		if (!levelData.effects.isEmpty()) {
			// Slots are checked in list order, and the first visible one under the marker that
			// passes both checks wins.
			for (count = 0; count < levelData.effects.size(); count++) {
				iter = (org.anddev.andengine.d.f.d) levelData.effects.get(count);
				if (marker.a(iter)) {
					if (iter.q() && iter.t() == 0) {
						selectedTower.slot = iter;
						return true;
					}
				}
			}
		}
		return false;
	}
	/**
	 * Chooses the follow-up screen in onPause. The default 0 sends no message.
	 */
	public int pendingAction = 0;
	public boolean paused = false;
	public boolean pauseToggled = false;
	/**
	 * UpdateHandler ends the battle in defeat on 1002 and in victory on 1003, and getBackLayer
	 * maps those same values to StatusScene and ScoreScene. onExit sets 1004, which matches
	 * neither check.
	 */
	public int nextSceneId = 0;
	public AlvonixTDApp app;
	
	@Override
	public final void onEnter() {
		// Context and app come from the framework's shared manager, so the context must be an
		// AlvonixTD or this cast throws ClassCastException.
		this.activity = (AlvonixTD)org.obvorio.anddev.utils.GameManager.getInstance().getContext();
		app = org.obvorio.anddev.utils.GameManager.getInstance().getApp();
		// Set before any object below is built, so code that calls getInstance() during
		// construction gets this object rather than a fresh, unset one.
		GameManager.instance = this;
		// The level table is keyed by app.level. A value outside 1..36 keeps the defaults of a
		// fresh LevelSettings.
		int currentLevel = app.level;
		LevelSettings levels = new LevelSettings();
		// In every case levelId equals the case number and energyCap is 200. Only waves, lives,
		// enemyCount, startGold and startEnergy change. For example, level 9 has 10 waves, 6
		// lives, 198 enemies, 130 gold and 10 starting energy.
		switch (currentLevel) {
		case 1:
			levels.levelId = 1;
			levels.waveCount = 4;
			levels.lives = 5;
			levels.enemyCount = 78;
			levels.startGold = 50;
			levels.energyCap = 200;
			levels.startEnergy = 1;
			break;
		case 2:
			levels.levelId = 2;
			levels.waveCount = 6;
			levels.lives = 5;
			levels.enemyCount = 178;
			levels.startGold = 50;
			levels.energyCap = 200;
			levels.startEnergy = 1;
			break;
		case 3:
			levels.levelId = 3;
			levels.waveCount = 7;
			levels.lives = 5;
			levels.enemyCount = 246;
			levels.startGold = 50;
			levels.energyCap = 200;
			levels.startEnergy = 1;
			break;
		case 4:
			levels.levelId = 4;
			levels.waveCount = 6;
			levels.lives = 5;
			levels.enemyCount = 140;
			levels.startGold = 50;
			levels.energyCap = 200;
			levels.startEnergy = 1;
			break;
		case 5:
			levels.levelId = 5;
			levels.waveCount = 6;
			levels.lives = 5;
			levels.enemyCount = 153;
			levels.startGold = 80;
			levels.energyCap = 200;
			levels.startEnergy = 1;
			break;
		case 6:
			levels.levelId = 6;
			levels.waveCount = 8;
			levels.lives = 5;
			levels.enemyCount = 225;
			levels.startGold = 80;
			levels.energyCap = 200;
			levels.startEnergy = 1;
			break;
		case 7:
			levels.levelId = 7;
			levels.waveCount = 10;
			levels.lives = 6;
			levels.enemyCount = 302;
			levels.startGold = 100;
			levels.energyCap = 200;
			levels.startEnergy = 1;
			break;
		case 8:
			levels.levelId = 8;
			levels.waveCount = 10;
			levels.lives = 6;
			levels.enemyCount = 255;
			levels.startGold = 100;
			levels.energyCap = 200;
			levels.startEnergy = 1;
			break;
		case 9:
			levels.levelId = 9;
			levels.waveCount = 10;
			levels.lives = 6;
			levels.enemyCount = 198;
			levels.startGold = 130;
			levels.energyCap = 200;
			levels.startEnergy = 10;
			break;
		case 10:
			levels.levelId = 10;
			levels.waveCount = 11;
			levels.lives = 6;
			levels.enemyCount = 315;
			levels.startGold = 130;
			levels.energyCap = 200;
			levels.startEnergy = 10;
			break;
		case 11:
			levels.levelId = 11;
			levels.waveCount = 11;
			levels.lives = 6;
			levels.enemyCount = 367;
			levels.startGold = 130;
			levels.energyCap = 200;
			levels.startEnergy = 10;
			break;
		case 12:
			levels.levelId = 12;
			levels.waveCount = 12;
			levels.lives = 6;
			levels.enemyCount = 302;
			levels.startGold = 130;
			levels.energyCap = 200;
			levels.startEnergy = 10;
			break;
		case 13:
			levels.levelId = 13;
			levels.waveCount = 12;
			levels.lives = 8;
			levels.enemyCount = 251;
			levels.startGold = 130;
			levels.energyCap = 200;
			levels.startEnergy = 10;
			break;
		case 14:
			levels.levelId = 14;
			levels.waveCount = 12;
			levels.lives = 8;
			levels.enemyCount = 306;
			levels.startGold = 130;
			levels.energyCap = 200;
			levels.startEnergy = 10;
			break;
		case 15:
			levels.levelId = 15;
			levels.waveCount = 13;
			levels.lives = 8;
			levels.enemyCount = 280;
			levels.startGold = 130;
			levels.energyCap = 200;
			levels.startEnergy = 10;
			break;
		case 16:
			levels.levelId = 16;
			levels.waveCount = 13;
			levels.lives = 8;
			levels.enemyCount = 360;
			levels.startGold = 130;
			levels.energyCap = 200;
			levels.startEnergy = 10;
			break;
		case 17:
			levels.levelId = 17;
			levels.waveCount = 13;
			levels.lives = 8;
			levels.enemyCount = 408;
			levels.startGold = 160;
			levels.energyCap = 200;
			levels.startEnergy = 15;
			break;
		case 18:
			levels.levelId = 18;
			levels.waveCount = 14;
			levels.lives = 8;
			levels.enemyCount = 398;
			levels.startGold = 160;
			levels.energyCap = 200;
			levels.startEnergy = 15;
			break;
		case 19:
			levels.levelId = 19;
			levels.waveCount = 14;
			levels.lives = 10;
			levels.enemyCount = 433;
			levels.startGold = 160;
			levels.energyCap = 200;
			levels.startEnergy = 15;
			break;
		case 20:
			levels.levelId = 20;
			levels.waveCount = 15;
			levels.lives = 10;
			levels.enemyCount = 440;
			levels.startGold = 160;
			levels.energyCap = 200;
			levels.startEnergy = 15;
			break;
		case 21:
			levels.levelId = 21;
			levels.waveCount = 15;
			levels.lives = 10;
			levels.enemyCount = 429;
			levels.startGold = 160;
			levels.energyCap = 200;
			levels.startEnergy = 15;
			break;
		case 22:
			levels.levelId = 22;
			levels.waveCount = 15;
			levels.lives = 10;
			levels.enemyCount = 521;
			levels.startGold = 180;
			levels.energyCap = 200;
			levels.startEnergy = 15;
			break;
		case 23:
			levels.levelId = 23;
			levels.waveCount = 16;
			levels.lives = 10;
			levels.enemyCount = 560;
			levels.startGold = 180;
			levels.energyCap = 200;
			levels.startEnergy = 15;
			break;
		case 24:
			levels.levelId = 24;
			levels.waveCount = 16;
			levels.lives = 10;
			levels.enemyCount = 540;
			levels.startGold = 180;
			levels.energyCap = 200;
			levels.startEnergy = 15;
			break;
		case 25:
			levels.levelId = 25;
			levels.waveCount = 17;
			levels.lives = 12;
			levels.enemyCount = 401;
			levels.startGold = 180;
			levels.energyCap = 200;
			levels.startEnergy = 20;
			break;
		case 26:
			levels.levelId = 26;
			levels.waveCount = 17;
			levels.lives = 12;
			levels.enemyCount = 402;
			levels.startGold = 180;
			levels.energyCap = 200;
			levels.startEnergy = 20;
			break;
		case 27:
			levels.levelId = 27;
			levels.waveCount = 17;
			levels.lives = 12;
			levels.enemyCount = 508;
			levels.startGold = 200;
			levels.energyCap = 200;
			levels.startEnergy = 20;
			break;
		case 28:
			levels.levelId = 28;
			levels.waveCount = 18;
			levels.lives = 12;
			levels.enemyCount = 539;
			levels.startGold = 200;
			levels.energyCap = 200;
			levels.startEnergy = 20;
			break;
		case 29:
			levels.levelId = 29;
			levels.waveCount = 18;
			levels.lives = 12;
			levels.enemyCount = 564;
			levels.startGold = 200;
			levels.energyCap = 200;
			levels.startEnergy = 25;
			break;
		case 30:
			levels.levelId = 30;
			levels.waveCount = 18;
			levels.lives = 12;
			levels.enemyCount = 553;
			levels.startGold = 200;
			levels.energyCap = 200;
			levels.startEnergy = 25;
			break;
		case 31:
			levels.levelId = 31;
			levels.waveCount = 19;
			levels.lives = 15;
			levels.enemyCount = 595;
			levels.startGold = 200;
			levels.energyCap = 200;
			levels.startEnergy = 25;
			break;
		case 32:
			levels.levelId = 32;
			levels.waveCount = 19;
			levels.lives = 15;
			levels.enemyCount = 642;
			levels.startGold = 200;
			levels.energyCap = 200;
			levels.startEnergy = 25;
			break;
		case 33:
			levels.levelId = 33;
			levels.waveCount = 19;
			levels.lives = 15;
			levels.enemyCount = 612;
			levels.startGold = 200;
			levels.energyCap = 200;
			levels.startEnergy = 35;
			break;
		case 34:
			levels.levelId = 34;
			levels.waveCount = 20;
			levels.lives = 15;
			levels.enemyCount = 588;
			levels.startGold = 200;
			levels.energyCap = 200;
			levels.startEnergy = 35;
			break;
		case 35:
			levels.levelId = 35;
			levels.waveCount = 20;
			levels.lives = 15;
			levels.enemyCount = 564;
			levels.startGold = 210;
			levels.energyCap = 200;
			levels.startEnergy = 35;
			break;
		case 36:
			levels.levelId = 36;
			levels.waveCount = 22;
			levels.lives = 15;
			levels.enemyCount = 567;
			levels.startGold = 210;
			levels.energyCap = 200;
			levels.startEnergy = 35;
			break;
		default:
			break;
		}
		// Each bonus is a stored upgrade property read by its index. The values are added on top
		// of the level figures below rather than replacing them.
		int livesBonus = GameResourceManager.loadBaseProperty(17).currentValue;
		int bounty = GameResourceManager.loadBaseProperty(16).currentValue;
		int goldBonus = GameResourceManager.loadBaseProperty(9).currentValue;
		// This is a percentage. A stored 25 becomes 0.25, so energyPeriodFactor below ends up as
		// 1 - 0.25 = 0.75.
		float energyPeriodCut = 0.01f * GameResourceManager.loadBaseProperty(12).currentValue;
		int energyBonus = GameResourceManager.loadBaseProperty(11).currentValue;
		// The per-type upgrade caps come from the upgrade store, not from the level table, so they
		// are the same on every level.
		app.arrowMaxLevel = GameResourceManager.loadBaseProperty(0).currentValue;
		app.iceMaxLevel = GameResourceManager.loadBaseProperty(2).currentValue;
		app.magicMaxLevel = GameResourceManager.loadBaseProperty(5).currentValue;
		app.poisonMaxLevel = GameResourceManager.loadBaseProperty(3).currentValue;
		app.turretMaxLevel = GameResourceManager.loadBaseProperty(4).currentValue;
		app.rangeMaxLevel = GameResourceManager.loadBaseProperty(1).currentValue;
		// The factor restarts from 1 on each entry, so the cut never accumulates across levels.
		app.energyPeriodFactor = 1;
		app.energyPeriodFactor -= energyPeriodCut;
		app.killBounty = bounty;
		app.currentGame = levels;
		// Starting gold is the level value plus the bonus. For example, level 5 with a bonus of
		// 20 gives 80 + 20 = 100.
		app.battleGold = levels.startGold;
		app.battleGold += goldBonus;
		// The wave counter restarts at 1. Energy is startEnergy plus the bonus, so level 17 with a
		// bonus of 5 starts with 15 + 5 = 20.
		app.wave = 1;
		app.energy = levels.startEnergy;
		app.energy += energyBonus;
		// livesLeft adds the bonus to lives, so on level 7 with a bonus of 2 it becomes 8.
		// startLives keeps these starting lives, the base of the level's star rating.
		app.livesLeft = levels.lives;
		app.livesLeft += livesBonus;
		app.startLives = app.livesLeft;
		// Stored as a percentage like energyPeriodCut, so a stored 20 gives buildTimeCut 0.2.
		int buildTimeBonus = GameResourceManager.loadBaseProperty(10).currentValue;
		app.buildTimeCut = buildTimeBonus * 0.01f;
		app.waveCount = levels.waveCount;
		// app is fully filled before any scene part is built, so anything read from app during
		// construction already holds this battle's values.
		gameScene = new BattleScene();
		levelData = new LevelBuilder();
		infoPanel = new NumberDisplay();
		uiLayer = new WaveController();
		d(org.obvorio.anddev.utils.GameScene.LAYER_BACKGROUND).c(uiLayer);
		levelData.loadLevel();
		org.obvorio.anddev.utils.GameManager.getInstance().setHUD(gameScene);
		creepList = new CreepList();
		spawnManager = new TowerManager();
		effectManager = new UpdateRegistry();
		animationManager = new ActionRegistry();
		spawnManager.init();
		battleScene = new UpgradeInfoScene();
		org.anddev.andengine.c.a.c camera = (org.anddev.andengine.c.a.c) org.obvorio.anddev.utils.GameManager.getInstance().getCamera();
		touchHandler = new CameraTouchController(camera, this);
		camera.b(1.0f);
		camera.c();
		camera.b();
		P();
		a(false);
	}
	
	/**
	 * Creates a bare object on the first call. Until onEnter runs, its level, scene and manager
	 * fields are null. The null check is not synchronized.
	 */
	public static GameManager getInstance() {
		if (GameManager.instance == null) {
			GameManager.instance = new GameManager();
		}
		return GameManager.instance;
	}
	
	@Override
	public final void onSceneTouch(org.anddev.andengine.d.d.e gobject, org.anddev.andengine.f.a.a_2 touchev) {
		// Tutorial guard: once the hint panel is past step 1, touching the arrow button returns at
		// once, which also skips the clock and mode checks below.
		if (gobject == gameScene.arrowTower) {
			if (gameScene.hintPanel != null) {
				if (gameScene.hintPanel.step > 1) {
					return;
				}
			}
			selectedIndex = 1;
			// A disabled button still updates selectedIndex but only plays lowSourceSound, and
			// pendingSelection keeps its current value.
			if (gameScene.arrowTower.enabled) {
				pendingSelection = true;
			} else {
				AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().lowSourceSound);
			}
		}
		if (gobject == gameScene.rangeTower) {
			selectedIndex = 2;
			if (gameScene.rangeTower.enabled) {
				pendingSelection = true;
			} else {
				AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().lowSourceSound);
			}
		}
		if (gobject == gameScene.powerTower) {
			selectedIndex = 3;
			if (gameScene.powerTower.enabled) {
				pendingSelection = true;
			} else {
				AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().lowSourceSound);
			}
		}
		if (gobject == gameScene.poisonTower) {
			selectedIndex = 4;
			if (gameScene.poisonTower.enabled) {
				pendingSelection = true;
			} else {
				AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().lowSourceSound);
			}
		}
		if (gobject == gameScene.freezeTower) {
			selectedIndex = 5;
			if (gameScene.freezeTower.enabled) {
				pendingSelection = true;
			} else {
				AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().lowSourceSound);
			}
		}
		if (gobject == gameScene.magicTower) {
			selectedIndex = 6;
			if (gameScene.magicTower.enabled) {
				pendingSelection = true;
			} else {
				AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().lowSourceSound);
			}
		}
		// Starts a drag. It creates the tower for selectedIndex, shows its range, asks findTarget
		// for a slot under the marker and places the marker from the touch. findTarget runs again
		// below to decide whether the range shows.
		if (pendingSelection) {
			selectedTower = TowerManager.createTower(selectedIndex);
			spawnManager.drawRangeCircle(selectedTower);
			((org.anddev.andengine.c.a.c) org.obvorio.anddev.utils.GameManager.getInstance().getCamera()).b(touchev);
			boolean foundTarget = findTarget();
			spawnManager.updatePanelPosition(foundTarget, touchev);
			spawnManager.showPanel();
			d(org.obvorio.anddev.utils.GameScene.LAYER_MENU).c(selectedTower);
			b((org.anddev.andengine.d.d.e)selectedTower);
			spawnManager.setRangeVisible(findTarget());
			gameScene.showTowerMenu();
			BattleScene bs = gameScene;
			bs.sidePanel.detach();
			// onTouchEvent attaches the side panel again and applies the same modifier with 730
			// and 820 swapped, so a drag and its release mirror each other.
			bs.sidePanel.a(new org.anddev.andengine.d.a.h(0.5f, 730.0f, 820.0f, org.anddev.andengine.h.a.a.h.a()));
			gameScene.raiseHud();
			levelData.showEffects();
		}
		if (gobject == gameScene.clockIcon) {
			AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().clickButtonSound);
			org.anddev.andengine.d.f.a panel = gameScene.clockIcon;
			org.anddev.andengine.d.a.d[] modifiers = {new org.anddev.andengine.d.a.m(0.1f, 1.0f, 1.3f),
					new org.anddev.andengine.d.a.m(0.1f, 1.3f, 1.0f)};
			org.anddev.andengine.d.a.n effect = new org.anddev.andengine.d.a.n(modifiers);
			panel.a(effect);
			// The update rate goes from 25 to 50 per second in fast mode. onPause sets it back to
			// 25 whatever this flag holds.
			if (fastForward) {
				fastForward = false;
				AlvonixTDApp.soundVolume = 0.5f;
				org.obvorio.anddev.utils.GameManager.getInstance().setUpdatesPerSecond(25);
			} else {
				fastForward = true;
				AlvonixTDApp.soundVolume = 1;
				org.obvorio.anddev.utils.GameManager.getInstance().setUpdatesPerSecond(50);
			}
			BattleScene bs = gameScene;
			// Once onEnter has run, getInstance() is this object, so the icon frame follows the
			// new fastForward value: 1 when fast, 0 when normal.
			if (getInstance().fastForward) {
				bs.clockIcon.e(1);
			} else {
				bs.clockIcon.e(0);
			}
			int iter = 0;
			// Every non-null creep is refreshed with updateRadius and updateFrames after the rate
			// change. Null entries are skipped.
			for (; iter < creepList.creeps.size(); iter++) {
				Creep cr = (Creep)creepList.creeps.get(iter);
				if (cr != null) {
					cr.updateRadius();
					cr.updateFrames();
				}
			}
		}
		if (gobject == gameScene.modeButton) {
			GameResourceManager.getInstance().clickButtonSound.e();
			org.anddev.andengine.d.f.a panel = gameScene.modeButton;
			org.anddev.andengine.d.a.d[] modifiers = {new org.anddev.andengine.d.a.m(0.1f, 1.0f, 1.3f),
					new org.anddev.andengine.d.a.m(0.1f, 1.3f, 1.0f)};
			org.anddev.andengine.d.a.n effect = new org.anddev.andengine.d.a.n(modifiers);
			panel.a(effect);
			// pauseToggled only flips, and switchView is called on every press whatever its value.
			if (pauseToggled) {
				pauseToggled = false;
			} else {
				pauseToggled = true;
			}
			gameScene.switchView();
		}
	}
	
	@Override
	public final void onMoveEvent(org.anddev.andengine.f.a.a_2 touchev) {
		// Keeps the dragged marker and the chosen slot in step with the finger until release.
		if (pendingSelection) {
			boolean foundTarget = findTarget();
			spawnManager.updatePanelPosition(foundTarget, touchev);
		}
		// The two cases are independent, so both run if both flags are set.
		if (pendingExit) {
			gameScene.sidePanel.popup.moveTo(touchev.b(), touchev.c());
		}
	}
	
	@Override
	public final boolean a(org.anddev.andengine.d.d.b_2 ge, org.anddev.andengine.f.a.a_2 touchev) {
		// Every scene touch reaches touchHandler first, then the superclass handling, whose result
		// is returned unchanged.
		touchHandler.handleTouch(touchev);
		return super.a(ge, touchev);
	}
	
	@Override
	public final void onExit() {
		AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().musicMainGame);
		// The handler keeps this object as its owner and, on each update, moves creeps and towers
		// and checks nextSceneId for the end of the battle.
		UpdateHandler touchGesture = new UpdateHandler(this);
		a(touchGesture);
		P();
		gameScene.a((org.anddev.andengine.d.d.c)this);
		// 1004 matches neither 1002 nor 1003, so UpdateHandler starts no end path, and
		// getBackLayer falls back to LevelSelectScene unless the value is later replaced.
		nextSceneId = 1004;
	}
	
	@Override
	public final void onTouchEvent(org.anddev.andengine.f.a.a_2 touchev) {
		// Release of a tower drag. It restores the side panel, HUD and marker, then either builds
		// on a free slot or rejects the drop.
		if (pendingSelection) {
			pendingSelection = false;
			gameScene.hideTowerMenu();
			BattleScene bs = gameScene;
			bs.sidePanel.attach();
			bs.sidePanel.a(new org.anddev.andengine.d.a.h(0.5f, 820.0f, 730.0f, org.anddev.andengine.h.a.a.h.a()));
			gameScene.lowerHud();
			spawnManager.hidePanel();
			// findTarget() refreshes selectedTower.slot, which is used a few lines below.
			boolean foundTarget = findTarget();
			if (foundTarget) {
				spawnManager.updatePanelPosition(findTarget(), touchev);
				// active is cleared before spawnManager.addTower takes the tower. buildBar is
				// checked because not every tower has one.
				selectedTower.active = false;
				selectedTower.onHit(1);
				selectedTower.a(0.65f, 0.65f, 0.65f, 0.5f);
				if (selectedTower.buildBar != null) {
					selectedTower.buildBar.b(true);
				}
				spawnManager.addTower(selectedTower);
				selectedTower.slot.c(1);
				AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().buildTowerSound);
				// The first successful build closes the tutorial hint when it is at step 1.
				if (gameScene.hintPanel != null) {
					if (gameScene.hintPanel.step == 1) {
						gameScene.closeHintPanel();
					}
				}
			} else {
				// With no slot, the drop is undone by a LevelStartTask handed to the activity. It
				// works on selectedTower and plays forbidBuildSound.
				activity.a(new LevelStartTask(this));
			}
			// The levelData effects shown at drag start are hidden whether or not the tower was
			// built.
			levelData.hideEffects();
		}
		if (pendingExit) {
			pendingExit = false;
			// Energy is spent on release, before the popup scans for targets.
			app.gameState.spendEnergy(LightningStrike.energyCost);
			gameScene.sidePanel.popup.scanTargets();
		}
		// Cleared on every release, even when no drag or popup was active.
		GameManager.getInstance().touchHandler.locked = false;
	}
	
	@Override
	public final void onPause() {
		G();
		H();
		R();
		F();
		// Battle state in app.gameState is reset before the HUD is cleared and the next screen is
		// requested.
		app.gameState.resetState();
		org.obvorio.anddev.utils.GameManager.getInstance().setHUD((org.anddev.andengine.c.a.a.a)null);
		org.anddev.andengine.c.a.c cam = (org.anddev.andengine.c.a.c) org.obvorio.anddev.utils.GameManager.getInstance().getCamera();
		cam.b(1.0f);
		cam.a(400.0f, 240.0f);
		// Restores the normal rate so that a battle left in fast mode does not carry 50 updates
		// per second into the next screen.
		org.obvorio.anddev.utils.GameManager.getInstance().setUpdatesPerSecond(25);
		// pendingAction picks the screen that follows. Values 1, 2 and 5 set loadingMessage to 17,
		// 18 or 19 and send message 21. Value 3 sends message 1, value 4 sends message 5, and any
		// other value sends nothing.
		switch (pendingAction) {
		case 1:
			org.obvorio.anddev.utils.GameManager.getInstance().getApp().loadingMessage = 17;
			activity.uiHandler.sendEmptyMessage(21);
			break;
		case 2:
			org.obvorio.anddev.utils.GameManager.getInstance().getApp().loadingMessage = 18;
			activity.uiHandler.sendEmptyMessage(21);
			break;
		case 3:
			activity.uiHandler.sendEmptyMessage(1);
			break;
		case 4:
			activity.uiHandler.sendEmptyMessage(5);
			break;
		case 5:
			org.obvorio.anddev.utils.GameManager.getInstance().getApp().loadingMessage = 19;
			activity.uiHandler.sendEmptyMessage(21);
			break;
		default:
			break;
		}
		GameResourceManager.getInstance().musicMainGame.h();
	}
	
	@Override
	public final org.anddev.andengine.d.d.b.a_2 getBackLayer() {
		// Picks the screen that follows the battle from nextSceneId: 1002 gives StatusScene, 1003
		// gives ScoreScene, and anything else, including 0 and 1004, gives LevelSelectScene. A new
		// scene object is built on each call.
		org.anddev.andengine.d.d.b.a_2 scene = null;
		if (nextSceneId == 1002) {
			scene = new StatusScene();
		}
		if (nextSceneId == 1003) {
			scene = new ScoreScene();
		}
		if (scene == null) {
			scene = new LevelSelectScene();
		}
		return scene;
	}
	
	/**
	 * Victory path: pauses the main music, plays the success sound and opens the scene manager's
	 * entry 3. The victory effect plays only when tutorialWatched is set.
	 */
	protected final void showLevelComplete() {
		// UpdateHandler calls this once nextSceneId is 1003, for which this class's getBackLayer
		// yields a ScoreScene. The casts below require the current scene to be a GameScene
		// implementing SceneCallbacks.
		AlvonixTD.getInstance().sendSceneMessage(1);
		G();
		org.anddev.andengine.d.d.b_2 currentScene = org.obvorio.anddev.utils.GameManager.getInstance().getScene();
		org.anddev.andengine.c.a.a.a sceneManager = org.obvorio.anddev.utils.GameManager.getInstance().getHUD();
		org.obvorio.anddev.utils.BaseScene mgr = (org.obvorio.anddev.utils.BaseScene) ((org.obvorio.anddev.utils.SceneCallbacks) (org.obvorio.anddev.utils.GameScene) currentScene)
				.getBackLayer();
		// If either object is null, no sound plays and no scene opens, but the calls above have
		// already run.
		if (mgr != null && sceneManager != null) {
			((org.obvorio.anddev.utils.TransitionScene) sceneManager.d(3)).setAlpha(mgr.getBackdropAlpha());
			AlvonixTD.pauseMusic(GameResourceManager.getInstance().musicMainGame);
			AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().levelSuccessSound);
			sceneManager.a(mgr, false, true, true);
			if (app.tutorialWatched) {
				app.gameState.completeLevel();
			}
		}
	}
	
	/**
	 * Defeat path, called by UpdateHandler after nextSceneId becomes 1002, so getBackLayer yields
	 * a StatusScene. It is static and reaches the scene only through the framework manager, never
	 * through instance.
	 */
	protected static void loadLevel() {
		AlvonixTD.getInstance().sendSceneMessage(1);
		org.anddev.andengine.d.d.b_2 currentScene = org.obvorio.anddev.utils.GameManager.getInstance().getScene();
		org.anddev.andengine.c.a.a.a sceneManager = org.obvorio.anddev.utils.GameManager.getInstance().getHUD();
		org.obvorio.anddev.utils.BaseScene mgr = (org.obvorio.anddev.utils.BaseScene) ((org.obvorio.anddev.utils.SceneCallbacks) (org.obvorio.anddev.utils.GameScene) currentScene)
				.getBackLayer();
		// Same null guard as showLevelComplete, but it plays levelDefeatedSound and no
		// completeLevel call follows.
		if (mgr != null && sceneManager != null) {
			((org.obvorio.anddev.utils.TransitionScene) sceneManager.d(3)).setAlpha(mgr.getBackdropAlpha());
			AlvonixTD.pauseMusic(GameResourceManager.getInstance().musicMainGame);
			AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().levelDefeatedSound);
			sceneManager.a(mgr, false, true, true);
		}
	}
	
	public final void closeUpgradePanel() {
		// The panel closes only when a tower is shown and battleScene.enabled is true. The
		// tutorial case of an arrow tower selected at hint step 3 or 4 keeps it open.
		if (battleScene.tower != null
				&& (selectedTower == null || selectedTower.towerType != 1 || gameScene.hintPanel == null
						|| gameScene.hintPanel.step != 3 && gameScene.hintPanel.step != 4)
				&& battleScene.enabled) {
			// tower is set to null before close(), so a repeated call fails the first condition
			// and does nothing.
			UpgradeInfoScene panel = battleScene;
			panel.G();
			if (panel.tower != null) {
				Turret.hideRangeCircle();
			}
			panel.tower = null;
			GameManager manager = getInstance();
			manager.gameScene.c((org.anddev.andengine.d.d.e) panel.starIcon);
			manager.gameScene.c((org.anddev.andengine.d.d.e) panel.panel);
			panel.close();
		}
	}
}
