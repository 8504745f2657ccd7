/*
 * Keeps MenuScene entries in a copy-on-write list. add and remove ignore null. runAll calls update
 * on each non-null entry in index order, casting each through a_2 first, so each entry must be
 * both types.
 */
package com.alvonix.game.glory.layout;

import java.util.concurrent.CopyOnWriteArrayList;

import com.alvonix.game.glory.battle.MenuScene;

import org.anddev.andengine.d.a_2;

public final class ActionRegistry {
	CopyOnWriteArrayList items = new CopyOnWriteArrayList();
	
	public final void runAll() {
		for (int i = 0; i < items.size(); i++) {
			a_2 item = (a_2)items.get(i);
			if (item != null) {
				((MenuScene)item).update();
			}
		}
	}
	
	public final void add(MenuScene item) {
		if (item != null) {
			items.add(item);
		}
	}
	
	public final void remove(MenuScene item) {
		if (item != null) {
			// Only the first equal entry is removed, so an entry added twice needs two calls.
			int index = items.indexOf(item);
			if (index != -1) {
				items.remove(index);
			}
		}
	}
}
