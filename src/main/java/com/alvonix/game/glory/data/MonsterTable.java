package com.alvonix.game.glory.data;

import java.util.HashMap;
import java.util.List;

/**
 * 怪物读取器
 * 
 */
public final class MonsterTable {

	public static HashMap towerMap1;
	public static HashMap towerMap5;
	public static HashMap towerMap4;
	public static HashMap towerMap3;
	public static HashMap towerMap2;
	public static HashMap towerMap6;
	public static List monsterList;

	/**
	 * towerType selects one of six maps, and level is looked up as its decimal string, for example
	 * 3 becomes "3". Returns null for a towerType outside 1 to 6 or a level that is not found. The
	 * selected map must already be assigned, or the lookup throws NullPointerException.
	 */
	public static TowerStats getTower(int level, int towerType) {
		TowerStats tower = null;
		switch (towerType) {
		case 1:
			tower = (TowerStats) towerMap1.get(level + "");
			break;
		case 2:
			tower = (TowerStats) towerMap2.get(level + "");
			break;
		case 3:
			tower = (TowerStats) towerMap3.get(level + "");
			break;
		case 4:
			tower = (TowerStats) towerMap4.get(level + "");
			break;
		case 5:
			tower = (TowerStats) towerMap5.get(level + "");
			break;
		case 6:
			tower = (TowerStats) towerMap6.get(level + "");
			break;
		}
		return tower;
	}

}
