// Stand-in for the game engine (org.anddev.andengine): HorizontalAlign.
package org.anddev.andengine.h;

public enum e {
	LEFT,
	CENTER,
	RIGHT
}
