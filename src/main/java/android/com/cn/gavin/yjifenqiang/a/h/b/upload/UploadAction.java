/*
 * Records the local and web URLs for a request id, then dispatches an ad request through the
 * action context. It reads the id "a", an object "b" carrying the two URLs, slot id and format,
 * and an extra string "c". The URLs go into the LocalUrlCache and WebUrlCache singletons, keyed by
 * the id. An AdInfo is then built and passed to context.dispatch, whose ResultCode becomes the
 * reply status.
 */
package android.com.cn.gavin.yjifenqiang.a.h.b.upload;

import android.com.cn.gavin.yjifenqiang.util.json.JsonUtils;
import android.com.cn.gavin.yjifenqiang.webcache.ActionContext;
import android.com.cn.gavin.yjifenqiang.webcache.ActionRequest;
import android.com.cn.gavin.yjifenqiang.webcache.AdInfo;
import android.com.cn.gavin.yjifenqiang.webcache.AdRequest;
import android.com.cn.gavin.yjifenqiang.webcache.LocalUrlCache;
import android.com.cn.gavin.yjifenqiang.webcache.ResultCode;
import android.com.cn.gavin.yjifenqiang.webcache.WebUrlCache;
import android.com.cn.gavin.yjifenqiang.sdk.webcache.handler.ParamJsonHandler;

import org.json.JSONObject;

/**
 * 缓存链接并调度广告信息
 * 
 */
public final class UploadAction extends ParamJsonHandler {

	@Override
	protected JSONObject buildResult(ActionContext context,
			ActionRequest request, JSONObject paramObject) {
		JSONObject result = null;

		try
		{
			if (context != null)
			{
				int state = 0;

				// 获取请求ID
				String reqId = JsonUtils.getString(paramObject, "a", null);
				if (reqId == null)
				{
					state = 2; // 参数错误
				}

				if (state == 0)
				{
					int dispatchState = 3; // 未知错误

					// 获取广告信息
					JSONObject raw = JsonUtils.getJSONObject(paramObject, "b", null);
					String localURL = JsonUtils.getString(raw, "a", null);
					String webURL = JsonUtils.getString(raw, "b", null);

					String slotId = JsonUtils.getString(raw, "c", null);
					String format = JsonUtils.getString(raw, "d", null);

					// 取得扩展数据
					String extra = JsonUtils.getString(paramObject, "c", null);

					try
					{
						// A URL is cached only when present. Failures while caching are swallowed,
						// so they do not stop the dispatch below.
						if (localURL != null)
						{
							LocalUrlCache.getInstance().putUrl(reqId, localURL);
						}
						if (webURL != null)
						{
							WebUrlCache.getInstance().putUrl(reqId, webURL);
						}
					}
					catch (Throwable e)
					{}

					// 组装广告信息
					AdRequest info = new AdInfo(context.getWebView(), context.getActivity());
					{
						info.setSlotId(slotId);
						info.setFormat(format);
						info.setRequestId(reqId);
						info.setExtra(extra);
					}

					ResultCode rc = context.dispatch(info);
					// Success maps to 0 and UnSupport to 4; every other code keeps the preset 3.
					switch (rc)
					{
					case Success:
						dispatchState = 0;
						break;

					case UnSupport:
						dispatchState = 4;
						break;

					default:
						break;
					}

					// 返回调度结果
					result = buildJson(dispatchState);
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
