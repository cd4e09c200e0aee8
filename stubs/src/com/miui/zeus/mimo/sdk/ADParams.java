// Stand-in for a Xiaomi (MiMo) ad request: the ad position id.
package com.miui.zeus.mimo.sdk;

public class ADParams {

    final String upId;

    ADParams(Builder builder) {
        this.upId = builder.upId;
    }

    public static class Builder {
        private String upId;

        public Builder setUpId(String upId) {
            this.upId = upId;
            return this;
        }

        public ADParams build() {
            return new ADParams(this);
        }
    }
}
