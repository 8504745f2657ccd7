// Stand-in for the ad network's interstitial ad fetch: no network access, the task does nothing.
package android.com.cn.gavin.yjifenqiang.spot;

import android.content.Context;
import android.os.AsyncTask;

@SuppressWarnings("deprecation")
class SpotAdTask extends AsyncTask<Void, Void, Void> {
	SpotAdTask(SpotManager manager, Context ctx, boolean force, SpotDialogLinstener listener) {
	}

	@Override
	protected Void doInBackground(Void... params) {
		return null;
	}
}
