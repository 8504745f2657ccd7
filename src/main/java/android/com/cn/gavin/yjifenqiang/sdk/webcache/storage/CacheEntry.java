package android.com.cn.gavin.yjifenqiang.sdk.webcache.storage;

/**
 * A web-cache entry (URI, content, lifetime) for CacheStore. It reuses the item record of
 * webcache.CacheEntry; the lifetime is in milliseconds, -1 or 0 meaning no expiry.
 */
public class CacheEntry extends android.com.cn.gavin.yjifenqiang.webcache.CacheEntry {
	private long timestamp = -1L;

	public CacheEntry(String uri) {
		super(uri);
	}

	public boolean isValid() {
		return getKey() != null && getKey().length() > 0;
	}

	public String getContent() {
		return getValue();
	}

	public void setContent(String content) {
		setValue(content);
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	@Override
	public long getTimestamp() {
		return timestamp;
	}
}
