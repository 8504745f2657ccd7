/*
 * Names a cached file after the task's URL hash and ignores the requested name. A lazily created
 * shared instance is available, but the public constructor allows other instances.
 */
package android.com.cn.gavin.yjifenqiang.download;

/**
 * 文件名称的默认生成器
 */
public class DefaultNameGenerator extends AbstractNameGenerator {
    /**
     * url的默认名称生成器实例
     */
    private static DefaultNameGenerator instance;

    public static synchronized DefaultNameGenerator getInstance()
    {
        if ( instance == null )
        {
            instance = new DefaultNameGenerator();
        }
        return instance;
    }
    public DefaultNameGenerator()
    {
    }

    @Override
    public String generateName( DownloadTask task, String expectedName )
    {
        // A null task makes getUrlHash throw, and the catch turns that into a null name.
        String hash = null;
        try
        {
            hash = task.getUrlHash();
        }
        catch ( Throwable t )
        {
        }
        return hash;
    }
}
