package android.com.cn.gavin.yjifenqiang.download;

import java.io.File;

/**
 * 文件下载监听接口
 *
 */
public interface FileDownloadListener {

    /**
     * 下载成功
     * @param task 下载任务
     * @param cachedFile 下载成功之后的文件
     */
	void onDownloaded(DownloadTask task, File cachedFile);

    /**
     * 文件更新成功
     * @param task 文件下载的任务
     * @param file 文件
     */
	void onFileUpdated(DownloadTask task, File file);

    /**
     * 下载出现的错误的时候的处理
     * @param task 文件下载的任务
     */
	void onCancelled(DownloadTask task);
}
