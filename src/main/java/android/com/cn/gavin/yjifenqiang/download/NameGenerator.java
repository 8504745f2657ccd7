package android.com.cn.gavin.yjifenqiang.download;

/**
 * 文件名生成器
 */
public interface NameGenerator {

    /**
     * 生产名字
     * @param task 下载的任务对象
     * @param extension 扩展
     */
    String generateName( DownloadTask task, String extension );
}
