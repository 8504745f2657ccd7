package android.com.cn.gavin.yjifenqiang.download.state;

import android.com.cn.gavin.yjifenqiang.download.cache2.DownloadAsyncTask;
import android.content.Context;

import java.io.File;

/**
 * A target the validator takes is done already; a rejected one is removed. A temp file written
 * in the last 16 s means another writer is busy, so the task waits; otherwise it downloads.
 */
public class InitialState extends DownloadState {
	public InitialState(DownloadAsyncTask task) {
		super(task);
	}

	@Override
	public void enter(Context ctx) {
		File target = task.getTargetFile();
		if (target.exists()) {
			if (accepted(target)) {
				task.setState(task.getSuccessState());
				return;
			}
			target.delete();
		}
		task.setState(task.isTempFileFresh() ? task.getWaitState() : task.getDownloadingState());
	}
}
