package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.data.Vector2D;

/**
 * Holds alternative waypoint routes indexed as routes[group][path][point]. Unlike Map3Paths, this
 * table has two groups with one path each. The first group starts at the left edge at x 4, and the
 * second starts at the top edge at y 4. Both come together near (540, 200) and end at about x 680
 * on y 132. Points are visited in array order. Diagonal steps such as (124,316) to (132,348)
 * smooth the corners, so taking out a point makes the turn sharper and does not shorten the path
 * in a straight line.
 */
public final class Map4Paths {
	/**
	 * Waypoint routes.
	 */
	public static final Vector2D[][][] routes = new Vector2D[][][] {
		{{
			new Vector2D(4f, 252f), 
			new Vector2D(36f, 252f),
			new Vector2D(60f, 252f),
			new Vector2D(92f, 252f),
			new Vector2D(124f, 252f),
			
			new Vector2D(124f, 284f),
			new Vector2D(124f, 316f),
			new Vector2D(132f, 348f),
			new Vector2D(148f, 372f),
			new Vector2D(164f, 396f),
			new Vector2D(188f, 412f),
			new Vector2D(212f, 420f),
			new Vector2D(252f, 428f),
			new Vector2D(284f, 428f),	
			new Vector2D(316f, 428f),
			new Vector2D(348f, 420f),	
			
			new Vector2D(388f, 420f),
			new Vector2D(420f, 420f),
			new Vector2D(444f, 420f),
			new Vector2D(484f, 420f),	
			new Vector2D(524f, 420f), 
			new Vector2D(548f, 420f),	
			new Vector2D(572f, 420f),
			new Vector2D(604f, 420f),	
			new Vector2D(636f, 420f),
			new Vector2D(652f, 420f),	
			new Vector2D(668f, 420f),	
			new Vector2D(668f, 388f),	
			new Vector2D(668f, 364f),	
			new Vector2D(668f, 340f),	
			
			new Vector2D(668f, 316f),	
			new Vector2D(668f, 292f),	
			new Vector2D(668f, 268f),	
			new Vector2D(652f, 268f),	
			new Vector2D(636f, 268f),	
			new Vector2D(612f, 268f),	
			new Vector2D(588f, 260f),
			new Vector2D(572f, 252f),
			new Vector2D(556f, 244f),
			new Vector2D(548f, 220f),
			new Vector2D(540f, 204f),
			new Vector2D(540f, 180f),
			new Vector2D(548f, 156f),
			new Vector2D(564f, 140f),
			new Vector2D(596f, 132f),
			new Vector2D(628f, 132f),	
			new Vector2D(652f, 132f),
			new Vector2D(676f, 132f),
		}}, 
		{{
			new Vector2D(140f, 4f), 
			new Vector2D(140f, 36f),
			new Vector2D(140f, 60f),
			new Vector2D(140f, 84f),
			new Vector2D(140f, 116f),
			
			new Vector2D(172f, 116f),	
			new Vector2D(204f, 116f),	
			new Vector2D(236f, 116f),	
			new Vector2D(260f, 124f),	
			new Vector2D(292f, 132f),	
			new Vector2D(308f, 148f),	
			new Vector2D(324f, 164f),	
			new Vector2D(340f, 188f),	
			new Vector2D(348f, 204f),	
			
			new Vector2D(348f, 236f),	
			new Vector2D(348f, 260f),	
			new Vector2D(348f, 284f),	
			new Vector2D(348f, 316f),	
			new Vector2D(348f, 348f),	
			new Vector2D(348f, 380f),	
			new Vector2D(364f, 396f),	
			new Vector2D(388f, 412f),
			new Vector2D(420f, 412f),
			
			new Vector2D(444f, 412f),	
			new Vector2D(468f, 412f),	
			new Vector2D(492f, 412f),	
			new Vector2D(524f, 412f),
			new Vector2D(548f, 412f),
			new Vector2D(580f, 412f),
			
			new Vector2D(612f, 412f),
			new Vector2D(636f, 412f),	
			new Vector2D(652f, 412f),				
			new Vector2D(652f, 388f),		
			new Vector2D(652f, 356f), 
			new Vector2D(652f, 324f),
			new Vector2D(652f, 300f),
			new Vector2D(652f, 268f),
			
			new Vector2D(636f, 260f),
			new Vector2D(612f, 260f),
			new Vector2D(588f, 252f),
			new Vector2D(556f, 244f),
			new Vector2D(540f, 220f),
			new Vector2D(540f, 188f),
			new Vector2D(548f, 164f),
			new Vector2D(556f, 148f),
			
			new Vector2D(580f, 132f),
			new Vector2D(612f, 132f), 
			new Vector2D(636f, 132f), 
			new Vector2D(660f, 132f), 
			new Vector2D(684f, 132f), 
		}}
	};
}
