// Stand-in for the DP content SDK's video model answer reader.
package sdk.open.core.news.api.feed;

import org.json.JSONObject;

import api.request.Callback2;
import sdk.open.core.news.api.response.VideoModel;

public final class VideoModelCallback extends JsonTask<VideoModel> {
    public VideoModelCallback(Callback2<VideoModel> callback) {
        super(callback);
    }

    @Override
    VideoModel parse(JSONObject json) {
        VideoModel model = new VideoModel();
        model.code = json.optInt("ret", -1);
        model.msg = json.optString("msg");
        model.data = json.optJSONObject("data");
        return model;
    }
}
