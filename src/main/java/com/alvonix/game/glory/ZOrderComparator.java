/*
 * Lazily created shared comparator that orders engine objects of type c_2 by ascending v(). Any
 * other type throws ClassCastException.
 */
package com.alvonix.game.glory;

import java.util.Comparator;

final class ZOrderComparator implements Comparator {
	private static ZOrderComparator instance;

	public static ZOrderComparator getInstance() {
		if (instance == null) {
			instance = new ZOrderComparator();
		}
		return instance;
	}

	@Override
	public final int compare(Object o1, Object o2) {
		org.anddev.andengine.d.c_2 s1 = (org.anddev.andengine.d.c_2) o1;
		org.anddev.andengine.d.c_2 s2 = (org.anddev.andengine.d.c_2) o2;
		float y1 = s1.v();
		float y2 = s2.v();
		// Example: v() values 120 and 80 give 1, so the object at 80 sorts first. NaN on either
		// side gives 0.
		return y1 > y2 ? 1 : y1 < y2 ? -1 : 0;
	}
}
