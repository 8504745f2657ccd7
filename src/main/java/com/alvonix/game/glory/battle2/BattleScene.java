/*
 * Builds the battle HUD and keeps it in step with the shared AlvonixTDApp state. The constructor
 * creates four layers and then calls onEnter(). onEnter() places the bars, gears and three control
 * buttons, the star, life, gold, wave and timer digit displays, the power-up panel and a row of
 * six tower buttons. The update methods rewrite the digit frames from app fields through d(i), so
 * they must run only after onEnter() has created those frames. onExit(), fireMagicTower() and the
 * menu methods add studied tower buttons to towerLayer and pair c() and b() calls on them.
 * switchView() picks start and end values from GameManager's pauseToggled flag and hands them to
 * the bars, gears, HUD and tower layer.
 */
package com.alvonix.game.glory.battle2;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.AlvonixTDApp;
import com.alvonix.game.glory.data.GameResourceManager;
import com.alvonix.game.glory.data.TowerStats;
import com.alvonix.game.glory.data.MonsterTable;

import java.util.ArrayList;
import java.util.Stack;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.d.d_2;
import org.anddev.andengine.opengl.c.c_2;

/**
 * Keeps every HUD element in fields so that the update, menu and view-switch methods can reach the
 * objects onEnter() created.
 */
