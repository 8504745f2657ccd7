// Stand-in for the game engine (org.anddev.andengine): an ease function singleton (elastic out; the curve is chosen from how the game uses it).
package org.anddev.andengine.h.a.a;

public class c implements p {
	private static final c INSTANCE = new c();

	/** getInstance */
	public static c a() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		final float t = pDuration <= 0 ? 1 : Math.min(1, pSecondsElapsed / pDuration);
		if (t == 0 || t == 1) {
			return t;
		}
		return (float) (Math.pow(2, -10 * t) * Math.sin((t - 0.075f) * (2 * Math.PI) / 0.3f) + 1);
	}
}
