package android.com.cn.gavin.yjifenqiang.webcache;

/**
 * The host's answer to a page's request.
 */
public enum ResultCode {
	/**
	 * There are only two answers; anything that is not Success is UnSupport.
	 */
	Success, UnSupport
}
