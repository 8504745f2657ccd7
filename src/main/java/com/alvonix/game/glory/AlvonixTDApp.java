/*
 * Holds the game's process-wide state as public fields on the Android Application object and
 * persists part of it in one private SharedPreferences file, "zendroidtd.scr". onCreate reads
 * level progress and the music, sound and vote flags, then builds the GameState and TipManager and
 * looks up the vibrator service. Every save method writes the current field value under a fixed
 * key and calls commit(), so the value is on disk before the method returns. The score is read
 * back only by an explicit loadGameScore call. Per-level ratings use the key "leveltype" plus the
 * index, and one-time tip flags use "study" plus a message key.
 */
package com.alvonix.game.glory;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;

import com.alvonix.game.glory.data.LevelSettings;
import com.alvonix.game.glory.data.TipManager;
import com.alvonix.game.glory.layout.GameState;

public class AlvonixTDApp extends Application {

	public static boolean debugMode = false;
	public static float soundVolume = 0.5f;

	public GameState gameState;
	public TipManager tipManager;
	public LevelSettings currentGame;

	/**
	 * Starts at 2000, the same default loadGameScore uses when nothing has been saved yet.
	 */
	public int gameScore = 2000;
	public int selectedLevel = 0;
	public int level = 1;
	public int stage = 1;
	/**
	 * Set in onCreate from the "levelcompled" key, defaulting to 1 on a fresh install, and written
	 * back only by saveLevelCompleted.
	 */
	public int levelCompleted;
	public int wave = 1;
	public int battleGold = 0;
	public int energy = 0;
	public int livesLeft = 0;
	public float volumeLevel = 0f;
	public int kills = 0;
	public int startLives = 0;
	public float energyPeriodFactor = 0;
	public float buildTimeCut = 0;
	public int arrowMaxLevel = 0;
	public int iceMaxLevel = 0;
	public int magicMaxLevel = 0;
	public int poisonMaxLevel = 0;
	public int turretMaxLevel = 0;
	public int rangeMaxLevel = 0;
	public int energyCap = 0;
	public int speedLevel = 0;
	public int waveCount = 0;
	public int loadingMessage = 0;
	public int killBounty = 0;
	public boolean musicOn;
	public boolean soundOn;
	public Vibrator vibrator = null;
	public boolean tutorialWatched = false;
	public boolean hasVoted = false;
	public boolean tutorialShown = false;

	/**
	 * Builds the key from the index, so index 3 reads "leveltype3"; a level never rated returns 0.
	 */
	public final int getLevelRating(int levelIndex) {
		String settingKey = "leveltype" + levelIndex;
		SharedPreferences settings = this.getApplicationContext()
				.getSharedPreferences("zendroidtd.scr", MODE_PRIVATE);
		return settings.getInt(settingKey, 0);
	}

	public final void saveLevelCompleted() {
		SharedPreferences.Editor settings = this.getApplicationContext().getSharedPreferences(
				"zendroidtd.scr", MODE_PRIVATE).edit();
		settings.putInt("levelcompled", levelCompleted);
		settings.commit();
	}

	public final void setLevelRating(int levelIndex, int starRating) {
		String settingKey = "leveltype" + levelIndex;
		SharedPreferences.Editor settings = this.getApplicationContext().getSharedPreferences(
				"zendroidtd.scr", MODE_PRIVATE).edit();
		settings.putInt(settingKey, starRating);
		settings.commit();
	}

	/**
	 * Returns false until markStudied or markStudiedAgain has stored true under the same
	 * "study"-prefixed key; hasStudied reads that key too.
	 */
	public final boolean isStudied(String messageKey) {
		SharedPreferences settings = this.getApplicationContext()
				.getSharedPreferences("zendroidtd.scr", MODE_PRIVATE);
		return settings.getBoolean("study" + messageKey, false);
	}

	public final void loadGameScore() {
		SharedPreferences settings = this.getApplicationContext()
				.getSharedPreferences("zendroidtd.scr", MODE_PRIVATE);
		gameScore = settings.getInt("gamescore", 2000);
	}

	public final void markStudied(String messageKey) {
		SharedPreferences.Editor settings = this.getApplicationContext().getSharedPreferences(
				"zendroidtd.scr", MODE_PRIVATE).edit();
		settings.putBoolean("study" + messageKey, true);
		settings.commit();
	}

	public final void saveGameScore() {
		SharedPreferences.Editor settings = this.getApplicationContext().getSharedPreferences(
				"zendroidtd.scr", MODE_PRIVATE).edit();
		settings.putInt("gamescore", gameScore);
		settings.commit();
	}

	public final boolean hasStudied(String messageKey) {
		SharedPreferences settings = this.getApplicationContext()
				.getSharedPreferences("zendroidtd.scr", MODE_PRIVATE);
		return settings.getBoolean("study" + messageKey, false);
	}

	public final void saveMusic() {
		SharedPreferences.Editor settings = this.getApplicationContext().getSharedPreferences(
				"zendroidtd.scr", MODE_PRIVATE).edit();
		settings.putBoolean("music", musicOn);
		settings.commit();
	}

	public final void markStudiedAgain(String documentId) {
		SharedPreferences.Editor scoreEditor = this.getApplicationContext()
				.getSharedPreferences("zendroidtd.scr", MODE_PRIVATE).edit();
		scoreEditor.putBoolean("study" + documentId, true);
		scoreEditor.commit();
	}

	public final void saveSound() {
		SharedPreferences.Editor settings = this.getApplicationContext().getSharedPreferences(
				"zendroidtd.scr", MODE_PRIVATE).edit();
		settings.putBoolean("sound", soundOn);
		settings.commit();
	}

	/**
	 * Rounds levelCompleted / 4 up, so 1 to 4 give 1, 5 gives 2 and 36 gives 9; any value above 36
	 * returns -1 instead.
	 */
	public final int getTotalStars() {
		int starCount = -1;
		if (levelCompleted > 36)
			return starCount;
		starCount = (int) Math.ceil(levelCompleted / 4.0);
		return starCount;
	}

	public final int getStageOfLevel() {
		// Same rounding on level: 1 gives 1 and 5 gives 2.
		return (int) Math.ceil(level / 4.0);
	}

	public final void saveHasVoted() {
		SharedPreferences.Editor settings = this.getApplicationContext().getSharedPreferences(
				"zendroidtd.scr", MODE_PRIVATE).edit();
		settings.putBoolean("hasvote", hasVoted);
		settings.commit();
	}

	@Override
	public void onCreate() {
		super.onCreate();

		SharedPreferences settings = getApplicationContext()
				.getSharedPreferences("zendroidtd.scr", MODE_PRIVATE);
		// Defaults apply only when a key is missing: progress starts at 1, music and sound are on,
		// and no vote is recorded.
		levelCompleted = settings.getInt("levelcompled", 1);
		musicOn = settings.getBoolean("music", true);
		soundOn = settings.getBoolean("sound", true);
		hasVoted = settings.getBoolean("hasvote", false);
		// The preferences are read before gameState and tipManager are built, so both constructors
		// run with these fields already set.
		gameState = new GameState(this);
		tipManager = new TipManager(this);
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
	}
}
