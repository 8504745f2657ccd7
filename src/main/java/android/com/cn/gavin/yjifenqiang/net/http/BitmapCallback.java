package android.com.cn.gavin.yjifenqiang.net.http;

import android.graphics.Bitmap;

/**
 * Told when an image has loaded.
 */
public interface BitmapCallback {
	void onBitmap(Bitmap bitmap);
}
