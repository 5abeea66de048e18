/*
 * Mutable holder that pairs banner params with a scene name and a loaded flag that starts false.
 */
package ui.banner;

import com.bytedance.sdk.dp.DPWidgetBannerParams;

public class BannerHolder {
    public DPWidgetBannerParams params;
    public String scene;
    public boolean loaded = false;
}
