// Stand-in for the DP content SDK's toast types.
package com.bytedance.sdk.dp;

public enum DPToastType {
    NONE
}
