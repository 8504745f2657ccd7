package android.com.cn.gavin.yjifenqiang.net.http;

import java.io.File;

/**
 * Told when a file has loaded.
 */
public interface FileCallback {
	void onFile(File file);
}
