/*
 * Stores a batch of cache entries in one call. It reads the array "a", turns each well-formed item
 * into a CacheEntry and hands the whole list to CacheStore.saveEntries. The reply is 0 when the
 * store reports success and 3 when it does not. Status 3 is also returned for a missing context,
 * and 2 for an absent or empty array.
 */
package android.com.cn.gavin.yjifenqiang.a.h.b.cache;

import android.com.cn.gavin.yjifenqiang.util.json.JsonUtils;
import android.com.cn.gavin.yjifenqiang.webcache.ActionContext;
import android.com.cn.gavin.yjifenqiang.webcache.ActionRequest;
import android.com.cn.gavin.yjifenqiang.sdk.webcache.storage.CacheEntry;
import android.com.cn.gavin.yjifenqiang.sdk.webcache.storage.CacheStore;
import android.com.cn.gavin.yjifenqiang.sdk.webcache.handler.ParamJsonHandler;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 添加或更新缓存项
 * <p>
 * 数组中每一项的格式：{"a":"URI", "b":"CONTENT"}
 */
public final class PutCacheEntries extends ParamJsonHandler {

	@Override
	protected JSONObject buildResult(ActionContext context,
			ActionRequest request, JSONObject paramObject) {
		JSONObject result = null;

		try
		{
			if (context != null)
			{
				int state = 0;

				// 获取参数
				Context ctx = context.getContext();
				if (ctx == null)
				{
					state = 3;
				}

				JSONArray array = null;
				if (state == 0)
				{
					array = JsonUtils.getJSONArray(paramObject, "a", null);
					if (array == null)
					{
						state = 2;
					}
				}

				int count = 0;
				if (state == 0)
				{
					count = array.length();
					if (count <= 0)
					{
						state = 2;
					}
				}

				if (state == 0)
				{
					// 更新缓存项
					List<CacheEntry> entries = new ArrayList<CacheEntry>();
					// Items are skipped silently if they are not objects, lack an "a" URI or a "b"
					// content string, or build an entry whose isValid is false. So the saved list
					// can be shorter than the array, or even empty.
					for (int i = 0; i < count; ++i)
					{
						// 获取缓存项
						JSONObject raw = JsonUtils.getJSONObject(array, i, null);
						if (null != raw)
						{
							String uri = JsonUtils.getString(raw, "a", null);
							if (null != uri)
							{
								String content = JsonUtils.getString(raw, "b", null);
								if (null != content)
								{
									// 秒转换为毫秒，负数表示 -1
									long timestamp = JsonUtils.getLong(paramObject, "c", 0) * 1000l;
									if (timestamp < 0)
									{
										timestamp = -1;
									}

									CacheEntry entry = new CacheEntry(uri);
									if (entry.isValid())
									{
										entry.setContent(content);
										entry.setTimestamp(timestamp);

										// 添加到待添加或更新的列表中
										entries.add(entry);
									}
								}
							}
						}
					}

					CacheStore store = CacheStore.getInstance(ctx);

					// 直接保存缓存项
					if (store.saveEntries(entries))
					{
						result = buildJson(0);
					}
					else
					{
						result = buildJson(3);
					}
				}
				else
				{
					result = buildJson(state);
				}
			}
			else
			{
				result = buildJson(3);
			}
		}
		catch (Throwable e)
		{}

		return result;
	}

}
