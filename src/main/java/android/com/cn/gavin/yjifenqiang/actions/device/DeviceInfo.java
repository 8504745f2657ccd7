/*
 * Answers a bridge request with a snapshot of the device: whether a network is available, a device
 * identifier, and whether storage, phone and location permissions are held, each flag sent as 1 or
 * 0. The snapshot is nested under key "d" of a code-0 result. A missing Android context yields
 * code 3, and any throwable yields null.
 */
package android.com.cn.gavin.yjifenqiang.actions.device;

import android.com.cn.gavin.yjifenqiang.util.device.DeviceIdUtils;
import android.com.cn.gavin.yjifenqiang.common.util.DeviceUtils;
import android.com.cn.gavin.yjifenqiang.util.permission.PermissionUtils;
import android.com.cn.gavin.yjifenqiang.webcache.ActionContext;
import android.com.cn.gavin.yjifenqiang.webcache.ActionRequest;
import android.com.cn.gavin.yjifenqiang.sdk.webcache.handler.JsonResponseHandler;
import android.content.Context;

import org.json.JSONObject;

public final class DeviceInfo extends JsonResponseHandler {

    @Override
    protected JSONObject buildResult(ActionContext context, ActionRequest request) {
        JSONObject jsonResult = null;
        try {
            Context ctx = context.getContext();
            // Without an Android context none of the probes below can run, so the handler stops
            // with code 3 instead of sending partial data.
            if (ctx == null) {
                jsonResult = buildJson(3);
                return jsonResult;
            }
            int isConnected = 0;
            if (DeviceUtils.isNetworkAvailable(ctx)) {
                isConnected = 1;
            }
            String deviceId = DeviceIdUtils.getDeviceId(ctx);
            int hasStorage = 0;
            if (PermissionUtils.hasStoragePermission(ctx)) {
                hasStorage = 1;
            }
            int hasPhone = 0;
            if (PermissionUtils.hasPhonePermission(ctx)) {
                hasPhone = 1;
            }
            int hasLocation = 0;
            if (PermissionUtils.hasLocationPermission(ctx)) {
                hasLocation = 1;
            }

            // The single-letter keys are the format the caller reads; for example, an online
            // device holding only storage permission gives a=1, c=1, d=0, e=0, with its id under
            // b.
            JSONObject infoJson = new JSONObject();
            infoJson.put("a", isConnected);
            infoJson.put("b", deviceId);
            infoJson.put("c", hasStorage);
            infoJson.put("d", hasPhone);
            infoJson.put("e", hasLocation);
            jsonResult = buildJson(0);
            jsonResult.put("d", infoJson);
        } catch (Throwable e) {
            jsonResult = null;
        }
        return jsonResult;
    }
}
