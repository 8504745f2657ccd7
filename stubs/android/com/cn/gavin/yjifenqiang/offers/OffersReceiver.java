// Stand-in for the offers wall's alarm receiver (it would poll the ad network for earned points):
// it does nothing. It is not in the manifest.
package android.com.cn.gavin.yjifenqiang.offers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class OffersReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
	}
}
