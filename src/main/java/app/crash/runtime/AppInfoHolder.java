/*
 * A lazily built singleton whose only field names the device-id file in the app's files directory.
 */
package app.crash.runtime;

import java.io.File;

import app.base.component.AppComponentHolder;

/** Where the crash reporter keeps its files. */
public final class AppInfoHolder {
    private static volatile AppInfoHolder instance;

    public final File deviceIdFile;

    private AppInfoHolder(File dir) {
        deviceIdFile = new File(dir, "npth_did");
    }

    public static AppInfoHolder getInstance() {
        // Double-checked locking; the volatile field makes sure other threads see only a fully
        // built instance.
        if (instance == null) {
            synchronized (AppInfoHolder.class) {
                if (instance == null) {
                    instance = new AppInfoHolder(AppComponentHolder.appContext().getFilesDir());
                }
            }
        }
        return instance;
    }
}
