/*
 * Reports storage figures as a JSON reply. It takes the app cache directory path from the context,
 * plus total and available storage from StorageUtils. It returns status 0 with these under "d",
 * keyed "a", "b" and "c". No context gives status 3; an exception, including one from reading the
 * cache directory, makes the result null.
 */
package android.com.cn.gavin.yjifenqiang.a.h.b.device;

import android.com.cn.gavin.yjifenqiang.util.system.StorageUtils;
import android.com.cn.gavin.yjifenqiang.webcache.ActionContext;
import android.com.cn.gavin.yjifenqiang.webcache.ActionRequest;
import android.com.cn.gavin.yjifenqiang.sdk.webcache.handler.JsonResponseHandler;
import android.content.Context;

import org.json.JSONObject;

public final class StorageInfo extends JsonResponseHandler {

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
                    // Read before any JSON is built, so a failure here produces no status reply
                    // and ends in the catch with a null result.
                    String cachePath = ctx.getCacheDir().getAbsolutePath();
                    
                    long totalStorage = StorageUtils.getTotalStorage();
                    long availableStorage = StorageUtils.getAvailableStorage(ctx);
                    
                    result = buildJson(0);
                    
                    JSONObject desc = new JSONObject();
                    {
                        // The path is added only when non-null; both storage numbers are written
                        // regardless of their values.
                        if(cachePath != null)
                            desc.put("a", cachePath);

                        desc.put("b", totalStorage);
                        desc.put("c", availableStorage);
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
