// Stand-in for the WeChat OpenSDK request base (com.tencent.mm.opensdk), which is not served to this build.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
