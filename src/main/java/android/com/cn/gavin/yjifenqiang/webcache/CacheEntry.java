/*
 * Holds one key, a string value and a timestamp, and serves them through the CacheItem interface
 * for the storage layer to read and write.
 */
package android.com.cn.gavin.yjifenqiang.webcache;

import android.com.cn.gavin.yjifenqiang.storage.db.CacheItem;

public class CacheEntry implements CacheItem {
    /**
     * Stays -1 when the one-argument constructor is used; getTimestamp returns this field
     * unchanged.
     */
    private long expireTime = -1L;
    private String value;
    private String key;

    public CacheEntry(String key) {
        this.key = key;
    }

    public CacheEntry(String key, long expireTime) {
        this.key = key;
        this.expireTime = expireTime;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public boolean updateContent(String newValue) {
        // Null or empty content is rejected with false and the previous value is kept, so a blank
        // read cannot wipe an entry.
        if (newValue != null && newValue.length() > 0) {
            this.value = newValue;
            return true;
        }
        return false;
    }

    @Override
    public String getPayload() {
        return value;
    }

    @Override
    public long getTimestamp() {
        return expireTime;
    }

    @Override
    public String getKey() {
        return this.key;
    }

}
