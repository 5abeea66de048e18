// Stand-in for the Bytedance DP SDK's internal VOD manager com.bytedance.sdk.dp.core.vod.DPVodManager (its obfuscated manager-ref class).
package com.bytedance.sdk.dp.core.vod;

public class DPVodManager {
    public static class oO000oo0 {
    }
}
