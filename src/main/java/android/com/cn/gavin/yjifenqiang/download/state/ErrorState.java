package android.com.cn.gavin.yjifenqiang.download.state;

import android.com.cn.gavin.yjifenqiang.download.cache2.DownloadAsyncTask;
import android.content.Context;

/**
 * The download failed: a rejected target file is removed and listeners are told the task ended
 * without a file. The temp file stays, so a later task resumes from it.
 */
public class ErrorState extends DownloadState {
	public ErrorState(DownloadAsyncTask task) {
		super(task);
	}

	@Override
	public void enter(Context ctx) {
		task.getTargetFile().delete();
		task.notifyFinish();
	}
}
