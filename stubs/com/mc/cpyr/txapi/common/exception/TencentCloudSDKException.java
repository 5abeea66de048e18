// Stand-in for the Tencent Cloud API SDK exception (shaded under com.mc.cpyr.txapi).
package com.mc.cpyr.txapi.common.exception;

public class TencentCloudSDKException extends Exception {
    public TencentCloudSDKException(String message) {
        super(message);
    }
}
