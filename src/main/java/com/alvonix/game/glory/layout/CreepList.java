package com.alvonix.game.glory.layout;

import java.util.concurrent.CopyOnWriteArrayList;

import com.alvonix.game.glory.battle.Creep;

/**
 * Removal is synchronized, and add is too; add stores nulls unlike the other registries.
 */
public final class CreepList {
	
	/**
	 * Holds null if add is given one; remove never matches a null.
	 */
	public CopyOnWriteArrayList creeps = new CopyOnWriteArrayList();
	
	/**
	 * Only the first equal entry is removed, so a creep added twice stays listed once.
	 */
	public final void remove(Creep creep) {
		synchronized (this) {
			if (creep != null) {
				int index = creeps.indexOf(creep);
				if (index != -1) {
					creeps.remove(index);
				}
			}
		}
	}
	
	public final void add(Creep creep) {
		synchronized (this) {
			creeps.add(creep);
		}
	}
}
