package android.com.cn.gavin.yjifenqiang.download;

/**
 * 进度下载监听器
 *
 */
public interface ProgressDownloadListener extends FileDownloadListener {
    /**
     * 下载过程中的接口回调方法
     * @param task 下载任务
     * @param blockSize 已下载文件大小
     * @param totalSize 文件的总大小
     * @param percent 下载的百分比
     * @param speed 下载的速度
     */
	void onProgress( DownloadTask task, long blockSize, long totalSize, int percent, long speed );

    /**
     * 下载等待的处理
     * @param task 下载任务
     */
	void onWait( DownloadTask task );
}
