// Stand-in for the DP content SDK's answer to a video model request: the raw model.
package sdk.open.core.news.api.response;

import org.json.JSONObject;

public class VideoModel {
    public int code;
    public String msg;
    public JSONObject data;
}
