package android.com.cn.gavin.yjifenqiang.sdk.webcache.storage;

import android.com.cn.gavin.yjifenqiang.storage.db.CacheDatabase;
import android.com.cn.gavin.yjifenqiang.storage.db.DbHelper;
import android.content.Context;

import java.util.List;

/**
 * The pages' web cache: entries by URI in the key/value database, each with an optional lifetime.
 */
public class CacheStore {
	private static CacheStore instance;
	private final CacheDatabase db;

	private CacheStore(Context ctx) {
		db = new CacheDatabase(ctx, "web_cache", DbHelper.forKeyValue(ctx), 0);
	}

	public static synchronized CacheStore getInstance(Context ctx) {
		if (instance == null) {
			instance = new CacheStore(ctx.getApplicationContext());
		}
		return instance;
	}

	public boolean deleteEntry(String uri) {
		return db.remove(uri);
	}

	/** Returns the live entry for the URI, or null. */
	public CacheEntry findEntry(String uri) {
		CacheEntry entry = new CacheEntry(uri);
		return entry.isValid() && db.read(entry) ? entry : null;
	}

	/** Saves all entries in one transaction: all or none. */
	public boolean saveEntries(List<CacheEntry> entries) {
		return db.writeAll(entries);
	}

	public boolean saveEntry(String uri, String content, long timestamp) {
		CacheEntry entry = new CacheEntry(uri);
		entry.setContent(content);
		entry.setTimestamp(timestamp);
		return entry.isValid() && db.write(entry);
	}
}
