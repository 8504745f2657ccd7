package android.com.cn.gavin.yjifenqiang.download;

import android.com.cn.gavin.yjifenqiang.download.cache2.DownloadWebView;

/**
 * 任务回调接口
 */
public interface TaskCallback {
    /**
     * 任务移除的时候调用的方法
     * @param task DownloadWebView实例
     */
    void onTaskRemoved( DownloadWebView task );

    /**
     * 任务取消的时候调用的方法
     * @param task DownloadWebView实例
     * @param downloadTask 下载的任务实例
     */
    void onTaskCancelled( DownloadWebView task, DownloadTask downloadTask );

    /**
     * 任务结束完成的时候调用
     * @param task 加载的页面
     * @param downloadTask 下载的任务
     */
    void onTaskFinished( DownloadWebView task, DownloadTask downloadTask, String contentDisposition,
                         String mimetype, String realUrl );
}
