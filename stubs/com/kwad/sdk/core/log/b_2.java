// Stands in for the Kuaishou (KS) ad SDK's internal logger.
package com.kwad.sdk.core.log;

import android.util.Log;

public class b_2 {
    public static void a(String tag, String msg) {
        Log.d(tag, msg);
    }
}
