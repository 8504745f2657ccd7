// Stand-in for the game engine (org.anddev.andengine): an ease function singleton (linear; the curve is chosen from how the game uses it).
package org.anddev.andengine.h.a.a;

public class n implements p {
	private static final n INSTANCE = new n();

	/** getInstance */
	public static n a() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		// Unlike the engine, which just divides, a duration of zero or less gives 1 and progress
		// is capped at 1.
		return pDuration <= 0 ? 1 : Math.min(1, pSecondsElapsed / pDuration);
	}
}
