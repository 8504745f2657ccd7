package android.com.cn.gavin.yjifenqiang.download.state;

import android.com.cn.gavin.yjifenqiang.download.cache2.DownloadAsyncTask;
import android.content.Context;

/**
 * Another writer is filling the temp file: tell listeners the task waits, then download (resuming
 * from the temp file) once it has been quiet for 16 s.
 */
public class WaitState extends DownloadState {
	public WaitState(DownloadAsyncTask task) {
		super(task);
	}

	@Override
	public void enter(Context ctx) {
		task.notifyResume();
		try {
			while (task.isTempFileFresh()) {
				Thread.sleep(2000);
			}
		} catch (InterruptedException e) {
			task.setState(task.getCancelState());
			return;
		}
		task.setState(task.getDownloadingState());
	}
}
