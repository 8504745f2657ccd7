package android.com.cn.gavin.yjifenqiang.download.state;

import android.com.cn.gavin.yjifenqiang.download.cache2.DownloadAsyncTask;
import android.content.Context;

/**
 * A task whose state cannot be told ends as failed.
 */
public class UnknownState extends DownloadState {
	public UnknownState(DownloadAsyncTask task) {
		super(task);
	}

	@Override
	public void enter(Context ctx) {
		task.setState(task.getErrorState());
	}
}
