// Stand-in for the vimedia ad SDK's ADDefine: the result of an ad open.
package com.vimedia.ad.common;

public class ADDefine {
    public enum ADResult {
        SUCCESS,
        FAIL
    }
}
