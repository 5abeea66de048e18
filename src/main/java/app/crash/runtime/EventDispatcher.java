/*
 * The constructor starts a HandlerThread and binds a Handler to its looper; send posts messages
 * there after the given delay, in order.
 */
package app.crash.runtime;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/** Runs the crash events one after another on their own thread. */
public final class EventDispatcher {
    public final Handler handler;

    public EventDispatcher(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        // getLooper waits until the started thread has its looper, which is why start must come
        // first.
        handler = new Handler(thread.getLooper());
    }

    public void send(Message message, long delayMillis) {
        handler.sendMessageDelayed(message, delayMillis);
    }
}
