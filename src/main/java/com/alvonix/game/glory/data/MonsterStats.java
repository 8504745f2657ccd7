package com.alvonix.game.glory.data;

/**
 * Stats of one creep type, filled by MonsterFactory.createUnit. kind 1 walks on the ground, 2
 * flies; reward is the gold a kill pays.
 */
public final class MonsterStats {
	public int id;
	public int hp;
	public int kind;
	public int speed;
	public int damage;
	public String name;
	public String nameCn;
	public String description;
	public String descriptionCn;
	/**
	 * reward alone is a float; unfilled strings stay null and unfilled numbers stay 0.
	 */
	public float reward;
}
