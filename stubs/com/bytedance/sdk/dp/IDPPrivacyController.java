// Stand-in for the Bytedance DP content SDK's com.bytedance.sdk.dp.IDPPrivacyController (the app's privacy hooks for the SDK).
package com.bytedance.sdk.dp;

public abstract class IDPPrivacyController {
}
