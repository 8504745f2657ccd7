/*
 * Bridges an image download to SpotManager: once a bitmap arrives, the manager's onResourceLoaded
 * is called with the listener given at construction, and the bitmap argument itself is not used.
 */
package android.com.cn.gavin.yjifenqiang.spot;

import android.com.cn.gavin.yjifenqiang.net.http.BitmapCallback;
import android.graphics.Bitmap;

/**
 * <p>
 * 类说明 收到图片后通知SpotManager
 */
class SpotBitmapCallback implements BitmapCallback {
    final SpotManager manager;
    final SpotDialogLinstener listener;

    SpotBitmapCallback(SpotManager spotManager, SpotDialogLinstener spotDialogLinstener) {
        this.manager = spotManager;
        this.listener = spotDialogLinstener;
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        this.manager.onResourceLoaded(this.listener);
    }
}
