/*
 * Defers SpotManager.clear on the manager's context until this runnable is run.
 */
package android.com.cn.gavin.yjifenqiang.spot;

class SpotClearRunnable implements Runnable {
    final SpotManager manager;

    SpotClearRunnable(SpotManager spotManager) {
        this.manager = spotManager;
    }

    @Override
    public void run() {
        SpotManager.clear(this.manager.context);
    }
}
