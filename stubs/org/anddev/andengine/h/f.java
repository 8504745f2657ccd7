// Stand-in for the game engine (org.anddev.andengine): MathUtils.
package org.anddev.andengine.h;

import java.util.Random;

public final class f {
	private static final Random RANDOM = new Random();

	private f() {
	}

	/** Random int in [pMin, pMax], both ends included. */
	public static int a(final int pMin, final int pMax) {
		return pMin + RANDOM.nextInt(pMax - pMin + 1);
	}

	/** Random float in [pMin, pMax). */
	public static float a(final float pMin, final float pMax) {
		return pMin + RANDOM.nextFloat() * (pMax - pMin);
	}

	/** Radians to degrees. */
	public static float a(final float pRadians) {
		return pRadians * (180f / (float) Math.PI);
	}

	/** Degrees to radians. */
	public static float b(final float pDegrees) {
		return pDegrees * ((float) Math.PI / 180f);
	}

	/** Distance between (pX1, pY1) and (pX2, pY2). */
	public static float a(final float pX1, final float pY1, final float pX2, final float pY2) {
		final float dx = pX2 - pX1;
		final float dy = pY2 - pY1;
		return (float) Math.sqrt(dx * dx + dy * dy);
	}
}
