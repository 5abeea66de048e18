/*
 * Handler on a given Looper that forwards each message to a Handler.Callback held only weakly.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakCallbackHandler<T extends Handler.Callback> extends Handler {

    public WeakReference<T> callbackRef;

    public WeakCallbackHandler(T callback, Looper looper) {
        super(looper);
        callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        final T t = callbackRef.get();
        // Messages that arrive after the callback has been collected are dropped.
        if (null != t) {
            t.handleMessage(msg);
        }
    }
}
