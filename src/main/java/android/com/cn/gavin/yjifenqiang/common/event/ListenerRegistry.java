package android.com.cn.gavin.yjifenqiang.common.event;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps listeners in the order they were added. (common.listener.ListenerRegistry was the same
 * thing; its subclass uses this class.)
 */
public class ListenerRegistry {
	private final List<Object> listeners = new ArrayList<Object>();

	/** Adds a listener once; null is ignored. */
	public synchronized void addListener(Object listener) {
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	/** A copy, so listeners may be added while the caller walks it. */
	@SuppressWarnings("rawtypes")
	public synchronized List getListeners() {
		return new ArrayList<Object>(listeners);
	}
}
