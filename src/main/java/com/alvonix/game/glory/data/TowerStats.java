package com.alvonix.game.glory.data;

/**
 * Stats of one tower type at one level, filled by TowerDataLoader. Readers take the fields in
 * this order: buildCost is the attack range, upgradeCost the damage per shot, attackInterval
 * the reload ticks, damage the sell refund, range the build price, upgradeBonus the price of the
 * next level, freezeChance the slow ticks, poisonDamage and poisonRate the poison ticks and rate,
 * secondaryRange the splash radius.
 */
public final class TowerStats {
	public String nameCn;
	public String description;
	public String englishName;
	public String chineseDescription;
	public int level;
	public int buildCost;
	public int upgradeCost;
	public float attackInterval;
	public int damage;
	public int range;
	public int upgradeBonus;
	public int freezeChance;
	public int poisonDamage;
	public float poisonRate;
	public int targetType;
	public int secondaryRange;
	public boolean canHitGround;
}
