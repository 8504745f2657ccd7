package android.com.cn.gavin.yjifenqiang.download.state;

import android.com.cn.gavin.yjifenqiang.download.cache2.DownloadAsyncTask;
import android.content.Context;

/**
 * The download thread gave up (it waits for the network and tries several times itself): start
 * it again up to two more times, then fail.
 */
public class RetryState extends DownloadState {
	private int rounds;

	public RetryState(DownloadAsyncTask task) {
		super(task);
	}

	@Override
	public void enter(Context ctx) {
		task.setState(++rounds <= 2 ? task.getDownloadingState() : task.getErrorState());
	}
}
