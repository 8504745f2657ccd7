/*
 * Runs the page cache handlers against an ActionContext on the Robolectric application and reads
 * each answer's state from ParamJsonHandler.STATE_KEY: 0 for success, 2 when a parameter is
 * missing or empty, and 3 when no host is given. Put, batch put, lookup and delete share one
 * store, so each write is visible to the next lookup.
 */
package android.com.cn.gavin.yjifenqiang.a.h.b.cache;

import static org.junit.Assert.assertEquals;

import android.com.cn.gavin.yjifenqiang.sdk.webcache.handler.ParamJsonHandler;
import android.com.cn.gavin.yjifenqiang.webcache.ActionContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheHandlersTest {
	private final ActionContext host = new ActionContext(RuntimeEnvironment.getApplication());

	private static int state(JSONObject answer) throws JSONException {
		return answer.getInt(ParamJsonHandler.STATE_KEY);
	}

	/** The "d" block of a lookup: "a" content ("" on a miss), "b" 0 hit / 1 miss. */
	private JSONObject find(String uri) throws JSONException {
		// Lookups pass the key as "a" and a null second argument; the outer state is 0 even on a
		// miss, which is reported inside "d".
		JSONObject answer = new GetCacheEntry().buildResult(host, null, new JSONObject().put("a", uri));
		assertEquals(0, state(answer));
		return answer.getJSONObject("d");
	}

	@Test
	public void entriesAreSavedFoundAndDeleted() throws JSONException {
		assertEquals(0, state(new PutCacheEntry().buildResult(host, null, new JSONObject().put("a", "page-1").put("b", "one"))));
		JSONArray batch = new JSONArray().put(new JSONObject().put("a", "page-2").put("b", "two")).put(new JSONObject().put("a", "page-3"));
		assertEquals(0, state(new PutCacheEntries().buildResult(host, null, new JSONObject().put("a", batch))));

		assertEquals("one", find("page-1").getString("a"));
		JSONObject hit = find("page-2");
		assertEquals("two", hit.getString("a"));
		assertEquals(0, hit.getInt("b"));
		// page-3 was sent with a key but no "b" content, so the batch still succeeds but stores
		// nothing for it.
		assertEquals(1, find("page-3").getInt("b")); // a batch item without content is skipped

		assertEquals(0, state(new DeleteCacheEntry().buildResult(host, null, new JSONObject().put("a", "page-1"))));
		JSONObject miss = find("page-1");
		assertEquals("", miss.getString("a"));
		assertEquals(1, miss.getInt("b"));
	}

	@Test
	public void missingParametersAnswer2AndNoHostAnswers3() throws JSONException {
		JSONObject noContent = new JSONObject().put("a", "page-1");
		assertEquals(2, state(new PutCacheEntry().buildResult(host, null, noContent)));
		assertEquals(2, state(new GetCacheEntry().buildResult(host, null, new JSONObject())));
		assertEquals(2, state(new DeleteCacheEntry().buildResult(host, null, null)));
		// An empty batch array counts as a missing parameter.
		assertEquals(2, state(new PutCacheEntries().buildResult(host, null, new JSONObject().put("a", new JSONArray()))));
		// A null host gives 3 even though the parameters are complete.
		assertEquals(3, state(new PutCacheEntry().buildResult(null, null, noContent)));
	}
}
