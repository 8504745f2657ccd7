package android.com.cn.gavin.yjifenqiang.download.state;

import android.com.cn.gavin.yjifenqiang.download.FileValidator;
import android.com.cn.gavin.yjifenqiang.download.cache2.DownloadAsyncTask;
import android.content.Context;

import java.io.File;

/**
 * One step of a DownloadAsyncTask. The task enters a state on its worker thread; a state moves
 * on with task.setState(). The flow is
 * Initial -> (Wait ->) Downloading -> Success | Retry -> Downloading ... | Error -> listeners told.
 * What listeners hear follows the event each notify sends (see DownloadAsyncTask.dispatchEvent):
 * notifyStart = downloaded, notifyResume = waiting, notifyFinish = cancelled/failed.
 */
public abstract class DownloadState {
	protected final DownloadAsyncTask task;

	protected DownloadState(DownloadAsyncTask task) {
		this.task = task;
	}

	public abstract void enter(Context ctx);

	public void exit(Context ctx) {
	}

	/** Whether the task's validator takes the file (no validator takes any file). */
	protected boolean accepted(File file) {
		FileValidator validator = task.getValidator();
		return validator == null || validator.canSkipCheck(task.getRequest()) || validator.isValid(task.getRequest(), file);
	}
}
