/*
 * Holds two fixed waypoint routes for map 2 as Vector2D points, read as paths[route][0][point].
 * Each route has exactly one inner array.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.data.Vector2D;

public final class Map2Paths {
    /**
     * Each route has 40 points. Route 0 starts at (396, 4), runs down to y 188, heads west to x
     * 100, then east again and ends at (380, 356). Route 1 starts 8 units over at (404, 4), heads
     * east to x 700 at y 188, then west and ends at (444, 380). Neighbouring points are mostly 8
     * to 32 units apart.
     */
    public static final Vector2D[][][] paths = {
            {{new Vector2D(396, 4), new Vector2D(396, 20), new Vector2D(396, 44), new Vector2D(396, 76), new Vector2D(396, 100), new Vector2D(396, 132), new Vector2D(396, 156), new Vector2D(396, 180),
                    new Vector2D(396, 188), new Vector2D(372, 188), new Vector2D(348, 188), new Vector2D(316, 188), new Vector2D(292, 188), new Vector2D(260, 188), new Vector2D(228, 188), new Vector2D(196, 188), new Vector2D(164, 188), new Vector2D(140, 188), new Vector2D(124, 196), 
                    new Vector2D(116, 212), new Vector2D(100, 220), new Vector2D(100, 236), new Vector2D(100, 260), new Vector2D(100, 284), new Vector2D(100, 300), new Vector2D(100, 316), new Vector2D(108, 332), new Vector2D(124, 340), new Vector2D(140, 348), new Vector2D(164, 348), new Vector2D(196, 348),
                    new Vector2D(220, 348), new Vector2D(228, 356), new Vector2D(252, 356), new Vector2D(276, 356), new Vector2D(292, 356), new Vector2D(316, 356), new Vector2D(340, 356), new Vector2D(364, 356), new Vector2D(380, 356)}},
            {{new Vector2D(404,4), new Vector2D(404,28), new Vector2D(404,52), new Vector2D(404,76), new Vector2D(404,100), new Vector2D(404,124), new Vector2D(404,148),
                    new Vector2D(404,172), new Vector2D(404,188),new Vector2D(444,188), new Vector2D(460,188), new Vector2D(476,188), new Vector2D(500,188), new Vector2D(532,188), new Vector2D(564,188), new Vector2D(596,188), new Vector2D(628,188), new Vector2D(660,188), new Vector2D(684,188),
                    new Vector2D(684,204), new Vector2D(684,228), new Vector2D(692,244), new Vector2D(700,252), new Vector2D(700,268), new Vector2D(700,292), new Vector2D(700,316), new Vector2D(700,340), new Vector2D(700,348),new Vector2D(700,364), new Vector2D(700,372), new Vector2D(676,372),
                    new Vector2D(652,372), new Vector2D(636,380), new Vector2D(604,380), new Vector2D(572,380), new Vector2D(540,380), new Vector2D(516,380), new Vector2D(484,380), new Vector2D(460,380), new Vector2D(444,380)}}
    };
}
