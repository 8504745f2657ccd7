package com.alvonix.game.glory.data;

/**
 * Stats of one tower type at one level, filled by TowerDataLoader. damage is the damage per
 * shot, attackInterval the reload ticks, upgradeCost the price of the next level, poisonTicks
 * and poisonRate the poison's length and rate, secondaryRange the splash radius.
 */
public final class TowerStats {
	public String nameCn;
	public String description;
	public String englishName;
	public String chineseDescription;
	public int level;
	public int attackRange;
	public int damage;
	/**
	 * attackInterval alone is a float; unfilled numbers stay 0, strings stay null and canHitGround
	 * stays false.
	 */
	public float attackInterval;
	public int sellRefund;
	public int buildCost;
	public int upgradeCost;
	public int slowTicks;
	public int poisonTicks;
	public float poisonRate;
	public int targetType;
	public int secondaryRange;
	public boolean canHitGround;
}
