// Stand-in for the Bytedance DP content SDK's com.bytedance.sdk.dp.IDPToastController (the app's toast hook for the SDK).
package com.bytedance.sdk.dp;

public abstract class IDPToastController {
}
