// Stand-in for the Baidu mobads CPU content SDK's request parameters com.baidu.mobads.sdk.api.CPUAdRequest.
package com.baidu.mobads.sdk.api;

public class CPUAdRequest {

    /**
     * These setters drop their values here; the Baidu builder keeps them for the request.
     */
    public static class Builder {
        public Builder setDownloadAppConfirmPolicy(int policy) {
            return this;
        }

        public Builder setCustomUserId(String userId) {
            return this;
        }

        public Builder setListScene(int scene) {
            return this;
        }

        public Builder setKeyWords(String keywords) {
            return this;
        }

        public Builder addExtra(String key, String value) {
            return this;
        }

        public Builder setLpFontSize(CpuLpFontSize size) {
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest();
        }
    }
}
