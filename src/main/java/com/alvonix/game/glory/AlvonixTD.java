package com.alvonix.game.glory;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alvonix.game.glory.data.GameResourceManager;
import com.cn.android.gavin.warofglory.AdController;

import org.obvorio.anddev.utils.AndGameActivity;
import org.obvorio.anddev.utils.AssetLoader;
import org.obvorio.anddev.utils.GameManager;
import org.obvorio.anddev.utils.SceneCallbacks;

import java.util.Timer;

/**
 * The game's activity and start. It shows its own loading bar while TowerDataLoader fills the
 * tables, then every screen is set as the child scene of mainScene by MainHandler.
 */
public class AlvonixTD extends AndGameActivity {
	/**
	 * Set in onCreate, before any scene or loader runs.
	 */
	public static AlvonixTD instance;
	// Ads are refreshed once a minute through message 13.
	private static final long AD_REFRESH_MS = 60000L;

	public Handler uiHandler;
	public org.anddev.andengine.d.d.b_2 mainScene;
	public org.anddev.andengine.d.d.b_2 loadingScene;
	public org.anddev.andengine.d.f.a progressSprite;
	public org.anddev.andengine.d.f.d loadingBarSprite;
	public AdController adController = new AdController();
	public boolean soundEnabled = false;
	public boolean exitPending = false;
	public boolean exitDialogShown = false;
	private Timer timer;
	/**
	 * Static so the static toggles reach the music last applied, whichever activity instance
	 * applied it.
	 */
	private static org.anddev.andengine.a.a.a currentMusic;

	public static AlvonixTD getInstance() {
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// instance and uiHandler are set ahead of super.onCreate so code it starts already sees
		// them.
		instance = this;
		uiHandler = new MainHandler(this);
		super.onCreate(savedInstanceState);
		// A daemon timer never keeps the process alive; the first refresh comes one full period
		// after start.
		timer = new Timer(true);
		timer.schedule(new RefreshTimerTask(this), AD_REFRESH_MS, AD_REFRESH_MS);
	}

	@Override
	protected void onDestroy() {
		// Cancelling stops the refresh thread together with the activity.
		timer.cancel();
		super.onDestroy();
	}

	@Override
	public org.anddev.andengine.c.a_2 onLoadEngine() {
		return GameManager.createEngine(org.anddev.andengine.c.c.b.LANDSCAPE);
	}

	@Override
	public void onLoadResources() {
		// The bar's frame, and its fill cut into a full tile (0) and a start tile (1).
		org.anddev.andengine.opengl.c.e.b bar = AssetLoader.loadTexture(null, 512, 64, "source/loading_bar.png", false);
		org.anddev.andengine.opengl.c.e.c fill = AssetLoader.loadTiledTexture(null, 512, 64, "source/loading_progress.png", 1, 2);
		loadingBarSprite = new org.anddev.andengine.d.f.d(0, 0, bar);
		loadingBarSprite.b(400 - loadingBarSprite.f_() * 0.5f, 400);
		progressSprite = new org.anddev.andengine.d.f.a(0, 0, fill);
		progressSprite.b(400 - progressSprite.f_() * 0.5f, 400 + (loadingBarSprite.h() - progressSprite.h()) * 0.5f);
	}

	@Override
	public org.anddev.andengine.d.d.b_2 onLoadScene() {
		mainScene = new org.anddev.andengine.d.d.b_2();
		mainScene.c(loadingBarSprite);
		mainScene.c(progressSprite);
		// The loader starts only after progressSprite exists, because setProgress uses it.
		new TowerDataLoader(this).execute();
		return mainScene;
	}

	@Override
	public void onLoadComplete() {
	}

	/**
	 * Fills the loading bar: from the start tile at full width to the full tile scaled to the
	 * progress, 1 being done.
	 */
	public void setProgress(float progress) {
		progressSprite.e(0);
		// Progress above 1 is clamped to 1; values below 0 pass through unchanged.
		progressSprite.d(Math.min(progress, 1f), 1f);
	}

