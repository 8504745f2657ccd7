package android.com.cn.gavin.yjifenqiang.offers;

/**
 * An order that earned points: its id and the message shown to the user.
 */
public class EarnPointsOrderInfo {
	private final String orderId;
	private final String message;

	public EarnPointsOrderInfo(String orderId, String message) {
		this.orderId = orderId;
		this.message = message;
	}

	public String getOrderID() {
		return orderId;
	}

	public String getMessage() {
		return message;
	}
}
