/*
 * Process-wide singleton that starts one DownloadAsyncTask per distinct task and fans its events
 * out to every registered listener. Caches register themselves through addListener. enqueue
 * records each task in activeTasks, keyed by the task, whose equality is its URL hash, so a second
 * enqueue for the same URL returns true without starting another download. The package-private
 * notify methods cast every listener to ProgressDownloadListener, log any listener failure and
 * continue. The downloaded, cancelled and file-updated events then remove the task from
 * activeTasks, after which it can be enqueued again. Listeners therefore receive events for tasks
 * they did not start and must filter them.
 */
package android.com.cn.gavin.yjifenqiang.download.cache2;

import android.com.cn.gavin.yjifenqiang.common.event.ListenerRegistry;
import android.com.cn.gavin.yjifenqiang.common.log.Logger;
import android.com.cn.gavin.yjifenqiang.download.DownloadTask;
import android.com.cn.gavin.yjifenqiang.download.FileValidator;
import android.com.cn.gavin.yjifenqiang.download.ProgressDownloadListener;
import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * 下载管理者
 */
class DownloadManager extends ListenerRegistry {
    /**
     * 自己的实例
     */
    private static DownloadManager instance;
    private static int instanceCount = 0;
    private int instanceId = 0;

    private DownloadManager(){
        ++instanceCount;
        instanceId = instanceCount;
    }

    /**
     * Lazy creation under the class lock; if construction throws, the catch leaves the result
     * null.
     */
    public static synchronized DownloadManager getInstance() {
        try {
            if ( instance == null )
            {
                instance = new DownloadManager();
            }
        } catch ( Throwable t )
        {
        }
        return instance;
    }

    /**
     * 活动的任务
     */
    private HashMap activeTasks = new HashMap();
    private void executeTask( final DownloadTask downloadTask,
            final DownloadAsyncTask downloadAsyncTask ) {
        try
        {
            // Anything thrown by execute is swallowed, so a true result from enqueue means the
            // task was recorded, not that it started.
            downloadAsyncTask.execute( new Void[0] );
        }
        catch ( Throwable t )
        {
        }
    }

    void notifyWait( DownloadTask task )
    {
        try
        {
            List listeners = getListeners();
            for ( int i=0; i<listeners.size(); ++i )
            {
                try
                {
                    // A listener that is not a ProgressDownloadListener fails the cast; the error
                    // is logged and the loop goes on.
                    ProgressDownloadListener listener = (ProgressDownloadListener)listeners.get(i);
                    listener.onWait( task );
                }
                catch ( Throwable t )
                {
                    Logger.error( t );
                }
            }
        }
        catch ( Throwable t )
        {
        }
    }

    void notifyProgress( DownloadTask task, long blockSize, long totalSize, int progress, long speed )
    {
        try
        {
            List listeners = getListeners();
            for ( int i=0; i<listeners.size(); ++i )
            {
                try
                {
                    ProgressDownloadListener listener = (ProgressDownloadListener)listeners.get(i);
                    listener.onProgress( task, blockSize, totalSize, progress, speed );
                }
                catch ( Throwable t )
                {
                    Logger.error( t );
                }
            }
        }
        catch ( Throwable t )
        {
        }
    }

    void notifyDownloaded( DownloadTask task, File file )
    {
        try
        {
            List listeners = getListeners();
            for ( int i=0; i<listeners.size(); ++i )
            {
                try
                {
                    ProgressDownloadListener listener = (ProgressDownloadListener)listeners.get(i);
                    listener.onDownloaded( task, file );
                }
                catch ( Throwable t )
                {
                    Logger.error( t );
                }
            }

            // Removed only after all listeners ran, so a listener that re-enqueues the same URL
            // from onDownloaded gets true and no new download.
            activeTasks.remove( task );
        }
        catch ( Throwable t )
        {
        }
    }

    /**
     * 加入一个下载任务
     * @param task 下载的任务
     * @param file 下载的文件
     * @param validator 文件的校验对象
     */
    public boolean enqueue( Context context, DownloadTask task, File file, FileValidator validator ){
        if ( task == null || !task.isValid() )
        {
            return false;
        }

        try
        {
            // Tasks are equal by URL hash, so a second request for a URL already downloading
            // reports success, and its file and validator are ignored.
            if ( activeTasks.containsKey( task ) )
            {
                return true;
            }
            else
            {
                DownloadAsyncTask downloadTask = new DownloadAsyncTask( context, task,
                        file, validator );
                // Recorded before execution starts, so the task counts as active from that point.
                activeTasks.put( task, downloadTask );
                executeTask( task, downloadTask );
                return true;
            }
        }
        catch ( Throwable t )
        {
        }
        return false;
    }

    void notifyCancelled( DownloadTask task )
    {
        try
        {
            List listeners = getListeners();
            for ( int i=0; i<listeners.size(); ++i )
            {
                try
                {
                    ProgressDownloadListener listener = (ProgressDownloadListener)listeners.get(i);
                    listener.onCancelled( task );
                }
                catch ( Throwable t )
                {
                    Logger.error( t );
                }
            }

            activeTasks.remove( task );
        }
        catch ( Throwable t )
        {
        }
    }

    void notifyFileUpdated( DownloadTask task, File file )
    {
        try
        {
            List listeners = getListeners();
            for ( int i=0; i<listeners.size(); ++i )
            {
                try
                {
                    ProgressDownloadListener listener = (ProgressDownloadListener)listeners.get(i);
                    listener.onFileUpdated( task, file );
                }
                catch ( Throwable t )
                {
                    Logger.error( t );
                }
            }

            activeTasks.remove( task );
        }
        catch ( Throwable t )
        {
        }
    }
}
