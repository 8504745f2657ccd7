package android.com.cn.gavin.yjifenqiang.download;

import java.io.File;

/**
 * 文件校验类
 *
 */
public interface FileValidator {
    /**
     * 校验文件是否合法
     * @param task 任务
     * @param file 下载完成的文件
     * @return true 表示合法，false 表示不合法
     */
	boolean isValid(DownloadTask task, File file);

    /**
     * 判断是否可以跳过检验
     * @param task 下载的任务
     * @return true 可以， false 不可以
     */
    boolean canSkipCheck( DownloadTask task );
}
