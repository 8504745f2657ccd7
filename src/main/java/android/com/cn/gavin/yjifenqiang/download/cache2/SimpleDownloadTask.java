/*
 * Concrete DownloadTask whose package-private constructors let only classes in this package create
 * tasks; each constructor forwards to the matching superclass constructor.
 */
package android.com.cn.gavin.yjifenqiang.download.cache2;

import android.com.cn.gavin.yjifenqiang.download.DownloadTask;

/**
 * 简易下载任务类
 */
public class SimpleDownloadTask extends DownloadTask {
    SimpleDownloadTask( String url ) {
        super(url);
    }

    SimpleDownloadTask( String url, String normalizedName ) {
        super(url, normalizedName);
    }

    SimpleDownloadTask( String url, String normalizedName, long len ) {
        super(url, normalizedName, len);
    }
}
