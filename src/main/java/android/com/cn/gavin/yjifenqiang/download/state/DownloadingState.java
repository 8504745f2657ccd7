package android.com.cn.gavin.yjifenqiang.download.state;

import android.com.cn.gavin.yjifenqiang.download.cache2.DownloadAsyncTask;
import android.com.cn.gavin.yjifenqiang.download.cache2.DownloadThread;
import android.content.Context;

/**
 * Runs the download thread and reports progress about once a second until it ends. A finished
 * file goes to Success or, when the validator rejects it, to Error; an unfinished one to Retry.
 */
public class DownloadingState extends DownloadState {
	public DownloadingState(DownloadAsyncTask task) {
		super(task);
	}

	@Override
	public void enter(Context ctx) {
		if (!task.startDownload()) {
			task.setState(task.getErrorState());
			return;
		}
		DownloadThread thread = task.getThread();
		long last = 0;
		try {
			while (thread.isAlive()) {
				thread.join(1000);
				long done = thread.getDownloadedSize();
				long total = thread.getFileSize();
				task.reportProgress(total > 0 ? (int) (done * 100 / total) : 0, done, total, Math.max(0, done - last));
				last = done;
			}
		} catch (InterruptedException e) {
			task.setState(task.getCancelState());
			return;
		}
		if (!thread.isFinished()) {
			task.setState(task.getRetryState());
		} else {
			task.setState(accepted(task.getTargetFile()) ? task.getSuccessState() : task.getErrorState());
		}
	}
}
