// Stand-in for the Kuaishou video play options (sound on/off); the stand-in ads play no video.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {

    final boolean videoSoundEnable;

    KsVideoPlayConfig(Builder builder) {
        this.videoSoundEnable = builder.videoSoundEnable;
    }

    public static class Builder {
        private boolean videoSoundEnable;

        public Builder videoSoundEnable(boolean enable) {
            this.videoSoundEnable = enable;
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig(this);
        }
    }
}
