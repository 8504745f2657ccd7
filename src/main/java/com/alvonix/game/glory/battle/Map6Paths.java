/*
 * Holds two constant point routes for a battle map, using the routes[group][route][point] nesting
 * with exactly one route in each of the two groups.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.data.Vector2D;

public final class Map6Paths {
	/**
	 * Route 0 has 42 points, from (124, 4) to (676, 364), and many steps change both coordinates,
	 * for example (124, 100) to (140, 108). Route 1 has 61 points: it starts at (356, 76), runs
	 * right along y 132 to x 708, drops to y 268, and heads back left. From (196, 252) onward it
	 * runs alongside route 0, sharing points such as (196, 252), (124, 284) and (572, 364). It
	 * ends at (652, 364), which is route 0's second-to-last point, one step short of route 0's end
	 * at (676, 364).
	 */
	public final static Vector2D[][][] routes = new Vector2D[][][] { { { new Vector2D(124, 4), new Vector2D(124, 28),
			new Vector2D(124, 60), new Vector2D(124, 84), new Vector2D(124, 100), new Vector2D(140, 108),
			new Vector2D(164, 124), new Vector2D(196, 124), new Vector2D(220, 124), new Vector2D(236, 140),
			new Vector2D(244, 156), new Vector2D(252, 180), new Vector2D(252, 204), new Vector2D(244, 228),
			new Vector2D(220, 244), new Vector2D(196, 252), new Vector2D(172, 260), new Vector2D(140, 268),
			new Vector2D(124, 284), new Vector2D(124, 308), new Vector2D(124, 332), new Vector2D(132, 356),
			new Vector2D(148, 372), new Vector2D(164, 388), new Vector2D(188, 396), new Vector2D(212, 396),
			new Vector2D(236, 388), new Vector2D(260, 380), new Vector2D(284, 372), new Vector2D(300, 364),
			new Vector2D(340, 364), new Vector2D(380, 364), new Vector2D(412, 364), new Vector2D(444, 364),
			new Vector2D(476, 364), new Vector2D(508, 364), new Vector2D(540, 364), new Vector2D(572, 364),
			new Vector2D(596, 364), new Vector2D(620, 364), new Vector2D(652, 364), new Vector2D(676, 364) } }, { 	
		{ new Vector2D(356, 76), new Vector2D(356, 100), new Vector2D(356, 116), new Vector2D(356, 132),
			new Vector2D(388, 132), new Vector2D(428, 132), new Vector2D(460, 132), new Vector2D(500, 132),
			new Vector2D(532, 132), new Vector2D(572, 132), new Vector2D(596, 132), new Vector2D(636, 132),
			new Vector2D(660, 132), new Vector2D(684, 132), new Vector2D(708, 132), new Vector2D(708, 164),
			new Vector2D(708, 204), new Vector2D(708, 228), new Vector2D(708, 252), new Vector2D(708, 268),
			new Vector2D(676, 268), new Vector2D(652, 268), new Vector2D(628, 268), new Vector2D(588, 268),
			new Vector2D(564, 260), new Vector2D(540, 252), new Vector2D(524, 236), new Vector2D(500, 228),
			new Vector2D(460, 228), new Vector2D(420, 228), new Vector2D(388, 228), new Vector2D(364, 228),
			new Vector2D(316, 228), new Vector2D(292, 228), new Vector2D(252, 228), new Vector2D(220, 236),
			new Vector2D(196, 252), new Vector2D(164, 260), new Vector2D(140, 268), new Vector2D(124, 284),
			new Vector2D(124, 300), new Vector2D(124, 332), new Vector2D(132, 356), new Vector2D(148, 380),
			new Vector2D(164, 396), new Vector2D(188, 396), new Vector2D(212, 396), new Vector2D(244, 388),
			new Vector2D(268, 372), new Vector2D(300, 372), new Vector2D(324, 372), new Vector2D(356, 372),
			new Vector2D(396, 372), new Vector2D(436, 372), new Vector2D(476, 372), new Vector2D(516, 364),
			new Vector2D(548, 364), new Vector2D(572, 364), new Vector2D(596, 364), new Vector2D(620, 364),
			new Vector2D(652, 364) } } };
}
