package com.alvonix.game.glory.data;

/**
 * Start values of one level, filled per level id by the battle GameManager: startRange is the
 * wave count, waveLimit the lives, startTowers the gold, killGoal the starting energy,
 * timeLimit the energy cap and startGold the number of enemies the waves bring.
 */
public final class LevelSettings {
	public int levelId;
	public int startRange;
	public int waveLimit;
	public int startGold;
	public int startTowers;
	public int timeLimit;
	public int killGoal;
}
