/*
 * Builds the level-choice map on each onEnter(): a background, nine tower sprites and up to eight
 * bonus sprites whose look depends on getSlotCount(), two PathSpawner sprites, a cloud, the play
 * button, a FlipSequenceScene and, while the tutorial is unwatched, a MenuScene overlay. The slot
 * arrays are shared static tables indexed by slot number. PlayButtonSprite and onRetry() set flags
 * that onPause() turns into UI handler messages, and finishTutorial() removes the overlay.
 */
package com.alvonix.game.glory;

import com.alvonix.game.glory.battle.PathSpawner;
import com.alvonix.game.glory.data.GameResourceManager;

import java.util.ArrayList;

import org.anddev.andengine.d.d.a.e;
import org.anddev.andengine.d.f.a;
import org.anddev.andengine.d.f.d;
import org.anddev.andengine.opengl.c.e.c;
import org.obvorio.anddev.utils.GameScene;

/**
 * Level-choice screen. The static instance is set on every onEnter() call, so getInstance()
 * returns the most recently built scene.
 */
public final class LevelScene extends org.obvorio.anddev.utils.GameScene {
	
	public static ArrayList bonusIds;
	public static ArrayList towerIds;
	public static ArrayList spriteOrder;
	static LevelScene instance;
	public static float[][] slotPositionsA = new float[][]{{352, 330}, {228, 311}, {158, 253}, 
														{306, 206}, {467, 196}, {603, 164}, 
														{677, 259}, {590, 293}, {443, 273}
													};
	/**
	 * Nine (x, y) pairs; addTowerSprites uses only the entry for the slot equal to getSlotCount()
	 * - 1.
	 */
	public static float[][] slotPositionsB = new float[][]{{228, 228}, {98, 228}, {80, 144}, 
															{89, 95}, {344, 43}, {514, 47}, 
															{622, 181}, {522, 201}, {395, 213}
														};
	/**
	 * Nine (x, y) pairs for every other tower slot, both the plain slots before the current one
	 * and the dimmed slots after it.
	 */
	public static float[][] slotPositionsC = new float[][]{{245, 246}, {112, 243}, {96, 158}, 
															{104, 114}, {359, 56}, {525, 60}, 
															{636, 196}, {536, 216}, {414, 226}
														};
	/**
	 * Only eight pairs, for bonus slots; addBonusSprites reads index i - 1 for i from 1 to 8, so
	 * index 7 is the highest it uses.
	 */
	public static float[][] slotPositionsD = new float[][]{{264, 310},{166, 256}, {181, 175}, 
															{340, 190},{509, 149}, {628, 153}, 
															{620, 260}, {474, 273}
														};
	AlvonixTDApp app;
	FlipSequenceScene tutorial;
	LevelMapScene hintMenu;
	MenuScene tutorialOverlay;
	a playButton;
	/**
	 * Read by PlayButtonSprite; while true the play button returns false and does nothing.
	 */
	public boolean locked = false;
	public boolean playPressed = false;
	public boolean rewardPending = false;
	public boolean levelComplete = false;
	public boolean extraFlag = false;
	/**
	 * The slot count is the app's total star count. With 3 stars, slots 0 and 1 are plain, slot 2
	 * is the current one and the rest are dimmed.
	 */
	public static int getSlotCount() {		
		return org.obvorio.anddev.utils.GameManager.getInstance().getApp().getTotalStars();
	}
	public static LevelScene getInstance() {
		return instance;
	}
	
