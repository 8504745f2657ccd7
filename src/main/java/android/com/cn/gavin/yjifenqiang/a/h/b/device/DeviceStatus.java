/*
 * Reports device details as a JSON reply. With a context present, it gathers the device id, total
 * and available memory, root state and charging state from DeviceInfo. It then returns status 0
 * with these under "d". A missing context gives status 3, and any exception returns null instead
 * of a status.
 */
package android.com.cn.gavin.yjifenqiang.a.h.b.device;

import android.com.cn.gavin.yjifenqiang.util.system.DeviceInfo;
import android.com.cn.gavin.yjifenqiang.webcache.ActionContext;
import android.com.cn.gavin.yjifenqiang.webcache.ActionRequest;
import android.com.cn.gavin.yjifenqiang.sdk.webcache.handler.JsonResponseHandler;
import android.content.Context;

import org.json.JSONObject;

/**
 * 设备信息
 * 
 */
public final class DeviceStatus extends JsonResponseHandler {

	@Override
	protected JSONObject buildResult(ActionContext context,
			ActionRequest request) {
		JSONObject result = null;

		try
		{
			if (context != null)
			{
				int state = 0;

				Context ctx = context.getContext();
				if (ctx == null)
				{
					state = 3;
				}

				if (state == 0)
				{
					// 取得设备信息
					String deviceID = DeviceInfo.getDeviceId();
                    long totalRAM = DeviceInfo.getTotalMemory();
                    long availRAM = DeviceInfo.getAvailableMemory(ctx);
                    boolean isRooted = DeviceInfo.isRooted();
                    boolean isCharging = DeviceInfo.isCharging(ctx);
                    
					result = buildJson(0);
					JSONObject desc = new JSONObject();
					{
                        // Key "a" is left out entirely when no device id is available, so readers
                        // must treat it as optional. Keys "b" through "e" are written in every
                        // success reply.
                        if(deviceID != null)
                            desc.put("a", deviceID);

                        desc.put("b", totalRAM);
                        desc.put("c", availRAM);
                        desc.put("d", isRooted);
                        desc.put("e", isCharging);
					}
					
					result.put("d", desc);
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
