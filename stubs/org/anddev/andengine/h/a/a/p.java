// Stand-in for the game engine (org.anddev.andengine): IEaseFunction.
package org.anddev.andengine.h.a.a;

public interface p {
	/** The eased progress (0 at the start, 1 at the end) after pSecondsElapsed of pDuration. */
	float getPercentage(float pSecondsElapsed, float pDuration);
}
