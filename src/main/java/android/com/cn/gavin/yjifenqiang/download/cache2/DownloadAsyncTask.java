/*
 * Runs one download as a state machine hosted in an AsyncTask: doInBackground enters whatever
 * state the task currently holds. State objects are built lazily, one per kind, each given this
 * task, and setState exits the old state and enters the next. The notify and report methods
 * publish ProgressEvent objects from the background side; onProgressUpdate hands them on the UI
 * thread to dispatchEvent, which maps each event code to a DownloadManager callback. Data goes
 * into a temp file next to the target, and its length lets a new DownloadThread resume where the
 * last one stopped.
 */
package android.com.cn.gavin.yjifenqiang.download.cache2;

import android.com.cn.gavin.yjifenqiang.download.DownloadTask;
import android.com.cn.gavin.yjifenqiang.download.FileValidator;
import android.com.cn.gavin.yjifenqiang.download.state.CancelState;
import android.com.cn.gavin.yjifenqiang.download.state.DownloadState;
import android.com.cn.gavin.yjifenqiang.download.state.DownloadingState;
import android.com.cn.gavin.yjifenqiang.download.state.ErrorState;
import android.com.cn.gavin.yjifenqiang.download.state.InitialState;
import android.com.cn.gavin.yjifenqiang.download.state.PausedState;
import android.com.cn.gavin.yjifenqiang.download.state.RetryState;
import android.com.cn.gavin.yjifenqiang.download.state.SuccessState;
import android.com.cn.gavin.yjifenqiang.download.state.UnknownState;
import android.com.cn.gavin.yjifenqiang.download.state.WaitState;
import android.content.Context;
import android.os.AsyncTask;

import java.io.File;

public class DownloadAsyncTask extends AsyncTask<Void, ProgressEvent, Void>
{
	// 下载文件
	private File targetFile;
	// 临时文件
	private File tempFile;
	// 下载文件校验器
	private FileValidator validator;
	// 进度
	private ProgressEvent progressEvent;
	// 工作线程
	private DownloadThread downloadThread;
	// Context
	private Context appContext;
	// 下载请求
	private DownloadTask downloadRequest;
	// 切换状态后是否立即进入新状态
	private boolean notifyEnabled = true;
	/******************************** 状态 **********************************/
	// 当前状态
	private DownloadState currentState;
	// 初始状态
	private InitialState initialState;
	// 运行中
	private DownloadingState downloadingState;
	// 暂停冻结
	private PausedState pausedState;
	// 等待
	private WaitState waitState;
	// 重试
	private RetryState retryState;
	// 有错误
	private ErrorState errorState;
	// 成功
	private SuccessState successState;
	// 取消
	private CancelState cancelState;
	// 未知
	private UnknownState unknownState;
	/****************************************************************************/

	public DownloadAsyncTask(Context context, DownloadTask request, File targetFile, FileValidator validator)
	{
		// Keeps the application context instead of the one passed in. The initial state is only
		// created here and is not entered until doInBackground runs executeTask.
		this.targetFile = targetFile;
		// 先确保父目录存在
		ensureParentDirs(targetFile);
		// The temp file sits beside the target with an extra suffix, e.g. a.apk becomes
		// a.apk.ymtf; startDownload reads its length to resume.
		this.tempFile = new File(targetFile.getPath() + ".ymtf");
		this.validator = validator;
		this.appContext = context.getApplicationContext();
		this.downloadRequest = request;
		this.progressEvent = new ProgressEvent();
		// 初始状态为刚开始
		this.currentState = createInitialState();
	}

	/**
	 * 处理收到的消息
	 * 
	 * @param event
	 */
	private void dispatchEvent(ProgressEvent event)
	{
		// Runs on the UI thread via onProgressUpdate. A null event is dropped, and any throwable
		// from DownloadManager is swallowed, so the remaining events in the batch are still
		// dispatched.
		if (event == null)
		{
			return;
		}
		try
		{
			// Codes set by this class: 0 from notifyStart, 1 from notifyResume, 2 from
			// reportProgress, 3 from notifyError, 4 from notifyFinish. The default -1, or any
			// other code, does nothing.
			switch (event.eventType)
			{
			case 1:
				DownloadManager.getInstance().notifyWait(downloadRequest);
				break;
			// The progress fields are passed in a different order than they are stored: total,
			// speed, index, then bytes done.
			case 2:
				// 下载进度
				DownloadManager.getInstance().notifyProgress(downloadRequest, event.bytesTotal, event.speed, event.progressIndex, event.bytesDone);
				break;
			case 0:
				DownloadManager.getInstance().notifyDownloaded(downloadRequest, targetFile);
				break;
			case 3:
				DownloadManager.getInstance().notifyFileUpdated(downloadRequest, targetFile);
				break;
			case 4:
				DownloadManager.getInstance().notifyCancelled(downloadRequest);
				break;
			default:
				break;
			}
		}
		catch (Throwable e)
		{
		}
	}

