package android.com.cn.gavin.yjifenqiang.webcache;

/**
 * A cache policy's lower and upper bound.
 */
public class BasePolicy {
	protected final int low;
	protected final int high;

	/**
	 * Both bounds are stored as given, with no ordering enforced between them.
	 */
	public BasePolicy(int low, int high) {
		this.low = low;
		this.high = high;
	}
}
