/*
 * Fixed waypoint data with no behaviour, read as paths[route][list][point]; both routes start on
 * the top edge at y=4, at x=180 and x=644, and end on the column x=404, at (404,404) and
 * (404,412).
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.data.Vector2D;

/**
 * Each route holds exactly one list: route 0 has 42 points and route 1 has 39. Route 0 joins the
 * x=404 column at (404,356) and route 1 at (404,348). Steps between neighbours are small, for
 * example (180,4) to (180,28) is 24 units. Being static final fixes only the outer reference, so
 * any code can still overwrite entries of these shared arrays.
 */
public final class Map8Paths {
	// waypoint lists of the map's two routes, in map coordinates
	public static final Vector2D[][][] paths = {
		{
			
			{
				new Vector2D(180, 4),
				new Vector2D(180, 28),
				new Vector2D(180, 52),
				new Vector2D(188, 76),
				new Vector2D(204, 84),
				new Vector2D(220, 92),
				new Vector2D(244, 92),
				new Vector2D(268, 92),
				new Vector2D(284, 100),
				new Vector2D(300, 116),
				new Vector2D(316, 132),
				new Vector2D(324, 156),
				new Vector2D(316, 172),
				new Vector2D(308, 188),
				new Vector2D(292, 196),
				new Vector2D(276, 204),
				new Vector2D(252, 204),
				new Vector2D(228, 204),
				new Vector2D(212, 204),
				new Vector2D(180, 204),
				new Vector2D(156, 204),
				new Vector2D(140, 220),
				new Vector2D(116, 228),
				new Vector2D(108, 244),
				new Vector2D(100, 268),
				new Vector2D(100, 284),
				new Vector2D(108, 300),
				new Vector2D(124, 316),
				new Vector2D(148, 324),
				new Vector2D(172, 332),
				new Vector2D(204, 332),
				new Vector2D(236, 332),
				new Vector2D(260, 332),
				new Vector2D(284, 332),
				new Vector2D(308, 332),
				new Vector2D(332, 332),
				new Vector2D(348, 332),
				new Vector2D(372, 332),
				new Vector2D(396, 340),
				new Vector2D(404, 356),
				new Vector2D(404, 380),
				new Vector2D(404, 404),
				},
			},
		{
			{
				new Vector2D(644, 4),
				new Vector2D(644, 28),
				new Vector2D(644, 52),
				new Vector2D(644, 76),
				new Vector2D(628, 84),
				new Vector2D(596, 84),
				new Vector2D(564, 92),
				new Vector2D(532, 100),
				new Vector2D(516, 116),
				new Vector2D(508, 140),
				new Vector2D(508, 172),
				new Vector2D(516, 188),
				new Vector2D(532, 204),
				new Vector2D(548, 204),
				new Vector2D(572, 204),
				new Vector2D(596, 212),
				new Vector2D(628, 212),
				new Vector2D(652, 212),
				new Vector2D(676, 212),
				new Vector2D(692, 220),
				new Vector2D(708, 236),
				new Vector2D(716, 260),
				new Vector2D(716, 284),
				new Vector2D(716, 308),
				new Vector2D(700, 324),
				new Vector2D(676, 324),
				new Vector2D(636, 324),
				new Vector2D(604, 324),
				new Vector2D(580, 324),
				new Vector2D(548, 324),
				new Vector2D(516, 324),
				new Vector2D(492, 324),
				new Vector2D(468, 324),
				new Vector2D(444, 324),
				new Vector2D(420, 332),
				new Vector2D(404, 348),
				new Vector2D(404, 364),
				new Vector2D(404, 396),
				new Vector2D(404, 412),
				} } };
}
