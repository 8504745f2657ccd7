/*
 * Builds and runs the main menu. onEnter assembles background art, two particle systems, a
 * container holding the menu frame and four buttons, a logo, a hero and sound and music toggles,
 * then registers six buttons with b. onSceneTouch hands a touched area, with a short modifier
 * sequence, to a new ButtonPressListener, which raises one request flag and starts a modifier that
 * reports to TransitionListener. onPause later turns each raised flag into a uiHandler message and
 * clears it. onExit posts scene message 4 and starts its own modifier on the container.
 */
package com.alvonix.game.glory;

import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.a.e;
import org.anddev.andengine.d.b.a.d;
import org.anddev.andengine.d.f.a;
import org.anddev.andengine.d.g.b;
import org.anddev.andengine.opengl.c.e.c;
import org.obvorio.anddev.utils.GameScene;

public final class MainMenuScene extends GameScene {

	// x/y positions of the menu buttons inside the frame, plus one extra slot
	public static final float [][] BUTTON_POSITIONS = {
		{37, 75}, 
		{37, 75 + 74},
		{37, 75 + 74 + 73}, 
		{37, 75 + 74 + 73 + 160},
		
		{30, 31}
	};
	
	com.alvonix.game.glory.battle.HudLayer backdrop;
	
	static int delayFrames = 70;
	
	a helpButton;

	a optionsButton;

	/**
	 * Container for the menu frame and the four menu buttons; ButtonPressListener and onExit both
	 * attach their modifiers to it.
	 */
	org.anddev.andengine.d.a_2 scene;
	e transitionListener;

	public d sparkleLayer;
	public org.anddev.andengine.d.b.b_2 sparkles;

	public d flameLayer;
	public org.anddev.andengine.d.b.b_2 flames;
	
	a playButton;
	a scoresButton;
	
	private AlvonixTD game;
	
	org.anddev.andengine.opengl.b.a versionFont;
	com.alvonix.game.glory.scene.SceneHandler handler;
	
	/**
	 * The three request flags are raised by ButtonPressListener and read and cleared by onPause.
	 */
	boolean startGameRequested = false;
	boolean restartRequested = false;
	boolean levelSelectRequested = false;
	private boolean pauseRequested = false;
	public boolean transitioning = false;
	
	/**
	 * ButtonPressListener calls this for play, options and scores but not for help; it passes to c
	 * the same four buttons that onEnter passes to b.
	 */
	void detachButtons() {
		c((org.anddev.andengine.d.d.e) playButton);
		c((org.anddev.andengine.d.d.e) optionsButton);
		c((org.anddev.andengine.d.d.e) scoresButton);
		c((org.anddev.andengine.d.d.e) helpButton);
	}
	
