// Stand-in for the Pangle (bykv) ad slot description VfSlot.
package com.bykv.vk.openvk;

public class VfSlot {
    public String codeId;
    public boolean supportDeepLink;
    public float expressWidth;
    public float expressHeight;
    public int adCount;

    public static class Builder {
        private final VfSlot slot = new VfSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            slot.supportDeepLink = support;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }

        public Builder setAdCount(int count) {
            slot.adCount = count;
            return this;
        }

        public VfSlot build() {
            return slot;
        }
    }
}
