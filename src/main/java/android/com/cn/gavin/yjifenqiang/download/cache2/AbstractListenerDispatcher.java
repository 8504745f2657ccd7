/*
 * Binds AbstractDownloadCache's generic notify calls to DownloadCacheListener: each notify method
 * casts the listener and forwards to an overridable dispatch method. The final hook overrides
 * forward to new abstract hooks for subclasses. Waiting reaches listeners as onStart and
 * cancellation as onFail. isApkFile picks direct download by a case-insensitive ".apk" suffix.
 */
package android.com.cn.gavin.yjifenqiang.download.cache2;

import android.com.cn.gavin.yjifenqiang.download.DownloadCacheListener;
import android.com.cn.gavin.yjifenqiang.download.DownloadTask;
import android.content.Context;

import java.io.File;

/**
 * 将下载事件分发给 DownloadCacheListener 监听器的抽象下载缓存类。
 *
 */
public abstract class AbstractListenerDispatcher extends AbstractDownloadCache {
    public AbstractListenerDispatcher(Context context ) {
        super(context);
    }
    protected abstract void onFileSuccess(DownloadTask task, File file );

    /**
     * Each dispatch method can be overridden; the default forwards straight to the matching
     * DownloadCacheListener call.
     */
    protected void dispatchStart( DownloadCacheListener listener, DownloadTask task )
    {
        listener.onStart( task );
    }

    protected void dispatchProgress( DownloadCacheListener listener, DownloadTask task,
                                     long blockSize, long totalSize, int progress, long speed )
    {
        listener.onProgress( task, blockSize, totalSize, progress, speed );
    }

    /**
     * dispatchFinish (updated file) and dispatchCompleted (new download) both call onFinish, so
     * listeners see the two alike unless a subclass overrides one of them.
     */
    protected void dispatchFinish( DownloadCacheListener listener, DownloadTask task, File file )
    {
        listener.onFinish( task, file );
    }

    /**
     * Every listener registered on this cache must implement DownloadCacheListener. Otherwise the cast
     * throws, and the caller's per-listener catch skips that listener.
     */
    @Override
    protected void notifyStart( Object listener, DownloadTask task )
    {
        dispatchStart( (DownloadCacheListener)listener, task );
    }

    @Override
    protected void notifyProgress( Object listener, DownloadTask task,
                                   long blockSize, long totalSize, int progress, long speed )
    {
        dispatchProgress( (DownloadCacheListener)listener, task, blockSize, totalSize, progress, speed );
    }

    @Override
    protected void notifyFinish( Object listener, DownloadTask task, File file )
    {
        dispatchFinish( (DownloadCacheListener)listener, task, file );
    }

    protected abstract void onWaitingHook( DownloadTask task );

    protected abstract void onFileUpdate( DownloadTask task, File file  );

    protected void dispatchFail( DownloadCacheListener listener, DownloadTask downloadTask )
    {
        listener.onFail( downloadTask );
    }


    protected void dispatchCompleted( DownloadCacheListener listener, DownloadTask task, File file )
    {
        listener.onFinish( task, file );
    }

    @Override
    protected void notifyFail( Object listener, DownloadTask task ){
        dispatchFail( (DownloadCacheListener)listener, task );
    }

    @Override
    protected void notifyCompleted( Object listener, DownloadTask task, File file )
    {
        dispatchCompleted( (DownloadCacheListener)listener, task, file );
    }

    @Override
    protected boolean isApkFile( final String url )
    {
        boolean ret = false;
        try
        {
            // Trims, then lowercases in the default locale. Example: " X.APK " gives true, and a
            // null URL throws into the catch and gives false.
            ret = url.trim().toLowerCase().endsWith( ".apk" );
        }
        catch ( Throwable t )
        {
        }
        return ret;
    }

    protected abstract void onCancelHook( DownloadTask task );

    @Override
    protected final void onCompleted( DownloadTask task, File file )
    {
        // These final overrides only forward AbstractDownloadCache's hooks, so subclasses
        // implement onFileSuccess, onFileUpdate, onWaitingHook and onCancelHook instead.
        onFileSuccess( task, file );
    }

    @Override
    protected final void onUpdated( DownloadTask task, File file )
    {
        onFileUpdate( task, file );
    }

    @Override
    protected final void onWaiting( DownloadTask task )
    {
        onWaitingHook( task );
    }

    @Override
    protected final void onCancelling( DownloadTask task )
    {
        onCancelHook( task );
    }
}
