// Stand-in for the DP content SDK's application context holder.
package app.sdk.core.content.feed.utils;

import android.content.Context;

public class AppContext {
    public static Context context;
}
