/*
 * Defers the start of a SpotAdTask: when run, it builds a new task from the manager, the manager's
 * context, the force flag and the listener, and executes it with no arguments.
 */
package android.com.cn.gavin.yjifenqiang.spot;

class SpotAdTaskRunnable implements Runnable {
    final SpotManager manager;
    final boolean force;
    final SpotDialogLinstener listener;

    SpotAdTaskRunnable(SpotManager spotManager, boolean force, SpotDialogLinstener spotDialogLinstener) {
        this.manager = spotManager;
        this.force = force;
        this.listener = spotDialogLinstener;
    }

    @Override
    public void run() {
        new SpotAdTask(this.manager, this.manager.context, this.force, this.listener).execute(new Void[0]);
    }
}
