// Stand-in for the net layer of the content SDK: the shared call factory (real okhttp3 client) and the delivery handler.
package app.net.http.sdk.core.client;

import android.os.Handler;
import android.os.Looper;

import app.net.http.sdk.core.base.CleanupWorker;
import okhttp3.OkHttpClient;

public final class AppContextProvider {
    private static volatile AppContextProvider sInstance;

    public final CleanupWorker callFactory = new CleanupWorker(new OkHttpClient());
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static AppContextProvider instance() {
        if (sInstance == null) {
            synchronized (AppContextProvider.class) {
                if (sInstance == null) {
                    sInstance = new AppContextProvider();
                }
            }
        }
        return sInstance;
    }
}
