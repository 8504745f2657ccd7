/*
 * Checks KeyValueStore's read, write and remove rules, and that CacheDatabase.writeAll stores a
 * batch entirely or not at all.
 */
package android.com.cn.gavin.yjifenqiang.storage.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.com.cn.gavin.yjifenqiang.webcache.CacheEntry;
import android.content.Context;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeyValueStoreTest {
	private final Context ctx = RuntimeEnvironment.getApplication();

	@Test
	public void valuesAreStoredReplacedAndRemoved() {
		KeyValueStore store = new KeyValueStore(ctx, "kv_test", DbHelper.forKeyValue(ctx));
		assertEquals("none", store.get("k", "none"));
		assertTrue(store.put("k", "v1", 0));
		// A second put to the same key succeeds and replaces the value; ttl values 0 and -1 are
		// both accepted.
		assertTrue(store.put("k", "v2", -1));
		assertEquals("v2", store.get("k", null));
		// A null value is refused rather than clearing the key; remove is what clears it.
		assertFalse(store.put("k", null, 0));
		assertTrue(store.remove("k"));
		assertNull(store.get("k", null));
	}

	@Test
	public void batchWriteIsAllOrNothing() {
		CacheDatabase db = new CacheDatabase(ctx, "batch_test", DbHelper.forItems(ctx), 0);
		CacheEntry good = new CacheEntry("good", 0);
		good.setValue("x");
		CacheEntry empty = new CacheEntry("empty", 0);
		// The entry without a value fails the whole batch, so good is not written either.
		assertFalse(db.writeAll(Arrays.asList(good, empty)));
		assertNull(db.get("good", null));
	}
}
