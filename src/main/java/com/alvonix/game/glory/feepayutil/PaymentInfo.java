package com.alvonix.game.glory.feepayutil;

/**
 * One purchase as sent to the payment app and read back from its result broadcast.
 */
public final class PaymentInfo {
	public String packageName;
	public String title;
	public String description;
	public String productId;
	public int credits;
	public float price;
	public int productIndex;
	public int type;
	/**
	 * enableTypes stays null unless it is set, and no length is fixed here.
	 */
	public int[] enableTypes;
}
