// Stand-in for the game engine (org.anddev.andengine): an ease function singleton (quad out; the curve is chosen from how the game uses it).
package org.anddev.andengine.h.a.a;

public class e implements p {
	private static final e INSTANCE = new e();

	/** getInstance */
	public static e a() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		// Unlike the engine, which just divides, a duration of zero or less gives 1 and progress
		// is capped at 1.
		final float t = pDuration <= 0 ? 1 : Math.min(1, pSecondsElapsed / pDuration);
		return t * (2 - t);
	}
}
