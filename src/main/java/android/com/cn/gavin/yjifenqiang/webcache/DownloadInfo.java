package android.com.cn.gavin.yjifenqiang.webcache;

/**
 * A page's fetch request: URL, request id, the JS callback for the answer and its target view.
 */
public class DownloadInfo {
	private String url;
	private String requestId;
	private String result;
	private String targetId;

	public void setUrl(String url) {
		this.url = url;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}

	/** A request needs a URL and somewhere to send the answer: a callback and its view. */
	public boolean isValid() {
		// requestId is not required, so a request without one still passes.
		return notEmpty(url) && notEmpty(result) && notEmpty(targetId);
	}

	private static boolean notEmpty(String s) {
		// Values are trimmed first, so whitespace-only counts as empty.
		return s != null && s.trim().length() > 0;
	}
}
