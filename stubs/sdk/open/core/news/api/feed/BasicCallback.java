// Stand-in for the DP content SDK's token register answer reader.
package sdk.open.core.news.api.feed;

import org.json.JSONObject;

import api.request.Callback2;
import app.init.model.TokenData;
import sdk.open.core.news.api.response.TokenResponse;

public final class BasicCallback extends JsonTask<TokenResponse> {
    private final String deviceId;

    public BasicCallback(Callback2<TokenResponse> callback, String deviceId) {
        super(callback);
        this.deviceId = deviceId;
    }

    @Override
    TokenResponse parse(JSONObject json) {
        TokenResponse response = new TokenResponse();
        response.code = json.optInt("ret", -1);
        response.msg = json.optString("msg");
        response.deviceId = deviceId;
        JSONObject data = json.optJSONObject("data");
        if (data != null) {
            TokenData tokenData = new TokenData();
            tokenData.token = data.optString("access_token");
            tokenData.expireSeconds = data.optLong("expires_in");
            tokenData.userId = data.optString("user_id");
            tokenData.userType = data.optInt("user_type");
            response.data = tokenData;
        }
        return response;
    }
}
