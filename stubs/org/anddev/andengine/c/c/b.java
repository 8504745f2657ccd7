// Stand-in for the game engine (org.anddev.andengine): ScreenOrientation.
package org.anddev.andengine.c.c;

public enum b {
	LANDSCAPE,
	PORTRAIT
}
