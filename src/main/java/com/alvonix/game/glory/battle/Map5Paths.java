/*
 * Holds the routes for one battle map as constant point lists, nested as
 * routes[group][route][point]. Here there are exactly two groups of one route each, so
 * routes[g][0] is the only valid route index in either group.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.data.Vector2D;

public final class Map5Paths {
	/**
	 * Group 0 has 33 points, from (4, 396) to (708, 268), and group 1 has 35 points, from (156, 4)
	 * to (716, 268), so each array's own length must be used. Spacing between neighbours varies
	 * from 8, as in (356, 332) to (356, 324), up to 48, as in (468, 228) to (516, 228). Both
	 * routes finish along y 268 and share (660, 268) and (684, 268).
	 */
	public final static Vector2D[][][] routes = new Vector2D[][][] { { { new Vector2D(4, 396), new Vector2D(36, 396),
			new Vector2D(76, 396), new Vector2D(100, 396), new Vector2D(132, 396), new Vector2D(156, 396),
			new Vector2D(180, 396), new Vector2D(204, 396), new Vector2D(236, 396), new Vector2D(268, 396),
			new Vector2D(300, 396), new Vector2D(324, 396), new Vector2D(356, 396), new Vector2D(356, 380),
			new Vector2D(356, 356), new Vector2D(356, 332), new Vector2D(356, 324), new Vector2D(380, 324),
			new Vector2D(404, 324), new Vector2D(436, 324), new Vector2D(460, 324), new Vector2D(484, 324),
			new Vector2D(508, 324), new Vector2D(532, 324), new Vector2D(556, 324), new Vector2D(556, 300),
			new Vector2D(556, 276), new Vector2D(580, 276), new Vector2D(604, 268), new Vector2D(628, 268),
			new Vector2D(660, 268), new Vector2D(684, 268), new Vector2D(708, 268) } }, { 
		{ new Vector2D(156, 4), new Vector2D(156, 28), new Vector2D(156, 52), new Vector2D(156, 76),
			new Vector2D(156, 100), new Vector2D(156, 124), new Vector2D(156, 140), new Vector2D(180, 140),
			new Vector2D(196, 140), new Vector2D(220, 140), new Vector2D(236, 140), new Vector2D(268, 140),
			new Vector2D(300, 140), new Vector2D(324, 140), new Vector2D(348, 140), new Vector2D(364, 140),
			new Vector2D(364, 156), new Vector2D(364, 180), new Vector2D(364, 212), new Vector2D(364, 228),
			new Vector2D(380, 228), new Vector2D(404, 228), new Vector2D(436, 228), new Vector2D(468, 228),
			new Vector2D(516, 228), new Vector2D(548, 228), new Vector2D(564, 228), new Vector2D(564, 252),
			new Vector2D(564, 268), new Vector2D(588, 268), new Vector2D(612, 268), new Vector2D(636, 268),
			new Vector2D(660, 268), new Vector2D(684, 268), new Vector2D(716, 268) } } };
}
