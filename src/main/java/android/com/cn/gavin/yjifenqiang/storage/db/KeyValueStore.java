package android.com.cn.gavin.yjifenqiang.storage.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * A string store in one table: key, value and the time it expires (0 = never). Expired rows
 * read as missing and are removed when met.
 */
public class KeyValueStore {
	private final DbHelper helper;
	private final String table;
	private SQLiteDatabase opened;

	/** The table name is one of the SDK's own constants, never outside input. */
	public KeyValueStore(Context ctx, String table, DbHelper helper) {
		this.helper = helper;
		this.table = '"' + table + '"';
	}

	/** The open database, with the table created the first time each connection is seen. */
	protected SQLiteDatabase db() {
		SQLiteDatabase db = helper.getWritableDatabase();
		if (db != opened) {
			db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (k TEXT PRIMARY KEY, v TEXT NOT NULL, e INTEGER NOT NULL)");
			opened = db;
		}
		return db;
	}

	public synchronized String get(String key, String defValue) {
		if (key == null) {
			return defValue;
		}
		SQLiteDatabase db = db();
		String[] args = { key };
		Cursor c = db.query(table, new String[] { "v", "e" }, "k=?", args, null, null, null);
		try {
			if (!c.moveToFirst()) {
				return defValue;
			}
			long expiresAt = c.getLong(1);
			if (expiresAt > 0 && expiresAt <= System.currentTimeMillis()) {
				db.delete(table, "k=?", args);
				return defValue;
			}
			return c.getString(0);
		} finally {
			c.close();
		}
	}

	/** Stores the value; a positive lifetime (ms) makes it expire that long from now. */
	public synchronized boolean put(String key, String value, long lifetime) {
		return insert(db(), key, value, lifetime);
	}

	public synchronized boolean remove(String key) {
		return key != null && db().delete(table, "k=?", new String[] { key }) > 0;
	}

	protected boolean insert(SQLiteDatabase db, String key, String value, long lifetime) {
		if (key == null || value == null) {
			return false;
		}
		ContentValues row = new ContentValues();
		row.put("k", key);
		row.put("v", value);
		row.put("e", lifetime > 0 ? System.currentTimeMillis() + lifetime : 0L);
		return db.replace(table, null, row) != -1;
	}
}
