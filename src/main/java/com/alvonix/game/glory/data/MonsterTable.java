package com.alvonix.game.glory.data;

import java.util.HashMap;
import java.util.List;

/**
 * 怪物读取器
 * 
 */
public final class MonsterTable {

	public static HashMap monsterMap1;
	public static HashMap monsterMap5;
	public static HashMap monsterMap4;
	public static HashMap monsterMap3;
	public static HashMap monsterMap2;
	public static HashMap monsterMap6;
	public static List monsterList;

	/**
	 * count selects one of six maps, and code is looked up as its decimal string, for example 7
	 * becomes "7". Returns null for a count outside 1 to 6 or a code that is not found. The
	 * selected map must already be assigned, or the lookup throws NullPointerException.
	 */
	public static TowerStats getMonster(int code, int count) {
		TowerStats monster = null;
		switch (count) {
		case 1:
			monster = (TowerStats) monsterMap1.get(code + "");
			break;
		case 2:
			monster = (TowerStats) monsterMap2.get(code + "");
			break;
		case 3:
			monster = (TowerStats) monsterMap3.get(code + "");
			break;
		case 4:
			monster = (TowerStats) monsterMap4.get(code + "");
			break;
		case 5:
			monster = (TowerStats) monsterMap5.get(code + "");
			break;
		case 6:
			monster = (TowerStats) monsterMap6.get(code + "");
			break;
		}
		return monster == null ? null : monster;
	}

}
