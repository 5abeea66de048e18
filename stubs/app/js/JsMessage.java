// Stand-in for the DP content SDK's JS-bridge message (its params and callback id).
package app.js;

import org.json.JSONObject;

public class JsMessage {
    public JSONObject params;
    public String callbackId;
}
