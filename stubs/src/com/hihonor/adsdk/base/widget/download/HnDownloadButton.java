// Stand-in for the Honor ad SDK download button. No app store or download runs here: the button shows
// "Open" or "Download" for the ad and a tap opens the ad's home page.
package com.hihonor.adsdk.base.widget.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.util.AdTypeUtil;

public class HnDownloadButton extends TextView {
    private BaseAd ad;

    public HnDownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> openHomePage());
    }

    public void setBaseAd(BaseAd ad, int scene) {
        this.ad = ad;
        setText(AdTypeUtil.isDownloadAd(ad) ? "Download" : "Open");
    }

    private void openHomePage() {
        String url = ad == null ? null : ad.getHomePage();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getContext().startActivity(intent);
        } catch (RuntimeException ignored) {
            // no browser
        }
    }
}
