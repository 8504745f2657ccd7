/*
 * Holds the two constant point routes for a battle map, nested as routes[group][route][point] with
 * exactly one route per group.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.data.Vector2D;

public final class Map7Paths {
	/**
	 * Route 0 has 36 points, from (100, 12) to (636, 148), and route 1 has 27 points, from (708,
	 * 476) to (660, 148). Both climb the x 484 column, route 0 from y 332 to 220 and route 1 from
	 * y 324 to 156, and then run along y 148. They share (484, 260), (540, 148) and (580, 148).
	 */
	public final static Vector2D[][][] routes = new Vector2D[][][] { { { new Vector2D(100, 12), new Vector2D(100, 28),
			new Vector2D(100, 44), new Vector2D(100, 68), new Vector2D(100, 92), new Vector2D(100, 116),
			new Vector2D(100, 140), new Vector2D(100, 172), new Vector2D(100, 196), new Vector2D(100, 220),
			new Vector2D(100, 244), new Vector2D(100, 268), new Vector2D(100, 300), new Vector2D(108, 324),
			new Vector2D(124, 340), new Vector2D(164, 340), new Vector2D(188, 340), new Vector2D(236, 340),
			new Vector2D(268, 340), new Vector2D(300, 340), new Vector2D(348, 332), new Vector2D(380, 332),
			new Vector2D(412, 332), new Vector2D(444, 332), new Vector2D(468, 340), new Vector2D(484, 332),
			new Vector2D(484, 300), new Vector2D(484, 260), new Vector2D(484, 220), new Vector2D(492, 188),
			new Vector2D(492, 164), new Vector2D(508, 148), new Vector2D(540, 148), new Vector2D(580, 148),
			new Vector2D(604, 148), new Vector2D(636, 148) } }, { 	
		{ new Vector2D(708, 476), new Vector2D(708, 452), new Vector2D(708, 420), new Vector2D(708, 396),
			new Vector2D(708, 364), new Vector2D(708, 332), new Vector2D(708, 316), new Vector2D(676, 316),
			new Vector2D(644, 316), new Vector2D(612, 316), new Vector2D(588, 316), new Vector2D(572, 332),
			new Vector2D(540, 340), new Vector2D(508, 340), new Vector2D(484, 324), new Vector2D(484, 292),
			new Vector2D(484, 260), new Vector2D(484, 236), new Vector2D(484, 212), new Vector2D(484, 180),
			new Vector2D(484, 156), new Vector2D(508, 156), new Vector2D(540, 148), new Vector2D(580, 148),
			new Vector2D(612, 148), new Vector2D(644, 148), new Vector2D(660, 148) } } };
}
