package com.alvonix.game.glory.layout;

import java.util.concurrent.CopyOnWriteArrayList;

import com.alvonix.game.glory.battle.Creep;

/**
 * Removal is synchronized, and add is too; addListener stores nulls unlike the other registries.
 */
public final class CreepList {
	
	public CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
	
	public final void removeListener(Creep listener) {
		synchronized (this) {
			if (listener != null && listener != null) {
				int index = listeners.indexOf(listener);
				if (index != -1) {
					listeners.remove(index);
				}
			}
		}
	}
	
	public final void addListener(Creep listener) {
		synchronized (this) {
			listeners.add(listener);
		}
	}
}
