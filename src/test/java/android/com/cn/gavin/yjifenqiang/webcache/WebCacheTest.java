/*
 * Checks that ExpiringStringCache keeps an entry with ttl 0 and drops one with ttl 1 once the
 * clock moves. Also checks that ActionArgs equality deduplicates callbacks in a HashSet.
 */
package android.com.cn.gavin.yjifenqiang.webcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebCacheTest {

	@Test
	public void expiringStringsReadBackUntilTheyExpire() {
		Context ctx = RuntimeEnvironment.getApplication();
		assertTrue(ExpiringStringCache.putString(ctx, "page-1", "kept", 0));
		assertTrue(ExpiringStringCache.putString(ctx, "page-2", "brief", 1));
		SystemClock.sleep(20); // Robolectric's clock: moves the time the store reads
		assertEquals("kept", ExpiringStringCache.getString(ctx, "page-1"));
		// After 20 ms on the clock the ttl-1 entry reads back as null, while the ttl-0 entry never
		// expired.
		assertNull(ExpiringStringCache.getString(ctx, "page-2"));
	}

	@Test
	public void callbacksWithSameViewAndFunctionAreOneInASet() {
		HashSet<ActionArgs> set = new HashSet<ActionArgs>(Arrays.asList(new ActionArgs("view", "cb"),
				new ActionArgs("view", "cb"), new ActionArgs("view", "cb2"), new ActionArgs("view2", "cb")));
		// Four callbacks with one duplicate pair leave three.
		assertEquals(3, set.size());
	}
}
