package android.com.cn.gavin.yjifenqiang.storage.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SDK's two database files, one helper each. Tables are created by the stores that use them.
 */
public class DbHelper extends SQLiteOpenHelper {
	private static DbHelper items;
	private static DbHelper keyValue;

	private DbHelper(Context ctx, String name) {
		super(ctx.getApplicationContext(), name, null, 1);
	}

	public static synchronized DbHelper forItems(Context ctx) {
		if (items == null) {
			items = new DbHelper(ctx, "yj_items.db");
		}
		return items;
	}

	public static synchronized DbHelper forKeyValue(Context ctx) {
		if (keyValue == null) {
			keyValue = new DbHelper(ctx, "yj_kv.db");
		}
		return keyValue;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
