package com.alvonix.game.glory.data;

/**
 * One row of the BaseforGame table as loadBaseProperty reads it. value is the step added to
 * currentValue and updateValue on each upgrade; needGold is the upgrade price.
 */
public final class LevelStats {
	public String propertyEn;
	public String describeEn;
	public String propertyCn;
	public String describeCn;
	public int value;
	public int level;
	public int maxLevel;
	public int needGold;
	public int currentValue;
	public int updateValue;
}
