// Stand-in for the DP content SDK's image loader entry.
package com.bytedance.sdk.dp.proguard.bg;

import android.content.Context;

import app.dp.core.impl.module.image.ImageRequestBuilder;

public class s_2 {
    /** The loader for a context. */
    public static s_2 o0oOOoOO(Context context) {
        return new s_2();
    }

    public ImageRequestBuilder load(String url) {
        return new ImageRequestBuilder(url);
    }
}