	// 确保父目录存在
	private void ensureParentDirs(File file)
	{
		try
		{
			// Directories are only made when the file itself is missing, and a false result from
			// mkdirs goes unreported.
			if (!file.exists())
			{
				File dir = file.getParentFile();
				if (dir != null && !dir.exists())
				{
					dir.mkdirs();
				}
			}
		}
		catch (Throwable e)
		{
		}
	}


	/**************** Begin 定义状态**********************************/
	private synchronized DownloadState createInitialState()
	{
		// Each state getter is synchronized and caches its instance, so every call for one kind
		// returns the same object bound to this task, even across threads.
		if (initialState == null)
		{
			initialState = new InitialState(this); // 起始状态
		}
		return initialState;
	}

	public synchronized DownloadState getDownloadingState()
	{
		if (downloadingState == null)
		{
			downloadingState = new DownloadingState(this); // 进行中状态
		}
		return downloadingState;
	}

	public synchronized DownloadState getPausedState()
	{
		if (pausedState == null)
		{
			pausedState = new PausedState(this); // 暂停状态
		}
		return pausedState;
	}

	public synchronized DownloadState getRetryState()
	{
		if (retryState == null)
		{
			retryState = new RetryState(this); // 重试状态
		}
		return retryState;
	}

	public synchronized DownloadState getWaitState()
	{
		if (waitState == null)
		{
			waitState = new WaitState(this); // 等待状态
		}
		return waitState;
	}

	public synchronized DownloadState getErrorState()
	{
		if (errorState == null)
		{
			errorState = new ErrorState(this); // 错误状态
		}
		return errorState;
	}

	public synchronized DownloadState getSuccessState()
	{
		if (successState == null)
		{
			successState = new SuccessState(this); // 成功状态
		}
		return successState;
	}

	public synchronized DownloadState getCancelState()
	{
		if (cancelState == null)
		{
			cancelState = new CancelState(this); // 取消状态
		}
		return cancelState;
	}

	public synchronized DownloadState getUnknownState()
	{
		if (unknownState == null)
		{
			unknownState = new UnknownState(this); // 未知状态
		}
		return unknownState;
	}
	/**************** End 定义状态**********************************/

	// 执行异步任务
	protected Void executeTask(Void... params)
	{
		try
		{
			// Runs on the AsyncTask background thread and enters the held state, which is the
			// initial one unless setState ran first. Any throwable ends the task quietly with a
			// null result.
			if (currentState != null)
			{
				currentState.enter(appContext);
			}
		}
		catch (Throwable e)
		{
		}

		return null;
	}

	// 报告进度
	public void reportProgress(int progressIndex, long bytesDone, long bytesTotal, long speed)
	{
		try
		{
			// A single ProgressEvent instance is reused and overwritten for every progress report,
			// whereas each notify method builds a fresh event.
			if (progressEvent == null)
			{
				progressEvent = new ProgressEvent();
			}
			progressEvent.eventType = 2;
			progressEvent.progressIndex = progressIndex;
			progressEvent.bytesDone = bytesDone;
			progressEvent.bytesTotal = bytesTotal;
			progressEvent.speed = speed;
			publishProgress(progressEvent);
		}
		catch (Throwable e)
		{
		}
	}

	/**
	 * 设置状态，以便之后调用指定状态方法
	 * 
	 * @param nextState
	 */
	public void setState(DownloadState nextState)
	{
		try
		{
			// The old state always gets exit before the switch. Enter runs only if notifyEnabled,
			// which starts true and is never changed in this class. Passing null exits the current
			// state and leaves none, so a later executeTask does nothing.
			if (currentState != null)
			{
				// 当前的退出
				currentState.exit(appContext);
			}
			currentState = nextState;
			// 如果可以用再使用
			if (currentState != null && notifyEnabled)
			{
				// 进入新的状态
				currentState.enter(appContext);
			}
		}
		catch (Throwable e)
		{
		}
	}

	/**
	 * 更新处理器消息,处理消息
	 */
	protected void handleUpdates(ProgressEvent... values)
	{
		// values holds the events of one publishProgress call. They are dispatched in order, and
		// dispatchEvent skips null entries.
		super.onProgressUpdate(values);
		try
		{
			if (values != null)
			{
				for (ProgressEvent event : values)
				{
					// 获取到消息，以便处理
					dispatchEvent(event);
				}
			}
		}
		catch (Throwable e)
		{
		}
	}

