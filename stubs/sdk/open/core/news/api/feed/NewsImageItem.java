// Stand-in for the DP content SDK's feed answer reader.
package sdk.open.core.news.api.feed;

import java.util.Map;

import org.json.JSONObject;

import api.request.Callback2;
import sdk.open.core.news.api.response.FeedResponse;

public final class NewsImageItem extends JsonTask<FeedResponse> {
    public NewsImageItem(AdListener listener, Map<String, Object> extras, Callback2<FeedResponse> callback) {
        super(callback);
    }

    @Override
    FeedResponse parse(JSONObject json) {
        FeedResponse response = new FeedResponse();
        response.code = json.optInt("ret", -1);
        response.msg = json.optString("msg");
        response.data = json.optJSONArray("data");
        return response;
    }
}
