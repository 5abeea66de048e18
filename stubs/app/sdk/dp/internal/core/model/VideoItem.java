// Stand-in for the DP content SDK's feed item of the live card list.
package app.sdk.dp.internal.core.model;

import org.json.JSONObject;

public class VideoItem {
    public JSONObject json = new JSONObject();
    public String adCodeId;
}
