// Stand-in for the Honor ad SDK dislike-dialog listener.
package com.hihonor.adsdk.base.callback;

import android.view.View;

import com.hihonor.adsdk.base.bean.DislikeInfo;

public interface DislikeItemClickListener {
    void onShow();

    void onFeedItemClick(int delDateDays, DislikeInfo dislikeInfo, View view);

    void onCancel();
}
