// Stand-in for the DP content SDK's answer to a feed request: the raw list of items.
package sdk.open.core.news.api.response;

import org.json.JSONArray;

public class FeedResponse {
    public int code;
    public String msg;
    public JSONArray data;
}