	@Override
	public void onEnter() {
		// Cached here because onPause posts every message through game.uiHandler, so onPause
		// relies on onEnter having run first.
		game = (AlvonixTD) org.obvorio.anddev.utils.GameManager.getInstance().getContext();
		
    	// Atlas entry 1 supplies every region used below by index, while entry 0 is the texture
    	// handed to each c.
    	org.anddev.andengine.e.b.a.a.a.a.h menuTextureArea = (org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager
    			.getInstance().skillShopMenu.get(1);
	
    	// Background
		org.anddev.andengine.d.f.d bgSprite = new org.anddev.andengine.d.f.d(0, 0, 800, 480,
				GameResourceManager.getInstance().mainMenuBgLayer1.p());
		org.anddev.andengine.d.f.d leftBgSprite = new org.anddev.andengine.d.f.d(0, 0, 800, 480,
				GameResourceManager.getInstance().mainMenuBgLayer2.p());
		
		backdrop = new com.alvonix.game.glory.battle.HudLayer();
		
		float y = 0;
		
		// Menu Frame
		org.anddev.andengine.d.f.d frameSprite = new org.anddev.andengine.d.f.d(0, 0, menuTextureArea.a(13).p());
		org.anddev.andengine.e.b.a.a.a.a.i buttonTextureArea = menuTextureArea.a(7);
		c sprite = new c((org.anddev.andengine.opengl.c.c_2) GameResourceManager.getInstance().skillShopMenu
				.get(0), buttonTextureArea
				.f(), buttonTextureArea.g(), buttonTextureArea.d(),
				buttonTextureArea.e(), 2, 1);
		playButton = new a(0, 0, sprite.r());

		// Centers by halving both f_ values: a frame value of 300 and a button value of 200 give
		// 150 - 100 = 50. Each button repeats this with its own f_.
		float xx = 0.5f * frameSprite.f_() - 0.5f * playButton.f_();
		// Only column 1 of rows 0 to 3 of BUTTON_POSITIONS is read, giving 75, 149 (75 + 74), 222
		// (149 + 73) and 382 (222 + 160), so the help button sits a 160 step below scores instead
		// of about 74.
		y = BUTTON_POSITIONS[0][1];
		playButton.b(xx, y);

		buttonTextureArea = menuTextureArea.a(4);
		sprite = new c((org.anddev.andengine.opengl.c.c_2) GameResourceManager
				.getInstance().skillShopMenu.get(0),
				buttonTextureArea.f(), buttonTextureArea.g(),
				buttonTextureArea.d(), buttonTextureArea.e(), 2, 1);
		optionsButton = new a(0, 0, sprite.r());

		xx = 0.5f * frameSprite.f_() - 0.5f * optionsButton.f_();
		y = BUTTON_POSITIONS[1][1];
		optionsButton.b(xx, y);

		buttonTextureArea = menuTextureArea.a(9);
		sprite = new c((org.anddev.andengine.opengl.c.c_2) GameResourceManager
				.getInstance().skillShopMenu.get(0),
				buttonTextureArea.f(), buttonTextureArea.g(),
				buttonTextureArea.d(), buttonTextureArea.e(), 2, 1);
		scoresButton = new a(0, 0, sprite.r());

		xx = 0.5f * frameSprite.f_() - 0.5f * scoresButton.f_();
		y = BUTTON_POSITIONS[2][1];
		scoresButton.b(xx, y);

		buttonTextureArea = menuTextureArea.a(8);
		sprite = new c((org.anddev.andengine.opengl.c.c_2) GameResourceManager
				.getInstance().skillShopMenu.get(0),
				buttonTextureArea.f(), buttonTextureArea.g(),
				buttonTextureArea.d(), buttonTextureArea.e(), 2, 1);
		helpButton = new a(0, 0, sprite.r());

		xx = 0.5f * frameSprite.f_() - 0.5f * helpButton.f_();
		y = BUTTON_POSITIONS[3][1];
		helpButton.b(xx, y);

		helpButton.e(4.0f);

		// The frame and the four menu buttons go into this container, and only the container is
		// then added to the HUD layer.
		scene = new org.anddev.andengine.d.a_2();

		scene.c(frameSprite);
		scene.c(playButton);
		scene.c(optionsButton);
		scene.c(scoresButton);
		scene.c(helpButton);

		scene.b(529, -480);

		org.anddev.andengine.d.f.d logoSprite = new org.anddev.andengine.d.f.d(0, 0, menuTextureArea.a(11).p());
		logoSprite.b(37, 0);

		final org.anddev.andengine.opengl.c.c_2 menuTexture = (org.anddev.andengine.opengl.c.c_2) GameResourceManager
				.getInstance().skillShopMenu.get(0);
		final org.anddev.andengine.e.b.a.a.a.a.i t1 = menuTextureArea.a(12);
		c sprite1 = new c(menuTexture, t1.f(), t1.g(), t1.d(), t1.e(), 2, 1);
		a soundButton = new SoundToggleButton(this, sprite1.r());
		soundButton.b(30, 300);

		final org.anddev.andengine.e.b.a.a.a.a.i t2 = menuTextureArea.a(14);
		c sprite2 = new c(menuTexture, t2.f(), t2.g(), t2.d(), t2.e(), 2, 1);
		a musicButton = new MusicToggleButton(this, sprite2.r());
		musicButton.b(26, 350);
		
		// Starts each toggle with 1 or 0 from the app's soundOn and musicOn flags, the same
		// mapping the toggles use after a press, so their state matches the settings before any
		// touch.
		if (org.obvorio.anddev.utils.GameManager.getInstance().getApp().soundOn) soundButton.e(1);
		else soundButton.e(0);
		
		if (org.obvorio.anddev.utils.GameManager.getInstance().getApp().musicOn) musicButton.e(1);
		else musicButton.e(0);
		
		org.anddev.andengine.d.f.d heroSprite = new org.anddev.andengine.d.f.d(0, 0, menuTextureArea.a(10).p());
		heroSprite.b(40, 300);

		// Six areas go to b: the four menu buttons, which ButtonPressListener tells apart by
		// reference, and the two toggles, whose own a methods react to presses.
		b((org.anddev.andengine.d.d.e) playButton);
		b((org.anddev.andengine.d.d.e) optionsButton);
		b((org.anddev.andengine.d.d.e) scoresButton);
		b((org.anddev.andengine.d.d.e) helpButton);

		b((org.anddev.andengine.d.d.e) soundButton);
		b((org.anddev.andengine.d.d.e) musicButton);
		
		org.obvorio.anddev.utils.GameManager.getInstance().setHUD((org.anddev.andengine.c.a.a.a) null);
		
		transitionListener = new TransitionListener(this);
		
		final org.anddev.andengine.e.b.a.a.a.a.i t = ((org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager
				.getInstance().skillShopMenu.get(1)).a(0);
		// Both particle systems take region 0 of atlas entry 1. They differ only in the numbers
		// given to b_2 and to their e, a, g, h and c entries, and sparkles gets one extra c.a
		// entry.
		flameLayer = new d();
		flames = new org.anddev.andengine.d.b.b_2(flameLayer, 20, 30, 250, t.p());
		flames.d();
		flames.a(new org.anddev.andengine.d.b.b.e(0.63f, 0.7f));
		flames.a(new org.anddev.andengine.d.b.b.a(0.5f, 0.8f));
		flames.a(new org.anddev.andengine.d.b.b.g(0.4f, 0.6f));
		flames.a(new org.anddev.andengine.d.b.b.h(-20, 30, 50, 100));
		flames.a(new org.anddev.andengine.d.b.c.c(6, 6));
		flameLayer.b();
		
		final org.anddev.andengine.e.b.a.a.a.a.i t3 = ((org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager
				.getInstance().skillShopMenu.get(1)).a(0);
		sparkleLayer = new d();
		sparkles = new org.anddev.andengine.d.b.b_2(sparkleLayer, 10, 10, 200, t3.p());
		sparkles.d();
		sparkles.a(new org.anddev.andengine.d.b.b.e(1f, 1f));
		sparkles.a(new org.anddev.andengine.d.b.b.a(0.8f, 1f));
		sparkles.a(new org.anddev.andengine.d.b.b.g(0.5f, 0.9f));
		sparkles.a(new org.anddev.andengine.d.b.b.h(-10, 100, 80, 300));
		sparkles.a(new org.anddev.andengine.d.b.c.a());
		sparkles.a(new org.anddev.andengine.d.b.c.c(8, 8));
		sparkleLayer.b();
		
		d(GameScene.LAYER_BACKGROUND).c(bgSprite);
		d(GameScene.LAYER_BACKGROUND).c(flames);
		
		d(GameScene.LAYER_MENU).c(leftBgSprite);

		d(GameScene.LAYER_GAME).c(backdrop.leftButton);
		d(GameScene.LAYER_GAME).c(backdrop.rightButton);
		d(GameScene.LAYER_GAME).c(sparkles);

		d(GameScene.LAYER_HUD).c(scene);
		d(GameScene.LAYER_HUD).c(logoSprite);
		d(GameScene.LAYER_HUD).c(heroSprite);
		d(GameScene.LAYER_HUD).c(soundButton);
		d(GameScene.LAYER_HUD).c(musicButton);
		
		// Any exception while reading the version name or building the label is printed and
		// swallowed, so the menu still opens without a version label and handler is still created
		// below.
		try {
			final String versionName = game.getVersionName();
			
			this.versionFont = GameResourceManager.getInstance().titleFont28;
			
			b verText = new b(0, 0, versionFont, "version: "+versionName);
			verText.b(700, 460);
			verText.f(0.6f);
			d(GameScene.LAYER_HUD).c(verText);
			
		} catch ( Exception ex ) {
			ex.printStackTrace();
		}
		
		handler = new com.alvonix.game.glory.scene.SceneHandler ( this );
	}

	@Override
	public void onSceneTouch(final org.anddev.andengine.d.d.e touchArea, final org.anddev.andengine.f.a.a_2 ev) {
		final org.anddev.andengine.d.a_2 touchScene = (org.anddev.andengine.d.a_2) touchArea;

        // Built for each touch so each listener carries the area it was created for.
        e listener = new ButtonPressListener ( this, touchArea );
		
		float presetScaleDuration = 0.1f;
		float scaleAmount = 1.0f;
		
        // Both steps get 0.1 and 1.0 for every value, so the two are identical; changing
        // presetScaleDuration or scaleAmount changes both.
        org.anddev.andengine.d.a.d[] modifiers = {
				new org.anddev.andengine.d.a.m(presetScaleDuration,
						scaleAmount*1, 
						scaleAmount*1),
				new org.anddev.andengine.d.a.m(presetScaleDuration,
						scaleAmount*1, 
						scaleAmount*1) };
		
		// run both scale steps in sequence; the listener handles the press when they finish
        touchScene.a(new org.anddev.andengine.d.a.n(listener, modifiers));
	}
	
	@Override
	public void onMoveEvent(final org.anddev.andengine.f.a.a_2 ev) {

	}

	@Override
	public void onExit() {
		AlvonixTD
				.getInstance()
				.sendSceneMessage(4);

		AlvonixTD
				.applyEffectSettings (
						GameResourceManager.getInstance().musicMainMenu 
						);

		// Unlike the press modifiers, this one gets no listener, so TransitionListener is not
		// called and transitioning is left unchanged. It uses 1.5 instead of 1, and -480 before 0.
		scene.a(new org.anddev.andengine.d.a.i(1.5f, -480, 0,
				org.anddev.andengine.h.a.a.e.a()));
	}

	@Override
	public void onTouchEvent(org.anddev.andengine.f.a.a_2 ev) {
		
	}

	@Override
	public void onPause() {
		// Message 11 is posted on every pause, before any request message.
		game.uiHandler.sendEmptyMessage(11);
		
		// Each flag is cleared before its message is posted, so a later onPause does not repeat
		// it. If several flags are raised, every matching message is posted in this order.
		if ( startGameRequested ) {
			startGameRequested = false;
			game.uiHandler.sendEmptyMessage(2);
		}
		
		if ( restartRequested ) {
			restartRequested = false;
			
            // The options button leads here: loadingMessage is set to 22 before message 21 is
            // posted.
            org.obvorio.anddev.utils.GameManager.getInstance().getApp().loadingMessage = 22;
            
			game.uiHandler.sendEmptyMessage(21);
		}
		
		if ( levelSelectRequested ) {
			levelSelectRequested = false;
			// The scores button leads here, marking exitPending on the game before posting message
			// 6.
			game.exitPending = true;
			game.uiHandler.sendEmptyMessage(6);
		}
		
		if ( pauseRequested ) {
			pauseRequested = false;
			game.uiHandler.sendEmptyMessage(3);
		}
		
		// Runs on every pause after the flags are handled, whether or not any was raised.
		GameResourceManager.getInstance().musicMainMenu.h(); 
	}

	@Override
	public org.anddev.andengine.d.d.b.a_2 getBackLayer() {
		return null;
	}

}
