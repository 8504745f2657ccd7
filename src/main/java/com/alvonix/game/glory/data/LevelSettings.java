package com.alvonix.game.glory.data;

/**
 * Start values of one level, filled per level id by the battle GameManager; enemyCount is the
 * number of enemies the waves bring.
 */
public final class LevelSettings {
	/**
	 * No defaults are set, so any field left unfilled stays 0.
	 */
	public int levelId;
	public int waveCount;
	public int lives;
	public int enemyCount;
	public int startGold;
	public int energyCap;
	public int startEnergy;
}
