// Stand-in for the Pangle DP content SDK's draw-video play page; opening it does nothing here.
package com.bytedance.sdk.dp.act;

import com.bytedance.sdk.dp.IDPAdListener;

import app.sdk.data.serial.model.media.VideoItem;

public class DPDrawPlayActivity {
    public static void o0o0Oo(VideoItem item, String pageCode, String pageType, String scene,
                              Object listener, IDPAdListener adListener) {
    }
}
