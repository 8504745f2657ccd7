/*
 * Background thread that drives one HttpDownloader into a temp file and renames that file to the
 * target on success. Its loop waits out missing network in 10-second sleeps and makes one download
 * attempt per pass. It stops on success, on an error result, after maxAttempts attempts, or once
 * maxWaitTicks passes are reached while offline. The running flag is what startDownload checks to
 * avoid starting a second thread.
 */
package android.com.cn.gavin.yjifenqiang.download.cache2;

import android.com.cn.gavin.yjifenqiang.common.util.DeviceUtils;
import android.com.cn.gavin.yjifenqiang.common.util.HttpDownloader;
import android.content.Context;

import java.io.File;

public class DownloadThread extends Thread
{
	// 进度条索引
	private int progressIndex = 0;
	// 尝试下载次数
	private int downloadAttempts = 0;
	// 尝试等待次数
	private int waitTicks = 0;
	// 下载是否完成
	private boolean finished = false;
	// 是否在跑的标志
	private boolean running = false;
	// 应用Context
	private Context appContext;
	// 下载文件路径
	private File targetFile;
	// 临时文件路径
	private File tempFile;

	private int maxAttempts = 8; // max number of download attempts
	private int maxWaitTicks = 60; // 最多等待网络的次数
	private HttpDownloader downloader;

	public DownloadThread(Context appContext, String url, long fileLength, File tempFile, File targetFile, int maxAttempts)
	{
		this.appContext = appContext.getApplicationContext();
		this.targetFile = targetFile;
		this.tempFile = tempFile;
		downloader = new HttpDownloader(this.appContext, url, this.tempFile, fileLength);
		// A zero or negative count keeps the default of 8 attempts.
		if (maxAttempts > 0)
		{
			this.maxAttempts = maxAttempts;
		}
		// Set before start, so isRunning is already true for a thread that has been built but not
		// started.
		setRunning(true);
	}

	/**
	 * 设置是否在跑
	 * 
	 * @param isRunning
	 */
	private void setRunning(boolean isRunning)
	{
		this.running = isRunning;
	}

	private void attemptDownload()
	{
		try
		{
			switch (downloader.download())
			{
			// Result 0 counts as finished only if the rename works, and the loop ends either way.
			// Results -1 to -3 stop without finishing. Any other result keeps running, so the next
			// pass retries.
			case 0:
				// Finished only when the temp file became the target.
				finished = tempFile.renameTo(targetFile);
				setRunning(false);
				break;
			case -1:
			case -2:
			case -3:
				setRunning(false);
				break;
			default:
			}
		}
		catch (Throwable e)
		{
		}
	}

	public boolean isRunning()
	{
		return running;
	}

	public boolean isFinished()
	{
		return finished;
	}

	public long getFileSize()
	{
		return downloader.getFileSize();
	}

	public long getDownloadedSize()
	{
		return downloader.getDownloadedSize();
	}

	public int getStatus()
	{
		return downloader.getStatus();
	}

	@Override
	public void run()
	{
		super.run();
		try
		{
			while (running)
			{
				// waitTicks counts every pass, online or not, and is never reset. With 60 passes
				// at about 10 s each while offline, the thread gives up after roughly ten minutes.
				waitTicks++;
				try
				{
					if (!DeviceUtils.isNetworkAvailable(appContext))
					{
						Thread.sleep(10000); // wait 10 seconds
					}
					if (!DeviceUtils.isNetworkAvailable(appContext))
					{
						// 未联网，继续等待
						if (waitTicks >= maxWaitTicks)
						{
							setRunning(false);
							break;
						}
						else
						{
							// Going back to the top skips the attempt, so offline passes do not
							// use up download attempts.
							continue;
						}
					}
				}
				catch (Throwable e)
				{
				}
				downloadAttempts++;
				try
				{
					attemptDownload();
				}
				catch (Throwable e)
				{
				}
				// For example, with 5 attempts the fifth call to attemptDownload ends the loop
				// whatever it returned.
				if (downloadAttempts >= maxAttempts)
				{
					setRunning(false);
					break;
				}
			}
		}
		catch (Throwable e)
		{
		}
	}
}
