// Stand-in for the Pangle DP content SDK's native data item.
package com.bytedance.sdk.dp;

public interface IDPNativeData {
}
