// Stand-in for the WeChat OpenSDK web-page object (com.tencent.mm.opensdk), which is not served to this build.
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;

    public WXWebpageObject(String url) {
        this.webpageUrl = url;
    }
}
