/*
 * Notified when a tracked state switches between empty and non-empty.
 */
package api.listener;

public interface StateListener {

    void onStateChanged(boolean empty);
}
