// Stand-in for the DP content SDK's handler that passes each message to a callback.
package app.sdk.dp.proxy.core.common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class CallbackHandler extends Handler {
    private final Callback2 callback;

    public CallbackHandler(Looper looper, Callback2 callback) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        if (callback != null) {
            callback.onMessage(msg);
        }
    }

    public interface Callback2 {
        void onMessage(Message msg);
    }
}
