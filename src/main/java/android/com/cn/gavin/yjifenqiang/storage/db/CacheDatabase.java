package android.com.cn.gavin.yjifenqiang.storage.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * A KeyValueStore that reads into and writes from CacheItems; an item's timestamp is its lifetime.
 */
public class CacheDatabase extends KeyValueStore {

	/** mode: 0 at the only call; these stores need no mode. */
	public CacheDatabase(Context ctx, String table, DbHelper helper, int mode) {
		super(ctx, table, helper);
	}

	/** Fills the item from the store; false when the key is missing, expired or refused. */
	public boolean read(CacheItem item) {
		String value = get(item.getKey(), null);
		return value != null && item.updateContent(value);
	}

	public boolean write(CacheItem item) {
		return put(item.getKey(), item.getPayload(), item.getTimestamp());
	}

	/** Writes all items in one transaction: all or none. */
	public synchronized boolean writeAll(List<? extends CacheItem> items) {
		SQLiteDatabase db = db();
		db.beginTransaction();
		try {
			for (CacheItem item : items) {
				if (!insert(db, item.getKey(), item.getPayload(), item.getTimestamp())) {
					return false;
				}
			}
			db.setTransactionSuccessful();
			return true;
		} finally {
			db.endTransaction();
		}
	}
}
