// Stand-in for the SDK's toast background image, which is not in the tree: there is no drawable
// (null), and ToastHelper keeps its plain black background.
package android.com.cn.gavin.yjifenqiang.offers.drawable;

import android.content.Context;
import android.graphics.drawable.NinePatchDrawable;

public class DrawableFactory {
	public NinePatchDrawable createBackground(Context ctx) {
		return null;
	}
}
