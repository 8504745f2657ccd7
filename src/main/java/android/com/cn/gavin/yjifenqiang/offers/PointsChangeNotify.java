package android.com.cn.gavin.yjifenqiang.offers;

/**
 * Told the new points balance after it changes.
 */
public interface PointsChangeNotify {
	void onPointBalanceChange(int currentPoints);
}
