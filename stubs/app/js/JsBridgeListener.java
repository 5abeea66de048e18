// Stand-in for the DP content SDK's JS-bridge listener.
package app.js;

public interface JsBridgeListener {
    void onCall(String action, JsMessage message);

    void onCallback(String callbackId, JsMessage message);
}
