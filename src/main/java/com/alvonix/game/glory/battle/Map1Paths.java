/*
 * Holds fixed map coordinates for the first map as a static three-level Vector2D array, read as
 * waypoints[0][path][step]. It has a single outer group containing two paths.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.data.Vector2D;

/**
 * Not meant to be instantiated for state; all data sits in the static field and is shared by every
 * reader.
 */
public final class Map1Paths {
	// waypoint lists, one per path
	public static final Vector2D[][][] waypoints =
		{{
		 {
			new Vector2D( 4 , 364), new Vector2D(20 , 364), new Vector2D(36 , 364),
			new Vector2D(52 , 364), new Vector2D(68 , 364), new Vector2D(84 , 364),
			new Vector2D(100, 364), new Vector2D(124, 364), new Vector2D(148, 364),
			new Vector2D(172, 364), new Vector2D(172, 340), new Vector2D(172, 316),
			new Vector2D(172, 292), new Vector2D(172, 268), new Vector2D(196, 268),
			new Vector2D(220, 268), new Vector2D(244, 268), new Vector2D(268, 268),
			new Vector2D(292, 268), new Vector2D(316, 268), new Vector2D(340, 268),
			new Vector2D(364, 268), new Vector2D(380, 268), new Vector2D(380, 292),
			new Vector2D(380, 300), new Vector2D(404, 300), new Vector2D(420, 300),
			new Vector2D(436, 300), new Vector2D(452, 300), new Vector2D(468, 300),
			new Vector2D(492, 300), new Vector2D(508, 300), new Vector2D(508, 324),
			new Vector2D(508, 348), new Vector2D(508, 372), new Vector2D(508, 388),
			new Vector2D(532, 388), new Vector2D(564, 388), new Vector2D(596, 388),
			new Vector2D(636, 388), new Vector2D(668, 388), new Vector2D(692, 388),
			new Vector2D(692, 356), new Vector2D(692, 332), new Vector2D(692, 300),
			new Vector2D(692, 260), new Vector2D(692, 236), new Vector2D(692, 204),
			new Vector2D(660, 204), new Vector2D(636, 204), new Vector2D(612, 204),
			new Vector2D(588, 204), new Vector2D(556, 204), new Vector2D(524, 204),
			new Vector2D(500, 204), new Vector2D(484, 204), new Vector2D(452, 204),
			new Vector2D(436, 204), new Vector2D(436, 180), new Vector2D(436, 148),
			new Vector2D(436, 116), new Vector2D(436, 92 ), new Vector2D(468, 92 ),
			new Vector2D(492, 84 ), new Vector2D(516, 84 ), new Vector2D(548, 84 ),
			new Vector2D(564, 92 ), new Vector2D(588, 92 ), new Vector2D(620, 92 ),
			new Vector2D(652, 92 ), new Vector2D(668, 92 ), new Vector2D(692, 92 ),
			new Vector2D(708, 92)
		 },
		 {
			new Vector2D ( 4 , 380), new Vector2D (20 , 380), new Vector2D (44 , 380),
			new Vector2D (76 , 380), new Vector2D (100, 380), new Vector2D (124, 380),
			new Vector2D (156, 380), new Vector2D (188, 380), new Vector2D (188, 348),
			new Vector2D (188, 324), new Vector2D (188, 292), new Vector2D (212, 292),
			new Vector2D (236, 292), new Vector2D (276, 292), new Vector2D (300, 292),
			new Vector2D (324, 292), new Vector2D (364, 292), new Vector2D (364, 316),
			new Vector2D (364, 324), new Vector2D (396, 324), new Vector2D (420, 324),
			new Vector2D (444, 324), new Vector2D (476, 324), new Vector2D (492, 324),
			new Vector2D (492, 348), new Vector2D (492, 372), new Vector2D (492, 396),
			new Vector2D (492, 412), new Vector2D (524, 412), new Vector2D (548, 412),
			new Vector2D (572, 412), new Vector2D (604, 412), new Vector2D (636, 412),
			new Vector2D (660, 412), new Vector2D (692, 412), new Vector2D (700, 412),
			new Vector2D (700, 380), new Vector2D (700, 356), new Vector2D (700, 324),
			new Vector2D (700, 300), new Vector2D (700, 276), new Vector2D (700, 252),
			new Vector2D (700, 212), new Vector2D (700, 188), new Vector2D (676, 188),
			new Vector2D (644, 188), new Vector2D (604, 188), new Vector2D (572, 188),
			new Vector2D (540, 188), new Vector2D (508, 188), new Vector2D (476, 188),
		    new Vector2D (460, 188), new Vector2D (460, 172), new Vector2D (460, 148),
			new Vector2D (460, 116), new Vector2D (460, 100), new Vector2D (492, 100),
			new Vector2D (516, 100), new Vector2D (548, 100), new Vector2D (580, 100),
			new Vector2D (612, 100), new Vector2D (636, 100), new Vector2D (668, 100),
			new Vector2D (700, 100), new Vector2D (708, 100)
		 }
		}
	};
}
