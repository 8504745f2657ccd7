// Stand-in for the game engine (org.anddev.andengine): an ease function singleton (sine in-out; the curve is chosen from how the game uses it).
package org.anddev.andengine.h.a.a;

public class h implements p {
	private static final h INSTANCE = new h();

	/** getInstance */
	public static h a() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		// Unlike the engine, which just divides, a duration of zero or less gives 1 and progress
		// is capped at 1.
		final float t = pDuration <= 0 ? 1 : Math.min(1, pSecondsElapsed / pDuration);
		return (float) (0.5 - 0.5 * Math.cos(Math.PI * t));
	}
}
