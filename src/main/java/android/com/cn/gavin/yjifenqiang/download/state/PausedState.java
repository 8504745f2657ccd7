package android.com.cn.gavin.yjifenqiang.download.state;

import android.com.cn.gavin.yjifenqiang.download.cache2.DownloadAsyncTask;
import android.content.Context;

/**
 * A paused task does nothing until it is set to another state.
 */
public class PausedState extends DownloadState {
	public PausedState(DownloadAsyncTask task) {
		super(task);
	}

	@Override
	public void enter(Context ctx) {
	}
}
