// Stand-in for the WeChat OpenSDK API handle (com.tencent.mm.opensdk), which is not served to this build.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);
}
