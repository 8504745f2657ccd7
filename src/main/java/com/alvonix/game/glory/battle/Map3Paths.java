/*
 * Holds the fixed waypoint routes for map 3, indexed as routes[group][path][point]. The table has
 * one group with two paths, each of 69 points. Path 0 starts at (4, 284) and ends at (708, 108).
 * Path 1 starts at (4, 300) and ends at (708, 124). Both run as two lanes through the same turns:
 * east, north, east, south, east, north, west, north, then east again. Consecutive points are 8 to
 * 40 pixels apart, and nearly every step changes a single axis. Every coordinate is 4 more than a
 * multiple of 8, so points added at 8k+4 stay on the same grid as the rest.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.data.Vector2D;

/**
 * Declares only the static routes table and no instance state. Because both paths in group 0 hold
 * 69 points, an index is valid in one exactly when it is valid in the other. At index 0 the two
 * points are (4, 284) and (4, 300), 16 pixels apart in y. At the last index, 68, they are (708,
 * 108) and (708, 124), again 16 apart. Points in between drift further apart, as at index 6: (124,
 * 260) against (132, 300).
 */
public final class Map3Paths {

	/**
	 * Waypoint routes.
	 */
	public static final Vector2D[][][] routes = new Vector2D[][][] {
		{{
			new Vector2D(4f, 284f), 
			new Vector2D(20f, 284f),
			new Vector2D(52f, 284f), 
			new Vector2D(76f, 284f),
			new Vector2D(100f, 284f), 
			new Vector2D(124f, 284f),
			
			new Vector2D(124f, 260f),
			new Vector2D(124f, 236f), 
			new Vector2D(124f, 212f),
			new Vector2D(124f, 188f), 
			new Vector2D(124f, 164f),
			new Vector2D(124f, 140f), 
			new Vector2D(124f, 116f),
			
			new Vector2D(156f, 116f), 
			new Vector2D(188f, 116f),
			new Vector2D(204f, 116f), 
			new Vector2D(228f, 116f),
			new Vector2D(252f, 116f),
			new Vector2D(284f, 116f),
			
			new Vector2D(292f, 124f),
			new Vector2D(292f, 140f), 
			new Vector2D(292f, 156f),
			new Vector2D(292f, 172f),
			new Vector2D(292f, 196f),
			new Vector2D(292f, 220f), 
			new Vector2D(292f, 244f),
			new Vector2D(292f, 268f),
			new Vector2D(292f, 284f),
			new Vector2D(292f, 308f), 
			new Vector2D(292f, 324f),
			new Vector2D(292f, 340f), 
			new Vector2D(292f, 356f),
			
			new Vector2D(308f, 356f),
			new Vector2D(332f, 356f),
			new Vector2D(348f, 356f),
			new Vector2D(372f, 356f), 
			new Vector2D(396f, 356f),
			new Vector2D(420f, 356f), 
			new Vector2D(452f, 356f),
			new Vector2D(476f, 356f),
			new Vector2D(500f, 356f),
			new Vector2D(524f, 356f),
			new Vector2D(556f, 356f), 
			new Vector2D(588f, 356f), 
			new Vector2D(604f, 356f),
			
			new Vector2D(604f, 332f),
			new Vector2D(604f, 308f), 
			new Vector2D(604f, 292f),
			new Vector2D(604f, 276f), 
			new Vector2D(572f, 276f),
			new Vector2D(548f, 276f),
			new Vector2D(524f, 276f),
			new Vector2D(500f, 276f), 
			
			new Vector2D(500f, 252f),
			new Vector2D(500f, 228f), 
			new Vector2D(500f, 204f), 
			new Vector2D(500f, 180f), 
			new Vector2D(500f, 148f),
			new Vector2D(500f, 132f),
			new Vector2D(500f, 108f),
			
			new Vector2D(524f, 108f), 
			new Vector2D(548f, 108f),
			new Vector2D(572f, 108f), 
			new Vector2D(596f, 108f), 
			new Vector2D(612f, 108f), 
			new Vector2D(636f, 108f), 
			new Vector2D(660f, 108f), 
			new Vector2D(676f, 108f), 
			new Vector2D(708f, 108f), 
		}, 
		{
			new Vector2D(4f, 300f), 
			new Vector2D(28f, 300f),
			new Vector2D(44f, 300f),
			new Vector2D(68f, 300f),
			new Vector2D(92f, 300f),
			new Vector2D(108f, 300f),
			new Vector2D(132f, 300f),
			new Vector2D(140f, 300f),
			
			new Vector2D(140f, 284f),
			new Vector2D(140f, 260f),
			new Vector2D(140f, 228f),
			new Vector2D(140f, 196f),
			new Vector2D(140f, 164f),
			new Vector2D(140f, 140f),
			new Vector2D(140f, 132f),
			
			new Vector2D(164f, 132f),
			new Vector2D(196f, 132f),
			new Vector2D(212f, 132f),
			new Vector2D(236f, 132f),
			new Vector2D(260f, 132f),
			new Vector2D(276f, 132f),
			
			new Vector2D(276f, 156f),
			new Vector2D(276f, 180f),
			new Vector2D(276f, 196f),
			new Vector2D(276f, 220f),
			new Vector2D(276f, 236f),
			new Vector2D(276f, 252f),
			new Vector2D(276f, 276f),
			new Vector2D(276f, 300f),
			new Vector2D(276f, 324f),
			new Vector2D(276f, 348f),
			
			new Vector2D(284f, 364f), 
			new Vector2D(292f, 372f),
			new Vector2D(308f, 380f),
			
			new Vector2D(332f, 380f),
			new Vector2D(348f, 380f),
			new Vector2D(372f, 380f),
			new Vector2D(396f, 380f),
			new Vector2D(420f, 380f), 
			new Vector2D(452f, 380f),
			new Vector2D(476f, 380f),
			new Vector2D(492f, 380f),
			new Vector2D(508f, 380f),
			new Vector2D(532f, 380f), 
			new Vector2D(572f, 380f), 
			new Vector2D(596f, 372f),
			
			new Vector2D(612f, 364f), 
			
			new Vector2D(612f, 340f),
			new Vector2D(612f, 316f),
			new Vector2D(612f, 284f),
			new Vector2D(596f, 276f),
			new Vector2D(556f, 276f),
			new Vector2D(524f, 276f),
			new Vector2D(508f, 268f),
			
			new Vector2D(508f, 244f), 
			new Vector2D(508f, 220f),
			new Vector2D(508f, 204f), 
			new Vector2D(508f, 180f), 
			new Vector2D(508f, 156f),
			new Vector2D(508f, 132f),
			
			new Vector2D(524f, 124f), 
			new Vector2D(556f, 124f),
			new Vector2D(572f, 124f), 
			new Vector2D(596f, 124f), 
			new Vector2D(620f, 124f), 
			new Vector2D(644f, 124f), 
			new Vector2D(668f, 124f), 
			new Vector2D(684f, 124f), 
			new Vector2D(708f, 124f), 
		}
	}};
	
}
