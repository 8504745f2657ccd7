/*
 * Mutable record for publishProgress. eventType stays -1 until set, and dispatchEvent ignores that
 * value.
 */
package android.com.cn.gavin.yjifenqiang.download.cache2;

public class ProgressEvent{
	int progressIndex = 0;
	long bytesDone = 0;
	long bytesTotal = 0;
	long speed = 0;
	int eventType = -1;
}
