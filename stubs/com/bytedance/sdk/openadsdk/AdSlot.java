// Stands in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): an ad request's settings.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    /**
     * Setters ignore their arguments; the SDK's builder stores them in the slot.
     */
    public static class Builder {
        public final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType loadType) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
