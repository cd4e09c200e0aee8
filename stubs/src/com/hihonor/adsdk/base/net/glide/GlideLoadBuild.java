// Stand-in for the Honor ad SDK image loader: loads the url into the image view with Glide, rounding
// the corners when a radius is set.
package com.hihonor.adsdk.base.net.glide;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;

import java.util.List;

public class GlideLoadBuild {
    private final Builder builder;

    GlideLoadBuild(Builder builder) {
        this.builder = builder;
    }

    public void loadImage() {
        if (builder.context == null || builder.imageView == null || TextUtils.isEmpty(builder.url)) {
            return;
        }
        RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(builder.context).load(builder.url);
        if (builder.cornerRadius > 0) {
            request = request.transform(new RoundedCorners(builder.cornerRadius));
        }
        request.into(builder.imageView);
    }

    public static class Builder {
        private Context context;
        private boolean needReport;
        private String url;
        private DeeplinkParams eventBean;
        private String adUnitId;
        private int cornerRadius;
        private ImageView imageView;
        private List<String> commonTrackUrls;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setNeedReport(boolean needReport) {
            this.needReport = needReport;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setBaseEventBean(DeeplinkParams eventBean) {
            this.eventBean = eventBean;
            return this;
        }

        public Builder setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public Builder setCornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Builder setImageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder setCommonTrackUrls(List<String> urls) {
            this.commonTrackUrls = urls;
            return this;
        }

        public GlideLoadBuild build() {
            return new GlideLoadBuild(this);
        }
    }
}
