/*
 * Declares an empty interface with no methods.
 */
package android.com.cn.gavin.yjifenqiang.webcache;

public interface CacheCallback {
}
