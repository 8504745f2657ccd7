/*
 * Holds the ad type, tag and listener until run, which passes them together with the manager to
 * the static SpotManager.show.
 */
package android.com.cn.gavin.yjifenqiang.spot;

class SpotShowRunnable implements Runnable {
    final SpotManager manager;
    final SpotDialogLinstener listener;
    final int type;
    final String tag;

    SpotShowRunnable(SpotManager spotManager, int type, String tag, SpotDialogLinstener spotDialogLinstener) {
        this.manager = spotManager;
        this.type = type;
        this.tag = tag;
        this.listener = spotDialogLinstener;
    }

    @Override
    public void run() {
        SpotManager.show(this.manager, this.type, this.tag, this.listener);
    }
}
