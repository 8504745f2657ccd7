/*
 * Removes one cached entry on request. It confirms an Android context, reads the key "a" from the
 * parameters, has that context's CacheStore delete it and returns a buildJson status. Status 3
 * means no context and 2 a missing key; a delete answers 0 whether or not an entry existed.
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
 * 删除一个缓存项
 * 
 */
public final class DeleteCacheEntry extends ParamJsonHandler {

	@Override
	protected JSONObject buildResult(ActionContext context,
			ActionRequest request, JSONObject paramObject) {
		JSONObject result = null;

		try
		{
			if (context != null)
			{
				// Each check runs only while state is still 0, so the first failure decides the
				// reported code.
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

				if (state == 0)
				{
					// 删除缓存信息
					if (CacheStore.getInstance(ctx).deleteEntry(uri))
					{
						result = buildJson(0);
					}
					else
					{
						result = buildJson(0);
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

		// Null if any step threw, as the empty catch leaves result unset.
		return result;
	}

}
