// Stand-in for the Huawei HMS ads video options; the stand-in ads play no video.
package com.huawei.hms.ads;

public class VideoConfiguration {

    final int autoPlayNetwork;
    final boolean startMuted;

    VideoConfiguration(Builder builder) {
        this.autoPlayNetwork = builder.autoPlayNetwork;
        this.startMuted = builder.startMuted;
    }

    public static class Builder {
        private int autoPlayNetwork;
        private boolean startMuted;

        public Builder setAutoPlayNetwork(int autoPlayNetwork) {
            this.autoPlayNetwork = autoPlayNetwork;
            return this;
        }

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public VideoConfiguration build() {
            return new VideoConfiguration(this);
        }
    }
}
