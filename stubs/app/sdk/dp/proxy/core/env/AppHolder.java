// Stand-in for the DP content SDK's process check: the main process carries the package name.
package app.sdk.dp.proxy.core.env;

import android.app.Application;
import android.content.Context;

public final class AppHolder {
    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(Application.getProcessName());
    }
}
