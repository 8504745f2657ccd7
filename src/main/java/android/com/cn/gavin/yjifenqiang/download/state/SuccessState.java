package android.com.cn.gavin.yjifenqiang.download.state;

import android.com.cn.gavin.yjifenqiang.download.cache2.DownloadAsyncTask;
import android.content.Context;

/**
 * The target file is there and valid: listeners are told it is downloaded.
 */
public class SuccessState extends DownloadState {
	public SuccessState(DownloadAsyncTask task) {
		super(task);
	}

	@Override
	public void enter(Context ctx) {
		task.notifyStart();
	}
}
