/*
 * Callbacks that report, per URL string, whether an image's bitmap loaded.
 */
package android.com.cn.gavin.yjifenqiang.download;

import android.graphics.Bitmap;

/**
 * ImageLoadListener  图片加载监听
 */
public interface ImageLoadListener
{
	void onImageLoaded( String uriKey, Bitmap bitmap );

	void onImageLoadFailed( String uriKey );
}
