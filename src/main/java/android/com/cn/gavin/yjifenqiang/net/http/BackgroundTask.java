package android.com.cn.gavin.yjifenqiang.net.http;

/**
 * Work meant for a background thread; subclasses supply run().
 */
public abstract class BackgroundTask implements Runnable {
}
