/*
 * Reports a finished file download to SpotManager: onFile calls the manager's onResourceLoaded
 * with the listener saved at construction and does not use the file argument.
 */
package android.com.cn.gavin.yjifenqiang.spot;

import android.com.cn.gavin.yjifenqiang.net.http.FileCallback;

import java.io.File;

class SpotFileCallback implements FileCallback {
    final SpotManager manager;
    final SpotDialogLinstener listener;

    SpotFileCallback(SpotManager spotManager, SpotDialogLinstener spotDialogLinstener) {
        this.manager = spotManager;
        this.listener = spotDialogLinstener;
    }

    @Override
    public void onFile(File file) {
        this.manager.onResourceLoaded(this.listener);
    }
}
