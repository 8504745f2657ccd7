/*
 * Starts file downloads for URLs and relays their events to registered listeners through abstract
 * notify hooks. downloadUrlTo either enqueues a SimpleDownloadTask directly with DownloadManager
 * or, when needsPageLoad asks for it, starts a DownloadWebView that is given this object as its
 * TaskCallback; onTaskFinished then enqueues the task it hands back. Enqueued tasks go into
 * validatedTasks, and because DownloadManager broadcasts every task's events to all registered
 * caches, each callback ignores tasks missing from that set. taskMap marks downloads in flight so
 * that repeated requests are not enqueued twice; finish, update and cancel clear it.
 */
package android.com.cn.gavin.yjifenqiang.download.cache2;

import android.com.cn.gavin.yjifenqiang.common.cache.CacheDirectory;
import android.com.cn.gavin.yjifenqiang.common.event.ListenerRegistry;
import android.com.cn.gavin.yjifenqiang.common.util.HashUtils;
import android.com.cn.gavin.yjifenqiang.download.DownloadTask;
import android.com.cn.gavin.yjifenqiang.download.FileValidator;
import android.com.cn.gavin.yjifenqiang.download.NameGenerator;
import android.com.cn.gavin.yjifenqiang.download.ProgressDownloadListener;
import android.com.cn.gavin.yjifenqiang.download.TaskCallback;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * 抽象的下载缓存目录类
 *
 */
