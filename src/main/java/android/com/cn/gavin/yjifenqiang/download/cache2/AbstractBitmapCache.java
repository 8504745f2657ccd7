/*
 * Keeps bitmaps for URLs in a memory map of soft references and downloads missing images into a
 * CacheDirectory through the shared DownloadManager, with which it registers as a listener.
 * requestBitmap returns a cached bitmap, or enqueues a download with this object as validator and
 * returns null. The bitmap arrives later through onDownloaded or onFileUpdated, which decode and
 * cache the file and pass the bitmap to registered ImageLoadListener instances; onCancelled
 * reports failure instead. pendingTasks limits this handling to tasks this cache started, because
 * DownloadManager broadcasts every task's events to all listeners.
 */
package android.com.cn.gavin.yjifenqiang.download.cache2;

import android.com.cn.gavin.yjifenqiang.common.cache.CacheDirectory;
import android.com.cn.gavin.yjifenqiang.common.event.ListenerRegistry;
import android.com.cn.gavin.yjifenqiang.download.DownloadTask;
import android.com.cn.gavin.yjifenqiang.download.FileValidator;
import android.com.cn.gavin.yjifenqiang.download.ImageLoadListener;
import android.com.cn.gavin.yjifenqiang.download.ProgressDownloadListener;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * An abstract bitmap cache backed by downloaded files.
 */