	/**
	 * Draws one bonus sprite for each i from 1 to getSlotCount() - 1, capped at 8, using frame
	 * spriteOrder[i-1] at slotPositionsD[i-1]; i = 0 never draws. With 3 stars, frames 0 and 7
	 * land at (264, 310) and (166, 256); with 0 or 1 stars nothing is drawn.
	 */
	private void addBonusSprites() {
		// Rebuilt on every call; its eight entries choose the atlas frame for each bonus slot in
		// order.
		spriteOrder = new ArrayList();
		spriteOrder.add(0);
		spriteOrder.add(7);
		spriteOrder.add(2);
		spriteOrder.add(3);
		spriteOrder.add(4);
		spriteOrder.add(5);
		spriteOrder.add(6);		
		spriteOrder.add(1);
		final org.anddev.andengine.e.b.a.a.a.a.h chooseSceneSprites2 = (org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager.getInstance().chooseScene1.get(1);
		for(int i = 0; i < 9; i++) {
			
			int levelThreeSlotCount = LevelScene.getSlotCount();
			if(i > 0 && i <= levelThreeSlotCount - 1) {
				org.anddev.andengine.e.b.a.a.a.a.i pTextureRegion = chooseSceneSprites2.a(((Integer)spriteOrder.get(i-1)).intValue());
				final d bonuses = new d(slotPositionsD[i-1][0], slotPositionsD[i-1][1], pTextureRegion.p());
				d(GameScene.LAYER_MENU).c(bonuses);
			}
		}
	}
	
	/**
	 * Slot i uses the pair towerIds[2i] and towerIds[2i+1]. Slots before getSlotCount() - 1 show
	 * the first id at slotPositionsC on the background layer. The current slot shows the second id
	 * at slotPositionsB on the menu layer, and later slots show the first id dimmed.
	 */
	private void addTowerSprites() {
		towerIds = new ArrayList();
		towerIds.add(26);towerIds.add(27);towerIds.add(28);
		towerIds.add(29);towerIds.add(30);towerIds.add(31);
		towerIds.add(32);towerIds.add(33);towerIds.add(34);
		towerIds.add(35);towerIds.add(36);towerIds.add(37);
		towerIds.add(38);towerIds.add(39);towerIds.add(40);
		towerIds.add(41);towerIds.add(42);towerIds.add(43);
		int towerType = 0;
		
		final org.anddev.andengine.e.b.a.a.a.a.h chooseSceneSprites2 = (org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager.getInstance().chooseScene1.get(1);
		for(int i = 0; i < 9; i++) {
			int selectedSpotCount = LevelScene.getSlotCount();				
			// Worked case with 3 stars: i = 0 and 1 use ids 26 and 28, i = 2 takes the next branch
			// with towerIds[5] = 31 at (80, 144), and i = 3 to 8 are dimmed with ids 32 to 42.
			// With 0 stars neither test matches, so all nine are dimmed; with 10 or more, every
			// slot takes this branch.
			if(i < selectedSpotCount - 1) {
				org.anddev.andengine.e.b.a.a.a.a.i pTextureRegion = chooseSceneSprites2.a(((Integer)towerIds.get(towerType)).intValue());
				final d dragon = new d(slotPositionsC[i][0], slotPositionsC[i][1], pTextureRegion.p());
				d(GameScene.LAYER_BACKGROUND).c(dragon);
			} else if(i == selectedSpotCount - 1) {
				org.anddev.andengine.e.b.a.a.a.a.i secondTopTowerCandidate = chooseSceneSprites2.a(((Integer)towerIds.get(towerType + 1)).intValue());
				final d dragon2 = new d(slotPositionsB[i][0], slotPositionsB[i][1], secondTopTowerCandidate.p());
				d(GameScene.LAYER_MENU).c(dragon2);					
			} else {
				org.anddev.andengine.e.b.a.a.a.a.i pTextureRegion = chooseSceneSprites2.a(((Integer)towerIds.get(towerType)).intValue());
				final d tower = new d(slotPositionsC[i][0], slotPositionsC[i][1], pTextureRegion.p());
				
				// slots beyond the current one are shown dimmed
				tower.a(0.4f, 0.6f, 0.6f);
				tower.g(0.5f);
				
				d(GameScene.LAYER_BACKGROUND).c(tower);
			}
			// Steps by two so each slot gets its own pair of ids; over nine slots the highest
			// index read is 17, the last of the eighteen ids.
			towerType += 2;
			
		}
	}
	
	@Override
	public final void onEnter() {
		this.app = org.obvorio.anddev.utils.GameManager.getInstance().getApp();
		bonusIds = new ArrayList();
		// Assigned before anything is built, so getInstance() already returns this scene while its
		// children are being created.
		instance = this;

		this.P();
		a(false);
		
		this.a(new e(new org.anddev.andengine.d.f.d(0,0, GameResourceManager.getInstance().chooseSceneBg.p())));
		
		addTowerSprites();
		addBonusSprites();
		final org.anddev.andengine.e.b.a.a.a.a.h chooseSceneSprites2 = (org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager.getInstance().chooseScene2.get(1);
		PathSpawner spawner1 = new PathSpawner(chooseSceneSprites2.a(2).p());
		d(GameScene.LAYER_MENU).c(spawner1);
		 
		PathSpawner spawner2 = new PathSpawner(chooseSceneSprites2.a(3).p());
		d(GameScene.LAYER_MENU).c(spawner2);

		org.anddev.andengine.d.f.d cloud1 = new org.anddev.andengine.d.f.d(0,0, ((org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager.getInstance().chooseScene1.get(1)).a(44).p());
		// x is (800 - f_()) / 2; for example, an f_() of 300 gives x = 250.
		cloud1.b((800 - cloud1.f_()) / 2, 0);		
		d(GameScene.LAYER_MENU).c(cloud1);		
		
		org.anddev.andengine.e.b.a.a.a.a.i pTextureRegion = ((org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager.getInstance().skillShopMenu.get(1)).a(41);
		
		this.playButton = new PlayButtonSprite(this, new c((org.anddev.andengine.opengl.c.c_2) GameResourceManager.getInstance().skillShopMenu.get(0), pTextureRegion.f(), pTextureRegion.g(), pTextureRegion.d(), pTextureRegion.e(), 2, 1).r());

		this.playButton.b(40, 420);
		d(GameScene.LAYER_MENU).c(this.playButton);
		b(this.playButton);
		
		bonusIds.add(17);bonusIds.add(18);bonusIds.add(19);
		bonusIds.add(20);bonusIds.add(21);bonusIds.add(22);
		bonusIds.add(23);bonusIds.add(24);bonusIds.add(25);
		
		this.tutorial = new FlipSequenceScene(this);
		tutorial.createCards();
		d(GameScene.LAYER_BACKGROUND).c(this.tutorial);
		// The tutorial flag is stored in tutorialWatched. The overlay exists only while the tutorial
		// is unwatched, and finishTutorial() needs it to be non-null.
		boolean tutorialWatched = this.app.hasStudied("tutorialend");
		this.app.tutorialWatched = tutorialWatched;
		if(!tutorialWatched) {			
			this.tutorialOverlay = new MenuScene();
			d(LAYER_HUD).c(tutorialOverlay);
		}
	}

	@Override
	public final void onPause() {
		
		AlvonixTD activity = (AlvonixTD) org.obvorio.anddev.utils.GameManager.getInstance().getContext();				
		activity.uiHandler.sendEmptyMessage(11);
		
		if(this.playPressed) activity.uiHandler.sendEmptyMessage(4);
		if(this.rewardPending) activity.uiHandler.sendEmptyMessage(6);
		if(this.levelComplete) {			
			org.obvorio.anddev.utils.GameManager.getInstance().getApp().loadingMessage = 16;
			activity.uiHandler.sendEmptyMessage(21);
		}
		GameResourceManager.getInstance().musicMainMenu.h();
	}


	@Override
	public final void onExit() {
		AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().musicMainMenu);
		// onPause() calls h() on musicMainMenu, and this method passes the same track to
		// applyEffectSettings.
		this.tutorial.flipping = true;
		AlvonixTD game = (AlvonixTD) AlvonixTD.getInstance();
		game.sendSceneMessage(2);
	}
	public final void finishTutorial() {
		// unregister the overlay's touch areas before detaching it
		MenuScene overlay = this.tutorialOverlay;
		instance.c((org.anddev.andengine.d.d.e) overlay.touchOverlay);
		instance.c((org.anddev.andengine.d.d.e) overlay.startButton);
		instance.c((org.anddev.andengine.d.d.e) overlay.exitButton);
		d(LAYER_HUD).d(this.tutorialOverlay);
		this.tutorialOverlay = null;
		
		// Because of this check, markStudiedAgain runs only when onEnter() found the tutorial
		// unwatched; a second finishTutorial() call stops earlier, at the null overlay.
		if(!this.app.tutorialWatched) {
			this.app.markStudiedAgain("tutorialend");
			this.app.tutorialWatched = true;
		}
	}
	
	@Override
	public final org.anddev.andengine.d.d.b.a_2 getBackLayer() {
		
		return null;
	}

	/**
	 * Resets stars and lives to 1 and flags the level as complete, so onPause() sends message 21
	 * when leaving.
	 */
	public final void onRetry() {
		this.app.stage = 1;
		this.app.level = 1;
		org.obvorio.anddev.utils.GameManager.getInstance().showLoading();
		instance.levelComplete = true;
	}
	public final void showHintPanel() {
		this.hintMenu = new LevelMapScene();
				
		this.hintMenu.showEntrance();
		LocationScene titleScene = this.hintMenu.titleScene;
		titleScene.a(new org.anddev.andengine.d.a.i(0.3F, -100.0F, 0.0F, new EnableFlagCallback(titleScene), org.anddev.andengine.h.a.a.d.a()));
	}
	@Override
	public final void onMoveEvent(org.anddev.andengine.f.a.a_2 pKeyEvent) {
		
		
	}
	@Override
	public final void onSceneTouch(org.anddev.andengine.d.d.e pTouchArea, org.anddev.andengine.f.a.a_2 pTouchEvent) {
		
		
	}
	@Override
	public final void onTouchEvent(org.anddev.andengine.f.a.a_2 pMotionEvent) {
		
		
	}
}
