package com.alvonix.game.glory.data;

/**
 * One row of the BaseforGame table as loadBaseProperty reads it. currentValue is the skill's
 * effect now and updateValue after the next upgrade; value is the step an upgrade adds to both,
 * needGold its price.
 */
public final class BaseProperty {
	/**
	 * Plain holder with no checks; nothing here keeps level within maxLevel or prices
	 * non-negative.
	 */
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
