/*
 * Looks up one cached entry by the key "a". It returns status 0 plus a "d" block holding the
 * content under "a" and a found flag under "b". A missing context gives status 3 and a missing key
 * gives 2, while any exception yields a null result.
 */
package android.com.cn.gavin.yjifenqiang.a.h.b.cache;

import android.com.cn.gavin.yjifenqiang.util.json.JsonUtils;
import android.com.cn.gavin.yjifenqiang.webcache.ActionContext;
import android.com.cn.gavin.yjifenqiang.webcache.ActionRequest;
import android.com.cn.gavin.yjifenqiang.sdk.webcache.storage.CacheEntry;
import android.com.cn.gavin.yjifenqiang.sdk.webcache.storage.CacheStore;
import android.com.cn.gavin.yjifenqiang.sdk.webcache.handler.ParamJsonHandler;
import android.content.Context;

import org.json.JSONObject;

/**
 * 获取缓存项
 * 
 */
public final class GetCacheEntry extends ParamJsonHandler {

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
				String uri = null;

				Context ctx = context.getContext();
				if (ctx == null)
				{
					state = 3;
				}

				if (state == 0)
				{
					uri = JsonUtils.getString(paramObject, "a", null);
					if (uri == null)
					{
						state = 2;
					}
				}

				// A miss is still status 0: the block then carries an empty string and "b" set to
				// 1, while a hit carries the stored content and 0. For example, an unknown URI
				// yields {"a":"","b":1}.
				if (state == 0)
				{
					CacheEntry entry = CacheStore.getInstance(ctx).findEntry(uri);
					result = buildJson(0);

					JSONObject block = new JSONObject();
					if (entry == null)
					{
						block.put("a", "");
						block.put("b", 1);
					}
					else
					{
						block.put("a", entry.getContent());
						block.put("b", 0);
					}

					result.put("d", block);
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
		{
			result = null;
		}

		return result;
	}

}
