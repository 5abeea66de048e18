// Stand-in for the content SDK's holder of the application context.
package app.net.http.sdk.core.context;

import android.content.Context;

public final class AppContext {
    public static Context instance;
}
