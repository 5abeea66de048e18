// Stand-in for the DP content SDK's application context holder.
package app.base.context;

import android.content.Context;

public class AppContext {
    public static Context CONTEXT;
}
