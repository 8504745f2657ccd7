package android.com.cn.gavin.yjifenqiang.storage.db;

/**
 * A record CacheDatabase reads into and writes from: key, payload and lifetime in milliseconds.
 */
public interface CacheItem {
	/** Takes a value read from the store; false when the item refuses it. */
	boolean updateContent(String content);

	String getPayload();

	long getTimestamp();

	String getKey();
}
