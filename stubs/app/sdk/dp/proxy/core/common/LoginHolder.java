// Stand-in for the DP content SDK's login step: message 60 on the main thread reports the login result to the listener.
package app.sdk.dp.proxy.core.common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class LoginHolder {
    public static volatile LoginHolder instance;

    public int retryCount;
    public LoginListener listener;
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 60 && listener != null) {
                listener.onResult(true);
            }
        }
    };

    public interface LoginListener {
        void onResult(boolean success);
    }
}