public final class BattleScene
  extends org.anddev.andengine.c.a.a.a implements org.obvorio.anddev.utils.SceneCallbacks {
	/**
	 * A StartButtonSprite given this scene, centred on gearTopLeft in onEnter().
	 */
	public org.anddev.andengine.d.f.a speedButton;
	private org.anddev.andengine.opengl.b.a spriteTexture;
	public AlvonixTDApp app;
	public d_2 sceneListener;
	public ButtonSprite arrowTower;
	public ButtonSprite rangeTower;
	public ButtonSprite powerTower;
	public ButtonSprite poisonTower;
	public ButtonSprite freezeTower;
	public ButtonSprite magicTower;

	/**
	 * The four layers must exist before onEnter() runs, because onEnter() and the line below use
	 * d(0) to d(3).
	 */
	public BattleScene()
	  {
		sceneListener = new ScenePassListener(this);
		c(new a_2());
		c(new a_2());

		c(new a_2());
		// Must stay the fourth c() call, since the line after onEnter() casts d(3) to
		// TransitionScene and would throw a ClassCastException with any other order.
		c(new org.obvorio.anddev.utils.TransitionScene());
	    // Field initializers have already run at this point, so towerList exists when onEnter()
	    // adds the tower buttons to it.
	    onEnter();
	    ((org.obvorio.anddev.utils.TransitionScene)d(3)).startSplash();
	}
	
	/**
	 * Passes each studied tower button to b(). hideTowerMenu() uses it to undo showTowerMenu(),
	 * which passes all six buttons to c(), and onExit() calls it last so that towers marked there
	 * are included.
	 */
	private void addUnlockedTowers(){
		
		  if(app.hasStudied("arrow"))
			  b(this.arrowTower);
		  if(app.hasStudied("range"))
			  b(this.rangeTower);
		  if(app.hasStudied("power"))
			  b(this.powerTower);
		  // Same "poisen" key as in onEnter() and onExit(); a different spelling would never match.
		  if(app.hasStudied("poisen"))
			  b(this.poisonTower);
		  if(app.hasStudied("freeze"))
			  b(this.freezeTower);
		  if(app.hasStudied("magic"))
			  b(this.magicTower);
		
	}

	/**
	 * Static, so it works only through the GameManager singleton's camera and WaveSequenceScene,
	 * not on any BattleScene. The camera call comes first, then a LateWaveScene built from the
	 * given values goes to transitionTo(). With no arguments, wave is an empty array.
	 */
	public static void dispatchRequest(int... wave)
	  {
	    ((org.anddev.andengine.c.a.c) org.obvorio.anddev.utils.GameManager.getInstance().getCamera()).b(1.0F);
	    WaveSequenceScene.transitionTo(new LateWaveScene(wave));
	  }

	@Override
	public final void onEnter() {
		// app and gameState are set first because the rest of onEnter() reads them, and so do
		// addUnlockedTowers(), raiseHud(), lowerHud() and the update methods later.
		GameResourceManager resMan = GameResourceManager.getInstance();
		this.app = org.obvorio.anddev.utils.GameManager.getInstance().getApp();
		gameState = GameManager.getInstance();
		/*
		 * Layers of the scene
		 * level 0: 	bars and gears
		 * level 1: 	HUD
		 * level 2:     Prompts
		 */
		//1. Retrieve HUD tiles
		org.anddev.andengine.e.b.a.a.a.a.h hudAtlas = ((org.anddev.andengine.e.b.a.a.a.a.h)resMan.gameUi.get(1));
		c_2 gameTexture = (c_2)resMan.gameUi.get(0);
		ArrayList hudTiles = resMan.gameUi;
		int n = resMan.gameUi.size();
		//2. Add HUD layer
		org.anddev.andengine.opengl.c.e.b hudBarRegion = hudAtlas.a(73);
		topBar = new org.anddev.andengine.d.f.d(0,0,900,21,hudBarRegion.p());
		topBar.b(0,461);
		d(0).c(topBar);
		sideBar = new org.anddev.andengine.d.f.d(0,0,800,21,hudBarRegion.p());
		sideBar.c(0f,0f);
		sideBar.e(-90);
		// 561 is the sideBarStartY that switchView() uses when pausing, and 461, the end value
		// there, is the y given to topBar above.
		sideBar.b(780f,561f);
		d(0).c(sideBar);
		
		org.anddev.andengine.d.f.d hudLayer_ = new org.anddev.andengine.d.f.d(0,0,hudAtlas.a(74).p());
		hudLayer = hudLayer_;
		
		d(0).c(hudLayer_);
		//3. Add sprites to HUD layer
		org.anddev.andengine.opengl.c.e.b gearRegion = hudAtlas.a(58);
		org.anddev.andengine.opengl.c.e.b gearRegion2 = hudAtlas.a(59);
		gearTopLeft = new org.anddev.andengine.d.f.d(0,0,gearRegion.p());
		gearTopLeft.b(-10,400);
		d(0).c(gearTopLeft);
		
		gearBottomRight = new org.anddev.andengine.d.f.d(0,0,gearRegion2.p());
		gearBottomRight.b(670,435);
		d(0).c(gearBottomRight);
		
		org.anddev.andengine.e.b.a.a.a.a.i clockTile = hudAtlas.a(17);
		org.anddev.andengine.opengl.c.e.c clockRegion = new org.anddev.andengine.opengl.c.e.c(gameTexture,clockTile.f(),clockTile.g(), clockTile.d(),clockTile.e(),2,1);
		// clockIcon, speedButton and modeButton all start with e(0). switchView() later gives
		// modeButton e(1) when paused and e(0) again when not.
		clockIcon = new org.anddev.andengine.d.f.a(0,0,clockRegion.r());
		clockIcon.e(0);
		
		gearTopRight = new org.anddev.andengine.d.f.d(0,0,gearRegion.p());
		gearTopRight.b(721,400);
		d(0).c(gearTopRight);
		
		org.anddev.andengine.e.b.a.a.a.a.i playTile = hudAtlas.a(49); 
		org.anddev.andengine.opengl.c.e.c playRegion = new org.anddev.andengine.opengl.c.e.c(gameTexture,playTile.f(),playTile.g(),playTile.d(),playTile.e(),2,1);
		speedButton = new StartButtonSprite(this,playRegion.r());
		speedButton.e(0);
		
		gearBottomLeft = new org.anddev.andengine.d.f.d(0,0,gearRegion2.p());
		gearBottomLeft.b(67,432);
		d(0).c(gearBottomLeft);
		
		org.anddev.andengine.e.b.a.a.a.a.i pauseTile = hudAtlas.a(54);
		org.anddev.andengine.opengl.c.e.c pauseRegion = new org.anddev.andengine.opengl.c.e.c(gameTexture,pauseTile.f(),pauseTile.g(),pauseTile.d(),pauseTile.e(),2,1);
		modeButton = new org.anddev.andengine.d.f.a(0, 0, pauseRegion.r());
		modeButton.e(0);
		//add them to their centers
		final float gearLeftCenterX = gearTopLeft.u() + gearTopLeft.g_()*0.5f;
		final float gearLeftCenterY = gearTopLeft.v() + gearTopLeft.o()*0.5f;
		final float gearRightCenterX = gearBottomRight.u() + gearBottomRight.g_()*0.5f;
		final float gearRightCenterY = gearBottomRight.v() + gearBottomRight.o()*0.5f;
		final float gearLeftBottomCenterX = gearBottomLeft.u() + gearBottomLeft.g_()*0.5f;
		final float gearLeftBottomCenterY = gearBottomLeft.v() + gearBottomLeft.o()*0.5f;
		
		speedButton.b(gearLeftCenterX - speedButton.g_()*0.5f,gearLeftCenterY - speedButton.o()*0.5f);
		clockIcon.b(gearRightCenterX - clockIcon.g_()*0.5f,gearRightCenterY - clockIcon.o()*0.5f);
		modeButton.b(gearLeftBottomCenterX - modeButton.g_()*0.5f,gearLeftBottomCenterY - modeButton.o()*0.5f );
		//fonts
		spriteTexture = resMan.textFont28Yellow;
		tileTexture = resMan.textFont18;
		
		// Each of the three controls goes through b() here and through d(1).c() further down.
		b(clockIcon);
		b(speedButton);
		b(modeButton);
		//4.Add screens
		ClaimScreen hintScreen = new ClaimScreen();
		final float gearTRX = gearTopRight.u() + gearTopRight.f_()*0.5f;
		final float gearTRY = gearTopRight.v() + gearTopRight.h()*0.5f;
		hintScreen.b(gearTRX - hintScreen.closeButton.f_()*0.5f, gearTRY - hintScreen.closeButton.h()*0.5f);
		b(hintScreen.closeButton);
		d(1).c(hintScreen);
		
		//5. Retrieve labels for lives, gold, wave and timer
		d(1).c(speedButton);
		d(1).c(clockIcon);
		d(1).c(modeButton);
		AlvonixTDApp app_ = org.obvorio.anddev.utils.GameManager.getInstance().getApp();
		int stage = app_.stage;
		
		//fix the stars
		int value = 0;
		// Each stage covers four levels, so value is 4 × (stage - 1) for stages 1 to 9, and any
		// other stage leaves it at 0. Example: stage 3 and level 10 give value 8 and levelInStage
		// 2.
		switch(stage){
			case 1:
				value = 0;
				break;
			case 2:
				value = 4;
				break;
			case 3:
				value = 8;
				break;
			case 4:
				value = 12;
				break;
			case 5:
				value = 16;
				break;
			case 6:
				value = 20;
				break;
			case 7:
				value = 24;
				break;
			case 8:
				value = 28;
				break;
			case 9:
				value = 32;
				break;
		}
		int levelInStage = app_.level - value;
		
		//Star infographic
		org.anddev.andengine.opengl.c.e.c gameNumbers2 = GameResourceManager.getInstance().numberFontGreen;
		// starDisplay is fixed at 363,4 with size 72×22, so xOffset is 36 - 30 = 6 and yOffset is
		// 11 - 9 = 2. starFrame gets e(stage) and separator gets e(11).
		org.anddev.andengine.d.c.c starDisplay = new org.anddev.andengine.d.c.c(363f,4f, 72f, 22f);
		starDisplay.g(0f);
		final float xRatio = starDisplay.f_()*0.5f;
		final float yRatio = starDisplay.h()*0.5f;
		float xOffset = xRatio - 30f;
		float yOffset = yRatio - 9f;
		org.anddev.andengine.d.f.a starFrame = new org.anddev.andengine.d.f.a(0f, 0f, 12f, 18f, gameNumbers2.r());
		starFrame.e(stage);
		org.anddev.andengine.d.f.a separator = new org.anddev.andengine.d.f.a(0f, 0f, 12f, 18f, gameNumbers2.r());
		separator.e(11);
		starFrame.b(xOffset,yOffset);
		float numberX = starFrame.u();
		separator.b(numberX + starFrame.g_() , yOffset);
		starDisplay.c(starFrame);
		starDisplay.c(separator);
		ArrayList levelDigits = GameResourceManager.digitsList(levelInStage);
		// The loop runs from the last index of levelDigits down to 0, and the multiplier size - i
		// puts the last element in the first frame after the separator. Example with two digits:
		// index 1 gets multiplier 1 and index 0 gets 2.
		for(int i=levelDigits.size()-1; i >= 0; i--){
			int digit = (Integer)levelDigits.get(i);
			org.anddev.andengine.d.f.a frame = new org.anddev.andengine.d.f.a(0f, 0f, 12f, 18f, gameNumbers2.r());
			frame.e(digit);
			frame.b(separator.u() + separator.g_()*(levelDigits.size() - i), yOffset);
			starDisplay.c(frame);
		}
		
		hudLayer.c(starDisplay);
		
		//Timer infographic
		org.anddev.andengine.opengl.c.e.c gameNumbers4 = GameResourceManager.getInstance().numberFontBlue;	
		// The timer frames are stored with a(frame, i) at indices 0 to 4, which
		// updateTimerDisplay() reads back with d(i). Width 88 and height 22 give xOffset 44 - 30 =
		// 14, so the frames sit at x 14, 26, 38, 50 and 62, at y 2.
		timerDisplay = new org.anddev.andengine.d.c.c(0f,0f,88f,22f);
		timerDisplay.g(0f);
		final float xTZ = timerDisplay.f_()*0.5f;
		final float yTZ = timerDisplay.h()*0.5f;
		xOffset = xTZ - 30f;
		yOffset = yTZ - 9f;
		for(int i = 0;i < 5;i++){
			org.anddev.andengine.d.f.a frame = new org.anddev.andengine.d.f.a(0f,0f,12f,18f,gameNumbers4.r());
			frame.M();
			frame.b((float)i*12f +  xOffset , yOffset);
			this.timerDisplay.a(frame,i);
		}
		// Must come after the loop, since it reads all five frames by index.
		updateTimerDisplay();
		
		
		//Wave infographic
		org.anddev.andengine.opengl.c.e.c gameNumbers3 = GameResourceManager.getInstance().numberFontBlue;	
		waveDisplay = new org.anddev.andengine.d.c.c(0f,0f,90f,24f);
		waveDisplay.g(0f);
				
		for(int i = 0;i < 5;i++){
			org.anddev.andengine.d.f.a frame = new org.anddev.andengine.d.f.a(0f,0f,12f,18f,gameNumbers3.r());
			frame.M();
			// These x values are only a starting point: updateWaveDisplay() repositions each frame
			// it fills, centring the frames by digit count.
			frame.b((float)i*12f + 25f , 8);
			waveDisplay.c(frame);
		}
		updateWaveDisplay();
		
	
		//Gold infographic
		org.anddev.andengine.opengl.c.e.c gameNumbers5 = GameResourceManager.getInstance().numberFontBlue;
		
		//LOAD SHIELD INFO
		if(app.currentGame != null){
			int shield = GameResourceManager.loadBaseProperty(14).currentValue + app.currentGame.energyCap;
			app.energyCap = shield;
		}
		
		// goldDisplay holds a WaveTimer built with this scene. Its seven frames are repositioned
		// on every updateGoldDisplay() call, so x = 5 + 12i here is only a start.
		goldDisplay = new WaveTimer(this);
		goldDisplay.g(0f);
		for(int i = 0;i < 7;i++){
			org.anddev.andengine.d.f.a frame = new org.anddev.andengine.d.f.a(0f,0f,12f,18f,gameNumbers5.r());
			frame.M();
			frame.b((float)i*12f + 5f , 5);
			goldDisplay.c(frame);
		}
		updateGoldDisplay();
		
		//Life infographic
		this.lifeDisplay = new org.anddev.andengine.d.c.c(0f,0f,84f,18f);
		this.lifeDisplay.g(0.0F);
		final float xLZ = this.lifeDisplay.f_() * 0.5F;
		final float yLZ = this.lifeDisplay.h() * 0.5F;
		xOffset = xLZ - 12.0F;
		yOffset = yLZ - 9.0F;
		for (int i = 0; i < 2; i++) {
			org.anddev.andengine.d.f.a frame = new org.anddev.andengine.d.f.a(0.0F, 0.0F, 12.0F, 18.0F, GameResourceManager.getInstance().numberFontBlue.r());
			frame.M();
			frame.b(i * 12.0F + xOffset, yOffset);
			lifeDisplay.c(frame);
		}
		updateLifeDisplay();
		
		// All five displays are children of hudLayer, so raiseHud() and lowerHud() move them
		// together.
		this.lifeDisplay.b(672.0F, 5.0F);
		this.goldDisplay.b(520f,5.0F);
		this.waveDisplay.b(222.0F,4.0F);
		this.timerDisplay.b(77.0F,5.0F);
		hudLayer.c(this.lifeDisplay);
		hudLayer.c(this.goldDisplay);
		hudLayer.c(this.waveDisplay);
		hudLayer.c(this.timerDisplay);
		
		//6. Powerup panel and tower menu
		this.sidePanel = new PowerupScreen();
		sidePanel.bindScene(this);
		sidePanel.b(730F,150F);
		sidePanel.create();
		d(1).c(sidePanel);
		
	    //7.tower panel
	    this.towerLayer = new a_2();
	    // These are the same gameUi entries as hudAtlas and gameTexture above.
	    org.anddev.andengine.e.b.a.a.a.a.h towerAtlas = (org.anddev.andengine.e.b.a.a.a.a.h)resMan.gameUi.get(1);
	    c_2 gameElement4 = (c_2)resMan.gameUi.get(0);
	    
	    org.anddev.andengine.e.b.a.a.a.a.i arrowGlyph = towerAtlas.a(11);
	    org.anddev.andengine.opengl.c.e.c arrowRegion = new org.anddev.andengine.opengl.c.e.c(gameElement4,arrowGlyph.f(),arrowGlyph.g(),
	    		arrowGlyph.d(),
	    		arrowGlyph.e(),1,2);
	    this.arrowTower = new ButtonSprite(arrowRegion.r(), (byte)0);
	   
	    org.anddev.andengine.e.b.a.a.a.a.i rangeGlyph = towerAtlas.a(60);
	    org.anddev.andengine.opengl.c.e.c rangeRegion = new org.anddev.andengine.opengl.c.e.c(gameElement4,rangeGlyph.f(),rangeGlyph.g(),
	    		rangeGlyph.d(),
	    		rangeGlyph.e(),1,2);
	    this.rangeTower = new ButtonSprite(rangeRegion.r(), (byte)0);
	    
	    org.anddev.andengine.e.b.a.a.a.a.i powerGlyph = towerAtlas.a(51);
	    org.anddev.andengine.opengl.c.e.c powerRegion = new org.anddev.andengine.opengl.c.e.c(gameElement4,powerGlyph.f(),powerGlyph.g(),
	    		powerGlyph.d(),
	    		powerGlyph.e(),1,2);
	    this.powerTower = new ButtonSprite(powerRegion.r(), (byte)0);
	    
	    org.anddev.andengine.e.b.a.a.a.a.i poisonGlyph = towerAtlas.a(50);
	    org.anddev.andengine.opengl.c.e.c poisonRegion = new org.anddev.andengine.opengl.c.e.c(gameElement4,poisonGlyph.f(),poisonGlyph.g(),
	    		poisonGlyph.d(),
	    		poisonGlyph.e(),1,2);
	    this.poisonTower = new ButtonSprite(poisonRegion.r(), (byte)0);
	    
	    
	    org.anddev.andengine.e.b.a.a.a.a.i freezeGlyph = towerAtlas.a(18);
	    org.anddev.andengine.opengl.c.e.c freezeRegion = new org.anddev.andengine.opengl.c.e.c(gameElement4,freezeGlyph.f(),freezeGlyph.g(),
	    		freezeGlyph.d(),
	    		freezeGlyph.e(),1,2);
	    this.freezeTower = new ButtonSprite(freezeRegion.r(), (byte)0);
	    
	    org.anddev.andengine.e.b.a.a.a.a.i magicGlyph = towerAtlas.a(22);
	    org.anddev.andengine.opengl.c.e.c magicRegion = new org.anddev.andengine.opengl.c.e.c(gameElement4,magicGlyph.f(),magicGlyph.g(),
	    		magicGlyph.d(),
	    		magicGlyph.e(),1,2);
	    this.magicTower = new ButtonSprite(magicRegion.r(), (byte)0);
	     
	    
	    this.arrowTower.b(0.0F, 0.0F);
	    this.rangeTower.b(60.0F, 0.0F);
	    this.powerTower.b(120.0F, 0.0F);
	    this.poisonTower.b(180.0F, 0.0F);
	    this.freezeTower.b(240.0F, 0.0F);
	    this.magicTower.b(300.0F, 0.0F);
	    
	    this.towerLayer.b(290.0F, 420.0F);
	    
	    d(1).c(this.towerLayer);
	    
	    
	    //Keep all tower buttons for later state updates
	    towerList.add(this.arrowTower);
	    towerList.add(this.rangeTower);
	    towerList.add(this.powerTower);
	    towerList.add(this.poisonTower);
	    towerList.add(this.freezeTower);
	    towerList.add(this.magicTower);
	    
	    // Only studied buttons for which r() is false are added here. onExit() and
	    // fireMagicTower() test the same condition before adding a button and attaching its nested
	    // d.a.n object.
	    if(app.hasStudied("arrow") && !this.arrowTower.r())
	    	this.towerLayer.c(this.arrowTower);
	    if(app.hasStudied("range") && !this.rangeTower.r())
	    	this.towerLayer.c(this.rangeTower);
	    if(app.hasStudied("power") && !this.powerTower.r())
	    	this.towerLayer.c(this.powerTower);
	    
	    if(app.hasStudied("poisen") && !this.poisonTower.r())
	    	this.towerLayer.c(this.poisonTower);
	    if(app.hasStudied("freeze") && !this.freezeTower.r())
	    	this.towerLayer.c(this.freezeTower);
	    if(app.hasStudied("magic") && !this.magicTower.r())
	    	this.towerLayer.c(this.magicTower);
	    
	    
	    
	    
	    //8. Add hint panel/tutorial scene
	    if(!app.tutorialWatched){
	    	this.hintPanel = new TutorialScene();
	    	d(2).c(hintPanel);

	    }
	    
	    
	}

	@Override
	public final void onSceneTouch(org.anddev.andengine.d.d.e pEntity, org.anddev.andengine.f.a.a_2 pTouchEvent) {
	}

	@Override
	public final void onExit() {
		
		
		// Particular levels mark towers as studied again: 1 arrow, 3 range, 5 freeze and
		// poison, 6 power. These calls run before the checks below, so a tower marked here is
		// handled in the same pass.
		int level = this.app.level;
		if(level == 1)
			this.app.markStudiedAgain("arrow");
		if(level == 3)
			this.app.markStudiedAgain("range");
		if(level == 5){
			this.app.markStudiedAgain("freeze");
			this.app.markStudiedAgain("poisen");
		}
		if(level == 6)
			this.app.markStudiedAgain("power");
		
		
		
		// Every tower block follows this pattern and differs only in its listener class:
		// NoOpListener for arrow, ModeSixListener for range, ModeNineListener for power,
		// WaveNineListener for poison, WaveFiveEightListener for freeze and WaveFourListener for
		// magic. The listener goes only to the second d.a.m entry, and applyEffectSettings() runs
		// once for every tower added.
		if((this.app.hasStudied("arrow")) && !this.arrowTower.r()){
			this.towerLayer.c(this.arrowTower);
			NoOpListener listen = new NoOpListener(this);
			this.arrowTower.a(new org.anddev.andengine.d.a.n(new org.anddev.andengine.d.a.d[] { new org.anddev.andengine.d.a.m(0.2F, 1.0F, 1.3F), new org.anddev.andengine.d.a.m(0.3F, 1.3F, 1.0F,listen, org.anddev.andengine.h.a.a.b.a()) }));

			AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().enableTowerSound);
		}
		if((this.app.hasStudied("range")) && !this.rangeTower.r()){
			ModeSixListener listen = new ModeSixListener(this);
			this.towerLayer.c(this.rangeTower);
			this.rangeTower.a(new org.anddev.andengine.d.a.n(new org.anddev.andengine.d.a.d[] { new org.anddev.andengine.d.a.m(0.2F, 1.0F, 1.3F), new org.anddev.andengine.d.a.m(0.3F, 1.3F, 1.0F,listen, org.anddev.andengine.h.a.a.b.a()) }));
			AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().enableTowerSound);
		}
		if((this.app.hasStudied("power")) && !this.powerTower.r()){
			ModeNineListener listen = new ModeNineListener(this);
			this.towerLayer.c(this.powerTower);
			this.powerTower.a(new org.anddev.andengine.d.a.n(new org.anddev.andengine.d.a.d[] { new org.anddev.andengine.d.a.m(0.2F, 1.0F, 1.3F), new org.anddev.andengine.d.a.m(0.3F, 1.3F, 1.0F,listen, org.anddev.andengine.h.a.a.b.a()) }));
			AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().enableTowerSound);
		}
		
		if((this.app.hasStudied("poisen")) && !this.poisonTower.r()){
			WaveNineListener listen = new WaveNineListener(this);
			this.towerLayer.c(poisonTower);
			this.poisonTower.a(new org.anddev.andengine.d.a.n(new org.anddev.andengine.d.a.d[] { new org.anddev.andengine.d.a.m(0.2F, 1.0F, 1.3F), new org.anddev.andengine.d.a.m(0.3F, 1.3F, 1.0F,listen, org.anddev.andengine.h.a.a.b.a()) }));
			AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().enableTowerSound);
		}
		if((this.app.hasStudied("freeze")) && !this.freezeTower.r()){
			WaveFiveEightListener listen = new WaveFiveEightListener(this);
			this.towerLayer.c(this.freezeTower);
			this.freezeTower.a(new org.anddev.andengine.d.a.n(new org.anddev.andengine.d.a.d[] { new org.anddev.andengine.d.a.m(0.2F, 1.0F, 1.3F), new org.anddev.andengine.d.a.m(0.3F, 1.3F, 1.0F,listen, org.anddev.andengine.h.a.a.b.a()) }));
			AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().enableTowerSound);
		}
		if((this.app.hasStudied("magic")) && !this.magicTower.r()){
			WaveFourListener listen = new WaveFourListener(this);
			this.towerLayer.c(this.magicTower);
			this.magicTower.a(new org.anddev.andengine.d.a.n(new org.anddev.andengine.d.a.d[] { new org.anddev.andengine.d.a.m(0.2F, 1.0F, 1.3F), new org.anddev.andengine.d.a.m(0.3F, 1.3F, 1.0F,listen, org.anddev.andengine.h.a.a.b.a()) }));
			AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().enableTowerSound);
		}
		// Runs last so that every tower added above also goes through b().
		this.addUnlockedTowers();

	}

	@Override
	public final void onPause() {
		org.obvorio.anddev.utils.GameManager.getInstance().setHUD((org.anddev.andengine.c.a.a.a) null); 
	}

	@Override
	public final org.anddev.andengine.d.d.b.a_2 getBackLayer() {
		return null;
	}
	
	/**
	 * Relies on gameState being set in onEnter(). raiseHud() and lowerHud() use mirrored values,
	 * all over 0.5: hudLayer goes 0 to -32 against -32 to 0, and the controller goes 25 to 0
	 * against 0 to 25.
	 */
	public final void raiseHud(){
		this.hudLayer.a(new org.anddev.andengine.d.a.i(0.5f,0F, -32f, org.anddev.andengine.h.a.a.h.a()));
		this.gameState.uiLayer.controller.a(new org.anddev.andengine.d.a.i(0.5f,25F, 0f, org.anddev.andengine.h.a.a.h.a()));
	}
	
	/**
	 * Reverses raiseHud(). switchView() calls one or the other depending on the pause flag.
	 */
	public final void lowerHud(){
		this.hudLayer.a(new org.anddev.andengine.d.a.i(0.5f,-32F, 0f, org.anddev.andengine.h.a.a.h.a()));
		this.gameState.uiLayer.controller.a(new org.anddev.andengine.d.a.i(0.5f,0F, 25f, org.anddev.andengine.h.a.a.h.a()));
	}
	
	/**
	 * Passes all six buttons to c(), studied or not, then gives towerLayer the values 420 to 500.
	 * hideTowerMenu() uses 500 to 420 and sends only the studied buttons back through
	 * addUnlockedTowers().
	 */
	public final void showTowerMenu(){
		c(this.arrowTower);
		c(this.rangeTower);
		c(this.powerTower);
		c(this.poisonTower);
		c(this.freezeTower);
		c(this.magicTower);
		this.towerLayer.a(new org.anddev.andengine.d.a.i(0.5f,420f, 500F, org.anddev.andengine.h.a.a.h.a()));
	}
	
	public final void hideTowerMenu(){
		addUnlockedTowers();
		this.towerLayer.a(new org.anddev.andengine.d.a.i(0.5f,500f, 420F, org.anddev.andengine.h.a.a.h.a()));
	}
	
	/**
	 * Does nothing once the tutorial was watched or when no panel was created.
	 */
	public final void closeHintPanel(){
		if(!this.app.tutorialWatched){
			if(this.hintPanel!=null){
				TutorialScene tScene = this.hintPanel;
				// O() clears the tutorial's child scene only if the banner was showing, and
				// must run before showBanner is cleared below.
				if(tScene.showBanner){
					GameManager.getInstance().O();
				}
				tScene.stepActive = false;
		    	tScene.showBanner = false;
		    	tScene.b(false);
			}
		}
	}
	
	public final void switchView(){
		float towerMenuStartY = 420f;
		float towerMenuEndY = 420f;
		float hudUpStartY = 0f;
		float hudDownEndY = -100f;
		float sideBarStartY = 561f;
		float sideBarEndY = 461F;
		
		// Paused: modeButton gets e(1), towerLayer 420 to 500, sideBar 561 to 461, topBar 0 to
		// -100, and raiseHud() runs. The unpaused branch swaps every pair and calls lowerHud()
		// instead.
		if(GameManager.getInstance().pauseToggled){//it paused change the pause button to play
			this.modeButton.e(1);
			
			towerMenuEndY = 500f;
			towerMenuStartY = 420f;
			hudUpStartY = 0f;
			hudDownEndY = -100f;
			sideBarStartY = 561F;
			sideBarEndY = 461F;
			
			raiseHud();
		}
		else{
			this.modeButton.e(0);//reverse
			
			towerMenuEndY = 420f;
			towerMenuStartY = 500f;
			hudUpStartY = -100f;
			hudDownEndY = 0f;
			sideBarStartY = 461F;
			sideBarEndY = 561F;
			
			lowerHud();
		}
		
		this.towerLayer.a(new org.anddev.andengine.d.a.i(0.5f,towerMenuStartY, towerMenuEndY, org.anddev.andengine.h.a.a.h.a()));
		// The gears alternate direction: the top ones get 0 to 360 and the bottom ones 360 to 0,
		// each built around its own x() and y(), all over 1.
		this.gearTopLeft.a(new org.anddev.andengine.d.a.k(1f, 0f, 360f, this.gearTopLeft.x(), this.gearTopLeft.y()));
		this.gearBottomLeft.a(new org.anddev.andengine.d.a.k(1f, 360f, 0f, this.gearBottomLeft.x(), this.gearBottomLeft.y()));
		
		
		this.gearTopRight.a(new org.anddev.andengine.d.a.k(1f, 0f, 360f, this.gearTopRight.x(), this.gearTopRight.y()));
		this.gearBottomRight.a(new org.anddev.andengine.d.a.k(1f, 360f, 0f, this.gearBottomRight.x(), this.gearBottomRight.y()));
		// sideBar and topBar run over 1, while towerLayer, hudLayer and the controller run over
		// 0.5.
		this.sideBar.a(new org.anddev.andengine.d.a.i(1f,sideBarStartY, sideBarEndY, org.anddev.andengine.h.a.a.b.a()));
		this.topBar.a(new org.anddev.andengine.d.a.h(1f,hudUpStartY, hudDownEndY, org.anddev.andengine.h.a.a.b.a()));
		
		
	}
	
	/**
	 * Shows livesLeft in two frames. Frames beyond the digit count are hidden, and only two
	 * digits can be shown.
	 */
	public final void updateLifeDisplay(){
		// With more than two digits, only two are popped. Example: lives 7 gives one digit, so
		// frame 0 gets 7 and frame 1 gets b(false).
		int lives = this.app.livesLeft;
		Stack lifeDigits = GameResourceManager.digitsStack(lives);
		int numberCount = lifeDigits.size();
		for (int i = 0; i < 2; i++) {
			org.anddev.andengine.d.f.a frame = (org.anddev.andengine.d.f.a)this.lifeDisplay.d(i);
			if (i < numberCount) {
				int digit = ((Integer)lifeDigits.pop()).intValue();
				frame.e(digit);
				frame.b(true);
			} else {
				frame.b(false);
			}
		}
	}
	
	/**
	 * Shows energy, the glyph 10, then energyCap, centred in the seven frames. Frames
	 * past the last shield digit are hidden.
	 */
	public final void updateGoldDisplay(){
		int golds = this.app.energy;
		int shieldPoints = this.app.energyCap;
		Stack goldDigits = GameResourceManager.digitsStack(golds);
		Stack shieldDigits = GameResourceManager.digitsStack(shieldPoints);
		int goldStackSize = goldDigits.size();
		int shieldStackSize = shieldDigits.size();
		// Leading zeros pad the gold part to the width of the shield part. Example: gold 5 and
		// shield 120 give 3 - 1 = 2 zeros, so showCount is 2 + 1 + 3 + 1 = 7 and the text reads
		// "005", glyph 10, "120". If gold has more digits, no zeros are drawn.
		int goldFilterCount = Math.max(0, shieldStackSize - goldStackSize);
		// If the parts need more than seven frames, the loop stops at frame 6 and the rest are not
		// drawn. Example: gold 1234 and shield 5678 give showCount 4 + 4 + 1 = 9, so frames 0 to 3
		// take the gold digits, frame 4 the glyph, and frames 5 and 6 the first two shield digits
		// popped.
		int showCount = goldFilterCount + goldStackSize + shieldStackSize + 1;
		// Centres showCount frames of width 12: half of f_() minus 6 per frame.
		float offsetX = 0.5F * this.goldDisplay.f_() - showCount * 12 * 0.5F;
		float offsetY = 0.5F * this.goldDisplay.h() - 9F;
		for (int i = 0; i < 7; i++) {
			org.anddev.andengine.d.f.a frame = (org.anddev.andengine.d.f.a)this.goldDisplay.d(i);
			// Every frame first gets b(true) and a new position, so a frame given b(false) on an
			// earlier call returns when the count grows.
			frame.b(true);
			frame.b((float)i * 12F + offsetX, offsetY);
			if (i < goldFilterCount) {
				frame.e(0);
			} else if (i < goldFilterCount + goldStackSize) {
				frame.e(((Integer)goldDigits.pop()).intValue());
			} else if (i == goldFilterCount + goldStackSize) {
				frame.e(10);//render /
			} else if (i <= goldFilterCount + goldStackSize + shieldStackSize) {
				frame.e(((Integer)shieldDigits.pop()).intValue());
			} else {
				frame.b(false); 
			}
		}
	}
	
	/**
	 * Shows battleGold, centred by digit count. Example: 3 digits in a width of 90 start at 45 -
	 * 18 = 27. At most five digits are shown, and unused frames are hidden.
	 */
	public final void updateWaveDisplay(){
		// Only frames that receive a digit are repositioned; the others keep their place and get
		// b(false).
		int waves = this.app.battleGold;
		Stack waveDigits = GameResourceManager.digitsStack(waves);
		int numberCount = waveDigits.size();
		float xOffset = 0.5F * this.waveDisplay.f_() - numberCount * 12 *  0.5F;
		float yOffset = 0.5F * this.waveDisplay.h() - 9F;
		for (int i = 0; i < 5; i++) {
			if(i < numberCount){
				org.anddev.andengine.d.f.a number = (org.anddev.andengine.d.f.a)this.waveDisplay.d(i);
				int display = ((Integer)waveDigits.pop()).intValue();
				number.e(display);
				number.b(true);
				number.b(xOffset + i*12, yOffset);
			}
			else{
				((org.anddev.andengine.d.f.a)this.waveDisplay.d(i)).b(false);
			}
		}
	}
	
	/**
	 * Fills the five frames as two wave digits, the glyph 10 in frame 2, then up to two
	 * waveCount digits in frames 3 and 4. Example: wave 7 and waveCount 12 show "07",
	 * glyph 10, then "12".
	 */
	public final void updateTimerDisplay(){
		int wave = this.app.wave;
		int waveCount = this.app.waveCount;
		Stack waveStack = GameResourceManager.digitsStack(wave);
		int waveDigits = waveStack.size();
		// A one-digit wave is padded with a leading 0 so that both wave frames are
		// always written. With more than two digits, only the first two popped are shown.
		if(waveDigits == 1){
			for(int i = 0; i < 2; i++){
				org.anddev.andengine.d.f.a number = (org.anddev.andengine.d.f.a)this.timerDisplay.d(i);
				if(i == 0){
					number.e(0);
				}
				else{
					number.e(((Integer)waveStack.get(0)).intValue());
				}
			}
		}
		else{
			for(int i = 0; i < 2; i++){
				((org.anddev.andengine.d.f.a)this.timerDisplay.d(i)).e(((Integer)waveStack.pop()).intValue());
			}	
		}
		
		((org.anddev.andengine.d.f.a)this.timerDisplay.d(2)).e(10);
		Stack waveCountStack = GameResourceManager.digitsStack(waveCount);
		// A waveCount under 10 writes only frame 4. A waveCount of 10 or more fills frames 3 and 4
		// with the first two digits popped.
		if(waveCount < 10){
			((org.anddev.andengine.d.f.a)this.timerDisplay.d(4)).e(((Integer)waveCountStack.pop()).intValue());
		}
		else{
			for(int i = 3; i < 5; i++){
				((org.anddev.andengine.d.f.a)this.timerDisplay.d(i)).e(((Integer)waveCountStack.pop()).intValue());
			}	
		}
		
	}
	
	/**
	 * towerList index i is matched to MonsterTable.getTower(1, i + 1). The add order in onEnter()
	 * therefore fixes which tower row each button reads. A button stays on frame 1 and disabled
	 * until battleGold reaches that row's buildCost.
	 */
	public final void refreshTowerStates(){
		for(int i =0; i < this.towerList.size() ; i++){
			TowerStats tower = MonsterTable.getTower(1, i+1);
			ButtonSprite sprite = (ButtonSprite)this.towerList.get(i);
			int study = tower.buildCost;
			// Equal gold counts as enough: battleGold 50 with buildCost 50 gives frame 0 and
			// enabled true.
			if(app.battleGold < study){
				sprite.e(1);
				sprite.enabled = false;
			}
			else{
				sprite.e(0);
				sprite.enabled = true;
			}
		}
	}
	
	/**
	 * Same reveal and pulse as in onExit(), with a different listener. The button is also passed to
	 * b() here.
	 */
	public final void fireMagicTower(){
		if(this.app.hasStudied("magic") && !this.magicTower.r()){
			ModeFourListener listen = new ModeFourListener(this);
			this.towerLayer.c(this.magicTower);
			this.magicTower.a(new org.anddev.andengine.d.a.n(new org.anddev.andengine.d.a.d[] { new org.anddev.andengine.d.a.m(0.2F, 1.0F, 1.3F), new org.anddev.andengine.d.a.m(0.3F, 1.3F, 1.0F,listen, org.anddev.andengine.h.a.a.b.a()) }));
			AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().enableTowerSound);
			// Unlike onExit(), which leaves b() to addUnlockedTowers(), this method passes the
			// button to b() directly.
			this.b(magicTower);
			
		}
	}
	

	/**
	 * Holds textFont18 from onEnter(), while spriteTexture holds textFont28Yellow.
	 */
	private org.anddev.andengine.opengl.b.a tileTexture;

	/**
	 * Two frames, read by index in updateLifeDisplay().
	 */
	org.anddev.andengine.d.c.c lifeDisplay;

	/**
	 * Declared with the d.c.c type but holds the WaveTimer from onEnter(), with seven frames.
	 */
	org.anddev.andengine.d.c.c goldDisplay;

	/**
	 * Five frames that show battleGold.
	 */
	org.anddev.andengine.d.c.c waveDisplay;

	/**
	 * Five frames stored by index: two wave digits, the glyph, then two waveCount digits.
	 */
	org.anddev.andengine.d.c.c timerDisplay;
	org.anddev.andengine.d.f.d topBar;
	org.anddev.andengine.d.f.d sideBar;
	

    public boolean isPaused = false;
    public boolean isGameOver = false;
    
	/**
	 * The four gears are positioned in onEnter() and given d.a.k objects in switchView(); the
	 * controls are centred on three of them.
	 */
	org.anddev.andengine.d.f.d gearTopLeft;
	org.anddev.andengine.d.f.d gearBottomLeft;
	org.anddev.andengine.d.f.d gearTopRight;
	org.anddev.andengine.d.f.d gearBottomRight;
	/**
	 * Parent of the star, life, gold, wave and timer displays.
	 */
	org.anddev.andengine.d.f.d hudLayer;

	public PowerupScreen sidePanel;
	/**
	 * Holds the studied tower buttons and starts at 290,420.
	 */
	a_2 towerLayer;
     
    public TutorialScene hintPanel;
    
	public GameManager gameState;
	public  org.anddev.andengine.d.f.a clockIcon;
	public  org.anddev.andengine.d.f.a modeButton;
	/**
	 * Initialized at declaration so that it exists when the constructor calls onEnter(). Its order
	 * must match MonsterTable tower rows 1 to 6.
	 */
	public ArrayList towerList = new ArrayList();
	
}
