package android.com.cn.gavin.yjifenqiang.common.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public final class ExecutorManager {
	private static ExecutorManager instance;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	private ExecutorManager() {
	}

	public static synchronized ExecutorManager getInstance() {
		if (instance == null) {
			instance = new ExecutorManager();
		}
		return instance;
	}

	public static boolean isMainThread() {
		return Looper.myLooper() == Looper.getMainLooper();
	}

	public boolean post(Runnable task) {
		return mainHandler.post(task);
	}
}
