// Stand-in for the DP content SDK's answer to the token register request.
package sdk.open.core.news.api.response;

import app.init.model.TokenData;

public class TokenResponse {
    public int code;
    public String msg;
    public String deviceId;
    public TokenData data;
}
