package com.alvonix.game.glory.layout;

import java.util.concurrent.CopyOnWriteArrayList;

import com.alvonix.game.glory.battle.Unit;

import org.anddev.andengine.d.a_2;

/**
 * Holds entries whose updateAll casts each to Unit and calls fire; add accepts any a_2, so a
 * non-Unit entry fails at the cast.
 */
public final class UpdateRegistry {
	CopyOnWriteArrayList items = new CopyOnWriteArrayList();
	
	public final void updateAll() {
		// The copy-on-write list's iterator walks a snapshot, so entries removed from another
		// thread mid-loop neither throw nor make it skip the rest.
		for (Object entry : items) {
			a_2 item = (a_2)entry;
			if (item != null) {
				((Unit)item).fire();
			}
		}
	}
	
	public final void remove(Unit item) {
		synchronized (this) {
			if (item != null) {
				int index = items.indexOf(item);
				if (index != -1) {
					items.remove(index);
				}
			}
		}
	}
	
	public final void add(a_2 item) {
		synchronized (this) {
			if (item != null) {
				items.add(item);
			}
		}
	}
}
