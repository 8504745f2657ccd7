/*
 * Adds or replaces a single cache entry. It requires a context, the key "a" and the content "b",
 * then calls CacheStore.saveEntry with a millisecond timestamp taken from "c". Status 0 means the
 * store accepted it, 3 covers a failed save or a missing context, and 2 a missing key or content.
 */
package android.com.cn.gavin.yjifenqiang.a.h.b.cache;

import android.com.cn.gavin.yjifenqiang.util.json.JsonUtils;
import android.com.cn.gavin.yjifenqiang.webcache.ActionContext;
import android.com.cn.gavin.yjifenqiang.webcache.ActionRequest;
import android.com.cn.gavin.yjifenqiang.sdk.webcache.storage.CacheStore;
import android.com.cn.gavin.yjifenqiang.sdk.webcache.handler.ParamJsonHandler;
import android.content.Context;

import org.json.JSONObject;

/**
 * 添加或更新一个缓存项
 * 
 */
public final class PutCacheEntry extends ParamJsonHandler {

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
				String content = null;
				long timestamp = 0;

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

				if (state == 0)
				{
					content = JsonUtils.getString(paramObject, "b", null);
					if (content == null)
					{
						state = 2;
					}
				}

				if (state == 0)
				{
					// 秒转换为毫秒，负数表示 -1
					timestamp = JsonUtils.getLong(paramObject, "c", 0) * 1000l;
					if (timestamp < 0)
					{
						timestamp = -1;
					}

					// 添加或更新缓存信息
					if (CacheStore.getInstance(ctx).saveEntry(uri, content, timestamp))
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
