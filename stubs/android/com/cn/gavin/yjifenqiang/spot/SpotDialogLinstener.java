// Stand-in for the ad network's interstitial ("spot") ad listener type: only passed around.
package android.com.cn.gavin.yjifenqiang.spot;

public interface SpotDialogLinstener {
}
