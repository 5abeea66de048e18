// Stand-in for the Pangle DP content SDK's in-app browser page; opening a link does nothing here.
package com.bytedance.sdk.dp.act;

public class DPBrowserActivity {
    public static void ooOoOO0(String url) {
    }
}