	/**
	 * Plays a sound effect when sound is on.
	 */
	public static void applyEffectSettings(org.anddev.andengine.a.b.a sound) {
		// Null sounds are ignored, and the sound setting is read again on every call.
		if (sound != null && GameManager.getInstance().getApp().soundOn) {
			sound.e();
		}
	}

	/**
	 * Makes the music the current one and plays it when music is on.
	 */
	public static void applyEffectSettings(org.anddev.andengine.a.a.a music) {
		if (music != null) {
			// The music is remembered even while music is off, so toggleMusic can start it later.
			currentMusic = music;
			if (GameManager.getInstance().getApp().musicOn) {
				music.play();
			}
		}
	}

	public static void pauseMusic(org.anddev.andengine.a.a.a music) {
		if (music != null) {
			music.h();
		}
	}

	/**
	 * Flips the music setting, saves it and stops or restarts the current music.
	 */
	public static void toggleMusic() {
		AlvonixTDApp app = GameManager.getInstance().getApp();
		app.musicOn = !app.musicOn;
		app.saveMusic();
		// If no music was ever applied, currentMusic is null and only the setting changes.
		if (app.musicOn) {
			applyEffectSettings(currentMusic);
		} else {
			pauseMusic(currentMusic);
		}
	}

	public static void toggleSound() {
		AlvonixTDApp app = GameManager.getInstance().getApp();
		app.soundOn = !app.soundOn;
		// Only the setting changes; the next applyEffectSettings call reads it.
		app.saveSound();
	}

	/**
	 * The stage (map 1 to 9) of the level being played.
	 */
	public static int getStage() {
		return GameManager.getInstance().getApp().stage;
	}

	public String getVersionName() throws PackageManager.NameNotFoundException {
		// Throws if the package lookup fails; callers must handle it.
		return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
	}

	/**
	 * Tells the ad controller which screen is shown (message 10).
	 */
	public void sendSceneMessage(int scene) {
		Bundle data = new Bundle();
		data.putInt("scene", scene);
		sendData(10, data);
	}

	/**
	 * Starts buying shop item index through the payment app (message 14).
	 */
	public void startPurchase(int index) {
		Bundle data = new Bundle();
		data.putInt("index", index);
		sendData(14, data);
	}

	private void sendData(int what, Bundle data) {
		// Handler.sendMessage queues the message for the handler's thread, so this can be called
		// from any thread.
		Message message = uiHandler.obtainMessage(what);
		message.setData(data);
		uiHandler.sendMessage(message);
	}

	/**
	 * Opens the scene's back layer (the pause menu) on the HUD and holds the scene's own updates
	 * under an empty child scene; the next call closes both and the battle goes on.
	 */
	public void switchScene(org.anddev.andengine.d.d.b_2 scene, org.anddev.andengine.c.a.a.a hud) {
		if (hud.N() == null) {
			// The cast needs scene to implement SceneCallbacks; otherwise it throws
			// ClassCastException.
			hud.a(((SceneCallbacks) scene).getBackLayer(), false, true, true);
			scene.a(new org.anddev.andengine.d.d.b_2(), false, true, false);
		} else {
			hud.O();
			scene.O();
		}
	}

	// The loaders behind messages 16 to 24; each ends the loading screen when it is done.
	public void loadBattle() {
		new MenuToMapTask(this).execute();
	}

	public void leaveBattleForMainMenu() {
		new MapToMenuTask(this).execute();
	}

	/**
	 * Same task as leaving for the main menu; the destination is not passed along.
	 */
	public void leaveBattleForLevels() {
		new MapToMenuTask(this).execute();
	}

	/**
	 * Same task as leaving for the main menu; the destination is not passed along.
	 */
	public void leaveBattleForSkills() {
		new MapToMenuTask(this).execute();
	}

	public void loadHandbook() {
		new MenuToHandbookTask(this).execute();
	}

	public void leaveHandbook() {
		new HandbookToMenuTask(this).execute();
	}

	public void loadMenuResources() {
		GameResourceManager.getInstance().loadMenuResources();
	}
}
