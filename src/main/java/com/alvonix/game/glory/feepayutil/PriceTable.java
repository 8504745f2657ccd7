/*
 * Holds the gold amount and price for each product index, read as prices[index][0] and
 * prices[index][1], plus a null-or-empty string test.
 */
package com.alvonix.game.glory.feepayutil;

public final class PriceTable {

	/* gold amount and price */
	public static final float[][] prices = { { 3000.0F,
		2.99F }, { 6000.0F,
		4.99F }, { 13000.0F,
		9.99F }, { 21000.0F,
		14.99F }, { 30000.0F,
		12.99F }, { 48000.0F,
		29.99F } };

	public static boolean isBlank(String string) {
		return string == null || string.equals("");
	}
}
