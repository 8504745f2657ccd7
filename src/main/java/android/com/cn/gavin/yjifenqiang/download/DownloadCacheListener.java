package android.com.cn.gavin.yjifenqiang.download;

import java.io.File;

/**
 * 下载监听器
 *
 */
public interface DownloadCacheListener {
	/**
	 * @param task 下载任务
	 */
	void onStart(DownloadTask task);
	/**
	 * 下载过程中回调该方法
	 * @param task 下载任务
	 * @param blockSize 已经下载数据块的大小
	 * @param totalSize 总大小
	 * @param percent 下载百分比
	 * @param speed 下载速度
	 */
	void onProgress( DownloadTask task, long blockSize, long totalSize, int percent, long speed );
	/**
	 * 下载完成后回调该方法
	 * @param task 下载任务
	 * @param file 文件
	 */
	void onFinish(DownloadTask task, File file);
	/**
	 * @param task 下载任务
	 */
	void onFail(DownloadTask task);
}
