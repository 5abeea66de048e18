// Stand-in for the DP content SDK's preload starter run after the token step; nothing to preload here.
package com.bytedance.sdk.dp.proguard.ag;

public final class b_2 {
    public static void a() {
    }
}
