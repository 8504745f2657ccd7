// Stand-in for the offers-wall page host's request side of the JS bridge: there is no page, so
// nothing is run on its UI thread.
package android.com.cn.gavin.yjifenqiang.webcache;

public class ActionRequest {
	public boolean js_SDK_Handler_RunOnUIThread(Runnable task) {
		return false;
	}
}