public abstract class AbstractDownloadCache extends ListenerRegistry implements FileValidator
		, ProgressDownloadListener, TaskCallback
{
	public Context context;
	/**
	 * Tasks this cache enqueued; callbacks for any other task are ignored.
	 */
	private HashSet validatedTasks;
	/**
	 * DownloadWebView instances still resolving a URL; each is dropped when its view is removed,
	 * cancelled or finished.
	 */
	private HashSet pendingRequests;
	/**
	 * Maps the file name to the original URL for each enqueued task.
	 */
	private HashMap urlMap;
	/**
	 * Maps the file name to the task for downloads in flight. For direct downloads the file name
	 * equals the trimmed URL, which is the key downloadUrlTo looks up.
	 */
	private HashMap taskMap;

	/**
	 * 获取缓存的目录对象
	 * @param downloadTask 下载的任务对象
	 * @return 缓存目录
	 */
	protected abstract CacheDirectory getCacheDir(DownloadTask downloadTask );

	/**
	 * 获取文件名生成对象
	 * @return 文件名称生成器
	 */
	protected abstract NameGenerator getNameGenerator();

	/**
	 * 根据下载任务和文件名称获取缓存文件目录
	 * @param task 下载任务
	 * @param fileName 文件的名称
	 * @return 获取到的文件
	 */
	protected File getCacheFile( DownloadTask task, String fileName )
	{
		try
		{
			// The NameGenerator gets the task and the hint passed in: the mimetype for
			// page-resolved tasks, null for direct ones. Any failure returns null.
			return getCacheDir( task ).getFile(getNameGenerator().generateName( task, fileName ));
		}
		catch ( Throwable t )
		{
		}
		return null;
	}


	/**
	 * 构造器
	 * @param context android上下文
	 */
	public AbstractDownloadCache( Context context )
	{
		pendingRequests = new HashSet();
		urlMap = new HashMap();
		taskMap = new HashMap();
		// A null context throws here, because this call is outside any try.
		this.context = context.getApplicationContext();
		validatedTasks = new HashSet();
		// Registering makes DownloadManager deliver every task's events to this cache, hence the
		// validatedTasks checks.
		DownloadManager.getInstance().addListener(this);
	}

	@Override
	public void onTaskRemoved( DownloadWebView pageView )
	{
		try
		{
			if ( pendingRequests != null )
			{
				if ( pageView != null )
				{
					pendingRequests.remove( pageView );
				}
			}
		}
		catch ( Throwable t )
		{
		}
	}

	@Override
	public void onTaskCancelled( DownloadWebView pageView, DownloadTask downloadTask )
	{
		try
		{
			// With no page view the method returns before onCancelled, so listeners hear nothing.
			if ( pendingRequests == null || pageView == null )
			{
				return;
			}
			pendingRequests.remove( pageView );
		}
		catch ( Throwable t )
		{
		}

		try
		{
			// Reported as a failure only when this cache had enqueued the task; otherwise
			// onCancelled only clears the task's taskMap entry.
			onCancelled( downloadTask );
		}
		catch ( Throwable t )
		{
		}
	}

	@Override
	public final void onTaskFinished( DownloadWebView pageView, DownloadTask downloadTask,
			String contentDisposition, String mimetype, String realUrl )
	{
		try
		{
			if ( downloadTask != null && downloadTask.isValid() )
			{
				// The mimetype becomes the file-name hint, and the task is recorded only if
				// DownloadManager accepts it.
				if ( DownloadManager.getInstance().enqueue( context, downloadTask,
						getCacheFile( downloadTask, mimetype ), this ) )
				{
					validatedTasks.add( downloadTask );
					taskMap.put( downloadTask.getFileName(), downloadTask );
					urlMap.put( downloadTask.getFileName(), downloadTask.getUrl() );
				}
			}
		}
		catch ( Throwable t )
		{
		}

		try
		{
			// The page view is released whether or not enqueueing succeeded.
			pendingRequests.remove( pageView );
		}
		catch ( Throwable t )
		{
		}
	}

	@Override
	public final void onProgress(DownloadTask task, long blockSize, long totalSize,
			int percent, long speed)
	{
		try
		{
			if ( task == null || !validatedTasks.contains( task ) )
			{
				return;
			}
		}
		catch ( Throwable t )
		{
		}

		try
		{
			List listeners = getListeners();
			Object listener;
			for ( int i=0; i<listeners.size(); ++i )
			{
				try
				{
					listener = listeners.get( i );
					if ( listener != null )
					{
						// One failing listener does not stop the others, since each call has its
						// own catch.
						notifyProgress( listener, task, blockSize, totalSize, percent, speed );
					}
				}
				catch ( Throwable t )
				{
				}
			}
		}
		catch ( Throwable t )
		{
		}
	}
	
	/**
	 * Called once for each non-null registered listener; anything thrown is swallowed for that
	 * listener alone.
	 */
	protected abstract void notifyStart( Object listener, DownloadTask task );
	
	protected abstract void notifyProgress( Object listener, DownloadTask task,
			long blockSize, long totalSize, int progress, long speed  );
	
	protected abstract void notifyFinish( Object listener, DownloadTask task, File file );
	
	public boolean downloadUrl( final String url ){
		return downloadUrlTo( url, null );
	}

	/**
	 * 下载该URL的地址文件
	 * @param url 要下载的地址
	 */
	public boolean downloadUrlTo( final String url, final String name )
	{
		if ( url == null )
		{
			return false;
		}

		try
        {
			String urlStr = url.trim();
			if ( urlStr.length() <= 0 )
			{
				return false;
			}
			// A URL already in flight returns true without starting anything new.
			if ( taskMap.containsKey( urlStr ) )
			{
				return true;
			}
			if ( needsPageLoad( urlStr ) )
			{
				DownloadWebView pageView = new DownloadWebView( context, this, urlStr, name );
				pendingRequests.add( pageView );
				try
				{
					// The view also runs on a new thread. The result is true as soon as
					// loadUrlPage returns, before any task has been enqueued.
					new Thread( pageView ).start();
				}
				catch ( Throwable t )
				{
				}
				pageView.loadUrlPage();
				return true;
			}
			else
			{
				// name is passed as the normalized name, which isValid later hands to
				// HashUtils.verify.
				DownloadTask task = new SimpleDownloadTask( urlStr, name );
				if ( DownloadManager.getInstance().enqueue( context, task,
						getCacheFile( task, null ), this ) )
				{
					validatedTasks.add( task );
					// Both maps are keyed by the trimmed URL, which equals the task's file name,
					// so the taskMap removal in onDownloaded finds this entry.
					urlMap.put( urlStr, urlStr );
					taskMap.put( urlStr, task );
					return true;
				}
			}
        }
        catch ( Throwable t )
        {
        }

		return false;
	}
	
	protected abstract void notifyFail( Object listener, DownloadTask task );
	
	protected abstract void notifyCompleted( Object listener, DownloadTask task,
			File file );

	/**
	 * Subclass could add maybe more specific filter logic to determine.
	 */
	protected abstract boolean isApkFile( final String url );

    /**
     * 获取android的上下文
     */
	public Context getContext(){
        return context;
    }

	@Override
	public boolean isValid(DownloadTask task, File file) {
		try
		{
			if ( task == null || file == null )
			{
				return false;
			}
			if ( !file.exists() )
			{
				return false;
			}

			// A normalized name takes precedence over length. Example: with no name, length 1024
			// and a 1000-byte file give false; with no name, length 0 also gives false.
			if ( task.getNormalizedName() != null )
			{
				return HashUtils.verify( file, task.getNormalizedName() );
			}
			else
			{
				if ( task.getLength() > 0 )
				{
					return ( task.getLength() == file.length() );
				}
			}
		}
		catch ( Throwable t )
		{
		}
		return false;
	}

	/**
	 * 判断是否需要先加载页面来获取下载地址；
	 * 带查询串或片段的地址以及非apk地址返回true
	 *
	 * @param url 链接
	 */
	protected boolean needsPageLoad( final String url )
	{
		try
		{
			Uri uri = Uri.parse( url );
			// Examples: "a/b.apk" downloads directly, while "a/b.apk?v=1" and "a/b.html" load a
			// page first. A parse error also leads to a page load.
			if ( uri.getQuery() != null || uri.getFragment() != null )
			{
				return true;
			}
			if ( isApkFile( url ) )
			{
				return false;
			}
		}
		catch ( Throwable t )
		{
		}
		return true;
	}

	@Override
	public final void onDownloaded(DownloadTask task, File file) {
		if ( task == null )
		{
			return;
		}

		try
		{
			// The in-flight marker is cleared by file name before the ownership check. It is
			// therefore removed even for a task with the same file name that another cache
			// enqueued.
			if ( taskMap.containsKey( task.getFileName() ) )
			{
				taskMap.remove( task.getFileName() );
			}
		}
		catch ( Throwable t )
		{
		}

		try
		{
			if ( !validatedTasks.contains( task ) )
			{
				return;
			}
		}
		catch ( Throwable t )
		{
		}

		try
		{
			// The subclass hook runs before listeners are notified.
			onCompleted( task, file );
		}
		catch ( Throwable t )
		{
		}
		
		try
		{
			List listeners = getListeners();
			Object listener;
			for ( int i=0; i<listeners.size(); ++i )
			{
				try
				{
					listener = listeners.get( i );
					if ( listener != null )
					{
						notifyCompleted( listener, task, file );
					}
				}
				catch ( Throwable t )
				{
				}
			}
		}
		catch ( Throwable t )
		{
		}
	}

	@Override
	public final void onFileUpdated(DownloadTask task, File file) {
		if ( task == null )
		{
			return;
		}
		try
		{
			if ( taskMap.containsKey( task.getFileName() ) )
			{
				taskMap.remove( task.getFileName() );
			}
		}
		catch ( Throwable t )
		{
		}

		try
		{
			if ( !validatedTasks.contains( task ) )
			{
				return;
			}
		}
		catch ( Throwable t )
		{
		}

		try
		{
			onUpdated( task, file );
		}
		catch ( Throwable t )
		{
		}

		try
		{
			List listeners = getListeners();
			Object listener;
			for ( int i=0; i<listeners.size(); ++i )
			{
				try
				{
					listener = listeners.get( i );
					if ( listener != null )
					{
						notifyFinish( listener, task, file );
					}
				}
				catch ( Throwable t )
				{
				}
			}
		}
		catch ( Throwable t )
		{
		}
	}
	
	protected abstract void onCompleted( DownloadTask task, File file );

	protected abstract void onUpdated( DownloadTask task, File file );

	@Override
	public boolean canSkipCheck(DownloadTask task) {
		try
		{
			// True exactly when the task has neither a normalized name nor a positive length, the
			// case where isValid has nothing to compare. A null task gives false and an exception
			// gives true.
			return ( task == null ) ? false : (
					( task.getNormalizedName() == null ) ?
							( task.getLength() <= 0 ) : false );
		}
		catch ( Throwable t )
		{
		}
		return true;
	}

	@Override
	public final void onWait(DownloadTask task)
	{
		if ( task == null )
		{
			return;
		}

		try
		{
			if ( !validatedTasks.contains( task ) )
			{
				return;
			}
		}
		catch ( Throwable t )
		{
		}

		try
		{
			onWaiting( task );
		}
		catch ( Throwable t )
		{
		}
		
		try
		{
			List listeners = getListeners();
			Object listener;
			for ( int i=0; i<listeners.size(); ++i )
			{
				try
				{
					listener = listeners.get( i );
					if ( listener != null )
					{
						// The waiting event reaches listeners as a start notification.
						notifyStart( listener, task );
					}
				}
				catch ( Throwable t )
				{
				}
			}
		}
		catch ( Throwable t )
		{
		}
	}

	@Override
	public final void onCancelled(DownloadTask task) {
		if ( task == null )
		{
			return;
		}
		try
		{
			if ( taskMap.containsKey( task.getFileName() ) )
			{
				taskMap.remove( task.getFileName() );
			}
		}
		catch ( Throwable t )
		{
		}

		try
		{
			if ( !validatedTasks.contains( task ) )
			{
				return;
			}
		}
		catch ( Throwable t )
		{
		}

		try
		{
			onCancelling( task );
		}
		catch ( Throwable t )
		{
		}
		
		try
		{
			List listeners = getListeners();
			Object listener;
			for ( int i=0; i<listeners.size(); ++i )
			{
				try
				{
					listener = listeners.get( i );
					if ( listener != null )
					{
						// Cancellation is reported to listeners as a failure.
						notifyFail( listener, task );
					}
				}
				catch ( Throwable t )
				{
				}
			}
		}
		catch ( Throwable t )
		{
		}
	}
	
	protected abstract void onWaiting( DownloadTask task );

	protected abstract void onCancelling( DownloadTask task );
}