public abstract class AbstractBitmapCache extends ListenerRegistry
        implements FileValidator, ProgressDownloadListener {
    private CacheDirectory cacheDir;
    /**
     * Raw map from DownloadTask to a SoftReference of a Bitmap; keys match by URL hash, so a fresh
     * task for the same URL finds the entry.
     */
    private HashMap memoryCache;
    private Context appContext;
    /**
     * Tasks this cache enqueued; download callbacks for any other task are ignored.
     */
    private HashSet pendingTasks;

    public AbstractBitmapCache(Context context, CacheDirectory cacheDir )
            throws IOException {
        if ( context == null )
        {
            throw new IllegalArgumentException("context is null");
        }
        appContext = context.getApplicationContext();
        if ( cacheDir == null )
        {
            throw new IOException("Cache Directory is null");
        }
        this.cacheDir = cacheDir;
        memoryCache = new HashMap();
        pendingTasks = new HashSet();
        // Registering here means every download handled by DownloadManager is reported to this
        // object.
        DownloadManager.getInstance().addListener(this);
    }
    /**
     * 获取缓存的Bitmap位图的实例
     * @param task 下载的任务实例对象
     */
    protected Bitmap getCachedBitmap( DownloadTask task ){
        try
        {
            if ( memoryCache.containsKey( task ) )
            {
                SoftReference ref = (SoftReference)memoryCache.get( task );
                if ( ref != null )
                {
                    Bitmap bmp = (Bitmap)ref.get();
                    if ( bmp != null && !bmp.isRecycled() )
                    {
                        return bmp;
                    }
                }
                // Drops an entry whose bitmap was reclaimed or recycled, so the lookup reports a
                // miss and the caller decodes or downloads again.
                memoryCache.remove( task );
            }
        }
        catch ( Throwable t)
        {
        }
        return null;
    }
    /**
     * 根据文件拿出位图
     * @param file 文件的实例
     * @return 位图文件
     */
    protected Bitmap decodeFile( File file ){
        // A null file, a missing file, undecodable data and any thrown error all yield null.
        if ( file == null )
        {
            return null;
        }

        try
        {
            if ( !file.exists() )
            {
                return null;
            }

            Bitmap bmp = BitmapFactory.decodeFile( file.getAbsolutePath() );
            if ( bmp != null && !bmp.isRecycled() )
            {
                return bmp;
            }
        }
        catch ( Throwable t )
        {
        }

        return null;
    }
    /**
     * 获取缓存中的位图，没有则启动下载并返回null
     * @param bitmapUrl 位图的url地址
     * @return 位图文件
     */
    public Bitmap requestBitmap(String bitmapUrl) {
        try
        {
            DownloadTask task = new SimpleDownloadTask(bitmapUrl);
            if ( !task.isValid() )
            {
                return null;
            }

            //如果能获取到，则直接返回
            Bitmap bmp = getCachedBitmap(task);
            if (bmp != null)
            {
                return bmp;
            }

            //否则下载文件
            File file = cacheDir.getFile(task.getUrlHash());
            // Added before enqueue so that callbacks for this task are accepted, and undone if
            // DownloadManager refuses the task. enqueue also returns true for a task that is
            // already running, which keeps it pending.
            pendingTasks.add(task);
            if (!DownloadManager.getInstance().enqueue(appContext,task, file, this ))
            {
                pendingTasks.remove( task );
            }
        }
        catch ( Throwable t )
        {
        }

        return null;
    }

    @Override
    public final void onProgress(DownloadTask task, long blockSize, long totalSize,
                                 int percent, long speed) {
        //在这里对该方法不关心
    }

    /**
     * Returns true only when the put replaced a usable cached entry. A null or recycled bitmap
     * stores nothing, and the result then tells whether a usable bitmap was already cached.
     * Example: the first insert for a URL returns false.
     */
    protected boolean cacheBitmap( DownloadTask task, Bitmap bmp ){
        boolean ret = false;
        try
        {
            Bitmap cachedBitmap = getCachedBitmap(task);
            ret = cachedBitmap != null;
            if ( bmp != null && !bmp.isRecycled() )
            {
                ret = memoryCache.put( task, new SoftReference( bmp ) ) != null;
            }
        }
        catch ( Throwable t )
        {
            ret = false;
        }
        return ret;
    }
    @Override
    public boolean isValid(DownloadTask task, File file ) {
        boolean ret = false;
        try
        {
            // A file counts as valid exactly when it decodes to a bitmap, and that bitmap is
            // cached as a side effect.
            Bitmap bmp = decodeFile( file );
            ret = bmp != null;
            cacheBitmap( task, bmp );
        }
        catch ( Throwable t )
        {
        }
        return ret;
    }

    @Override
    public final void onDownloaded(DownloadTask task, File file) {
        try
        {
            if ( task == null || !pendingTasks.contains(task) )
            {
                return;
            }
        }
        catch ( Throwable t )
        {
        }

        try
        {
            // Reuses a bitmap already cached for this URL, for instance by isValid, before
            // decoding the file again.
            Bitmap bmp = getCachedBitmap( task );
            if ( bmp == null )
            {
                try{
                    bmp = decodeFile( file );
                    cacheBitmap( task, bmp) ;
                }
                catch ( Throwable t )
                {
                }
            }

            if ( bmp != null )
            {
                List listeners = getListeners();
                for ( int i=0; i<listeners.size(); ++i )
                {
                    try
                    {
                        // A listener that is not an ImageLoadListener fails the cast and is
                        // skipped by the per-listener catch.
                        ImageLoadListener listener = (ImageLoadListener)listeners.get(i);
                        listener.onImageLoaded( task.getUrl(), bmp );
                    }
                    catch ( Throwable t )
                    {
                    }
                }
            }
        }
        catch ( Throwable t )
        {
        }
    }

    @Override
    public void onFileUpdated(DownloadTask task, File file )
    {
        // An updated file is handled exactly like a fresh download.
        onDownloaded(task, file);
    }

    @Override
    public boolean canSkipCheck(DownloadTask task) {
        // Always answers false, so no task is exempt from the decode check.
        return false;
    }

    @Override
    public final void onWait(DownloadTask task) {
        //在该方法中，不关注这个情况
    }

    @Override
    public final void onCancelled(DownloadTask task) {
        try
        {
            if ( task == null || !pendingTasks.contains(task) )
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
            for ( int i=0; i<listeners.size(); ++i )
            {
                try
                {
                    ImageLoadListener listener = (ImageLoadListener)listeners.get(i);
                    // Failure is reported with the task's URL, the same key that onImageLoaded
                    // uses.
                    listener.onImageLoadFailed( task.getUrl() );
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
}
