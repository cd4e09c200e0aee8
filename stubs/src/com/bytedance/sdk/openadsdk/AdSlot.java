// Stand-in for the CSJ/GroMore ad request: the code id and the accepted express view size (dp).
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    final String codeId;
    final float expressWidthDp;
    final float expressHeightDp;

    AdSlot(Builder builder) {
        this.codeId = builder.codeId;
        this.expressWidthDp = builder.expressWidthDp;
        this.expressHeightDp = builder.expressHeightDp;
    }

    /**
     * The CSJ builder also offers setAdCount and setImageAcceptedSize; this stub keeps only these
     * three.
     */
    public static class Builder {
        private String codeId;
        private float expressWidthDp;
        private float expressHeightDp;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            this.expressWidthDp = widthDp;
            this.expressHeightDp = heightDp;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
