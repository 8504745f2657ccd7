package android.com.cn.gavin.yjifenqiang.download.state;

import android.com.cn.gavin.yjifenqiang.download.cache2.DownloadAsyncTask;
import android.content.Context;

/**
 * The task was interrupted: listeners are told it ended without a file; files stay as they are.
 */
public class CancelState extends DownloadState {
	public CancelState(DownloadAsyncTask task) {
		super(task);
	}

	@Override
	public void enter(Context ctx) {
		task.notifyFinish();
	}
}
