// Stand-in for the WeChat OpenSDK mini-program object (com.tencent.mm.opensdk), which is not served to this build.
package com.tencent.mm.opensdk.modelmsg;

public class WXMiniProgramObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
    public int miniprogramType;
    public String userName;
    public String path;
}