	/**
	 * 获取下载文件
	 * 
	 * @return
	 */
	public File getTargetFile()
	{
		return targetFile;
	}

	/**
	 * 获取下载Request
	 * 
	 * @return
	 */
	public DownloadTask getRequest()
	{
		return this.downloadRequest;
	}

	/**
	 * 获取后台下载Thread
	 * 
	 * @return
	 */
	public DownloadThread getThread()
	{
		// Null until startDownload has created a thread; after that it holds the latest one, which
		// may have stopped.
		return this.downloadThread;
	}

	/**
	 * 获取到临时文件
	 * 
	 * @return
	 */
	public File getTempFile()
	{
		return this.tempFile;
	}

	/**************************************************** 覆写方法 start *******************************************************/
	/**
	 * 执行异步任务
	 * 
	 * @param params
	 * @return
	 */
	@Override
	protected Void doInBackground(Void... params)
	{
		// 执行异步任务
		return this.executeTask(params);
	}

	/**
	 * 更新处理消息
	 * 
	 * @param progress
	 */
	@Override
	protected void onProgressUpdate(ProgressEvent... progress)
	{
		// 发布的进度消息，在这里处理
		handleUpdates(progress);
	}

	/**
	 * 获取文件校验器
	 * 
	 * @return
	 */
	public FileValidator getValidator()
	{
		return this.validator;
	}

	/**
	 * 开启一个新的下载线程
	 * 
	 * @return
	 */
	public boolean startDownload()
	{
		try
		{
			// A live thread is left alone and counts as success. isRunning is already true from
			// the thread's constructor, so a thread that was built but has not reached its loop
			// also counts.
			if (downloadThread != null && downloadThread.isRunning())
			{
				// 已经有下载线程在运行
				return true;
			}
			File temp = this.getTempFile();
			long tmpSize = 0;
			// File.length is 0 for a missing file, so the offset is 0 then. For example, a
			// 2048-byte temp file passes 2048 as the resume length.
			if (temp.length() > 0)
			{
				tmpSize = temp.length(); // 断点续传
			}
			// Each new thread gets at most 5 download attempts. Any failure to build or start it
			// makes this method return false.
			downloadThread = new DownloadThread(appContext, downloadRequest.getUrl(), tmpSize, temp, targetFile, 5);
			downloadThread.start();
			return true;
		}
		catch (Throwable e)
		{
		}

		return false;
	}

	/**
	 * 检测临时文件是否新鲜，若文件在16秒内有更新，则为true
	 * 
	 * @return
	 */
	public boolean isTempFileFresh()
	{
		try
		{
			// 16秒内有更新
			return tempFile == null ? false : (tempFile.exists() ? System.currentTimeMillis() - tempFile.lastModified() < 16000 : false);
		}
		catch (Throwable e)
		{
		}
		return false;
	}

	/**
	 * 计算HashCode
	 * 
	 * @return
	 */
	@Override
	public int hashCode()
	{
		// Tasks for the same request hash alike; with no request it falls back to identity
		// hashing.
		return downloadRequest != null ? downloadRequest.hashCode() : super.hashCode();
	}

	/**************************************************** 覆写方法 end *******************************************************/

	/**
	 * 通知下载开始
	 */
	public void notifyStart()
	{
		try
		{
			// Sends code 0, which dispatchEvent turns into notifyDownloaded with the target file.
			ProgressEvent event = new ProgressEvent();
			event.eventType = 0;
			publishProgress(event);
		}
		catch (Throwable e)
		{
		}
	}

	/**
	 * 通知开始
	 */
	public void notifyResume()
	{
		try
		{
			// Sends code 1, which dispatchEvent turns into notifyWait.
			ProgressEvent event = new ProgressEvent();
			event.eventType = 1;
			publishProgress(event);
		}
		catch (Throwable e)
		{
		}
	}

	/**
	 * 通知结束
	 */
	public void notifyFinish()
	{
		try
		{
			// Sends code 4, which dispatchEvent turns into notifyCancelled.
			ProgressEvent event = new ProgressEvent();
			event.eventType = 4;
			publishProgress(event);
		}
		catch (Throwable e)
		{
		}
	}

	/**
	 * 通知错误状态
	 */
	public void notifyError()
	{
		try
		{
			// Sends code 3, which dispatchEvent turns into notifyFileUpdated with the target file.
			ProgressEvent event = new ProgressEvent();
			event.eventType = 3;
			publishProgress(event);
		}
		catch (Throwable e)
		{
		}
	}
}
