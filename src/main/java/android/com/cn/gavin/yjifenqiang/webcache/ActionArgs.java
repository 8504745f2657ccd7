package android.com.cn.gavin.yjifenqiang.webcache;

/**
 * A page's JavaScript callback: the view it lives in and the function name. Two with the same
 * view and function are equal.
 */
public class ActionArgs {
	private final String viewId;
	private final String callback;

	public ActionArgs(String viewId, String callback) {
		this.viewId = viewId;
		this.callback = callback;
	}

	/**
	 * Both parts must be non-null and non-empty; unlike DownloadInfo, a whitespace-only value
	 * counts as valid.
	 */
	public boolean isValid() {
		return viewId != null && viewId.length() > 0 && callback != null && callback.length() > 0;
	}

	public String getViewId() {
		return viewId;
	}

	public String getCallback() {
		return callback;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ActionArgs)) {
			return false;
		}
		ActionArgs other = (ActionArgs) o;
		// Null fields match null, so two instances with the same missing parts are equal.
		return java.util.Objects.equals(viewId, other.viewId) && java.util.Objects.equals(callback, other.callback);
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(viewId, callback);
	}
}
