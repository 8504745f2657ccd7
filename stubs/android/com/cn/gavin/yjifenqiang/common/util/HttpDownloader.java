// Stand-in for the SDK's HTTP download from the ad network: no network access, every download gives
// up (-1) at once.
package android.com.cn.gavin.yjifenqiang.common.util;

import android.content.Context;

import java.io.File;

public class HttpDownloader {
	public HttpDownloader(Context ctx, String url, File tempFile, long offset) {
	}

	public int download() {
		return -1;
	}

	public long getFileSize() {
		return 0;
	}

	public long getDownloadedSize() {
		return 0;
	}

	public int getStatus() {
		return -1;
	}
}
