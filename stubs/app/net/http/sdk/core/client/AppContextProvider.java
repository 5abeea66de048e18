// Stand-in for the net layer of the content SDK: the shared call factory (real okhttp3 client, User-Agent interceptor) and the delivery handler.
package app.net.http.sdk.core.client;

import android.os.Handler;
import android.os.Looper;

import app.net.http.request.UserAgentInterceptor;
import app.net.http.sdk.core.base.CleanupWorker;
import app.net.http.sdk.core.internal.NewsImageItem;
import okhttp3.OkHttpClient;

public final class AppContextProvider {
    private static volatile AppContextProvider sInstance;

    public final CleanupWorker callFactory = new CleanupWorker(new OkHttpClient.Builder()
            .addInterceptor(NewsImageItem.wrap(UserAgentInterceptor.instance))
            .build());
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
