package com.alvonix.game.glory.feepayutil;

public final class EnabledTypes {
	private static int[] types = new int[7];

	static {
		int i = 0;
		/*
		 * 0 means not enable and 1 means enable, 0 is by default
		 */
		while (i < 7) {
			types[i] = 0;
			++i;
		}
	}

	public static void enableDefaultType() {
		types[0] = 1;
	}

	public static int[] getTypes() {
		return types;
	}
}
