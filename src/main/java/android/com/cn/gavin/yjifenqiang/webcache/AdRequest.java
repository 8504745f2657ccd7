package android.com.cn.gavin.yjifenqiang.webcache;

/**
 * What a page asks the host to show: slot, format, request id and extra data.
 */
public class AdRequest {
	/**
	 * All fields start null and change only through the setters; none is checked here.
	 */
	private String slotId;
	private String format;
	private String requestId;
	private String extra;

	public void setSlotId(String slotId) {
		this.slotId = slotId;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}
}
