/*
 * Shows a single ad image in a floating view with a close button. The constructor inflates the
 * layout and makes the close button call whatever listener `setClickCloseListener` has stored.
 * `updateContent` loads the ad's image URL, or a bundled image when the URL is empty. The bundled
 * image also serves as the placeholder and the error image. Touch events go to the parent class
 * first and are then reported as consumed in every case.
 */
package com.weltario.getup.floating;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.weltario.getup.R;
import com.weltario.getup.entity.customerad.CustomerAd;

import java.util.Objects;

import imageloader.ImageLoader;
import imageloader.ImageRequestBuilder;

public class FloatView extends FloatRootView {

    private final ImageView ivAd;
    private final ImageView ivAdClose;

    public interface ClickCloseListener {
        void onClickClose();
    }

    private ClickCloseListener clickCloseListener;

    public FloatView (Context context) {
        super(context);
        inflate(context, R.layout.layout_float_view, this);
        ivAd = findViewById(R.id.iv_ad);
        ivAdClose = findViewById(R.id.iv_close);

        ivAdClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // No listener may have been set yet, so a tap on close does nothing until
                // `setClickCloseListener` is called.
                if (clickCloseListener != null) clickCloseListener.onClickClose();
            }
        });

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true on every path, including a null event, keeps the rest of each gesture
        // coming to this view.
        super.onTouchEvent(event);
        if (event == null)
            return true;
        switch (event.getAction()) {

        }
        return true;
    }

    public void updateContent(CustomerAd adInfo) {
        // `isEmpty` also treats a null `adImg` as empty, but `adInfo` itself must not be null.
        if (TextUtils.isEmpty(adInfo.adImg)) {
            Objects.requireNonNull(ImageLoader.getInstance());
            ImageRequestBuilder builder = new ImageRequestBuilder(R.mipmap.gd_reward_ad_bg);
            builder.placeholderResId = R.mipmap.gd_reward_ad_bg;
            builder.errorResId = R.mipmap.gd_reward_ad_bg;
            builder.into(ivAd);
        } else {
            // builds a request for the ad image URL
            ImageRequestBuilder builder = ImageLoader.load(ImageLoader.getInstance(), adInfo.adImg);
            builder.placeholderResId = R.mipmap.gd_reward_ad_bg;
            builder.errorResId = R.mipmap.gd_reward_ad_bg;
            builder.into(ivAd);
        }
    }

    /**
     * Replaces any earlier listener, and passing null turns the close button off.
     */
    public void setClickCloseListener(ClickCloseListener clickCloseListener) {
        this.clickCloseListener = clickCloseListener;
    }

}
