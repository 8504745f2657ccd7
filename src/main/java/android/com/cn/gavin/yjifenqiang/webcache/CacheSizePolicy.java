/*
 * Computes memory and disk cache sizes from the screen dimensions reported by DisplayUtil. When
 * both ratios are set, each size is that ratio times one screen dimension. Otherwise the size is a
 * configured default chosen by orientation. The ratio setters clamp their input to 0.0–1.0, and
 * the remaining fields are plain settable values that neither resolve method reads.
 */
package android.com.cn.gavin.yjifenqiang.webcache;

import android.com.cn.gavin.yjifenqiang.common.device.DisplayUtil;
import android.content.Context;

public class CacheSizePolicy extends BasePolicy {

    /**
     * Changed only through setLowLimit and setHighLimit; the constructor passes its arguments to
     * BasePolicy instead, so these fields start at -9999.
     */
    private int lowLimit = -9999;
    private int highLimit = -9999;

    private int lowDefault = 0;
    private int highDefault = 0;

    private double memoryRatio = 0.0;
    private double diskRatio = 0.0;

    private boolean enabled = false;

    public CacheSizePolicy(int lowLimit, int highLimit) {
        super(lowLimit, highLimit);
    }

    // Scales the display width when both ratios are set, otherwise picks a default by orientation.
    public int resolveMemorySize(Context ctx) {
        int size = 0;
        try {
            DisplayUtil displayUtil = DisplayUtil.getInstance(ctx);
            // Both ratios must be positive, even though only memoryRatio is used here: memoryRatio
            // 0.5 with a width of 1080 gives 540.
            if (diskRatio > 0.0 && memoryRatio > 0.0) {
                size = (int) (memoryRatio * displayUtil.getWidth());
            } else {
                // Landscape (width greater than height) picks highDefault here, while
                // resolveDiskSize picks lowDefault for the same orientation.
                if (displayUtil.getWidth() > displayUtil.getHeight()) {
                    size = highDefault;
                } else {
                    size = lowDefault;
                }
            }
        } catch (Throwable e) {

        }
        // If DisplayUtil throws before size is assigned, the method returns 0.
        return size;
    }

    public void setMemoryRatio(double ratio) {
        if (ratio < 0.0) {
            ratio = 0.0;
        }
        // Clamps to 0.0–1.0: -0.3 becomes 0.0 and 1.5 becomes 1.0.
        this.memoryRatio = ratio > 1.0 ? 1.0 : ratio;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    // Scales the display height when both ratios are set, otherwise picks a default by orientation.
    public int resolveDiskSize(Context ctx) {
        int size = 0;
        try {
            DisplayUtil displayUtil = DisplayUtil.getInstance(ctx);
            if (diskRatio > 0.0 && memoryRatio > 0.0) {
                // For example, a diskRatio of 0.25 with a height of 1920 gives 480; the cast
                // truncates any fraction.
                size = (int) (diskRatio * displayUtil.getHeight());
            } else {
                if (displayUtil.getWidth() > displayUtil.getHeight()) {
                    size = lowDefault;
                } else {
                    size = highDefault;
                }
            }
        } catch (Throwable e) {

        }
        return size;
    }

    public void setDiskRatio(double ratio) {
        if (ratio < 0.0) {
            ratio = 0.0;
        }
        this.diskRatio = ratio > 1.0 ? 1.0 : ratio;
    }

    public void setLowLimit(int lowLimit) {
        this.lowLimit = lowLimit;
    }

    public void setHighLimit(int highLimit) {
        this.highLimit = highLimit;
    }

    public void setLowDefault(int lowDefault) {
        this.lowDefault = lowDefault;
    }

    public void setHighDefault(int highDefault) {
        this.highDefault = highDefault;
    }

    public int getLowLimit() {
        return lowLimit;
    }

    public int getHighLimit() {
        return highLimit;
    }

    public int getLowDefault() {
        return lowDefault;
    }

    public int getHighDefault() {
        return highDefault;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public double getMemoryRatio() {
        return memoryRatio;
    }

    public double getDiskRatio() {
        return diskRatio;
    }
}
