// Stand-in for the game engine (org.anddev.andengine): an ease function singleton (back out, overshoots a little before settling; the curve is chosen from how the game uses it).
package org.anddev.andengine.h.a.a;

public class b implements p {
	private static final b INSTANCE = new b();

	/** getInstance */
	public static b a() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		final float t = pDuration <= 0 ? 1 : Math.min(1, pSecondsElapsed / pDuration);
		final float s = 1.70158f, u = t - 1;
		return u * u * ((s + 1) * u + s) + 1;
	}
}
