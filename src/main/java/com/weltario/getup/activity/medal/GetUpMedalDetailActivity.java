/*
 * Shows one medal passed in by startAct: the caller puts a MedalItem and a title into the Intent,
 * initData reads them back, and showData fills the bound views. The layout, title bar and status
 * bar are handled through the AbsTemplateActivity hooks, with the title bar hidden and no
 * presenter or IView. A received medal gets full stars, an acquisition date, the medalPicUrl image
 * and a share button. Any other medal gets empty stars, a fixed not-obtained label and the
 * medalPicDUrl image. Back closes the screen, and share opens ShareGetUpMedalActivity with the
 * same item.
 */
package com.weltario.getup.activity.medal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;

import com.weltario.getup.R;
import com.weltario.getup.entity.medal.MedalItem;
import com.weltario.getup.utils.FStatusBarUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import imageloader.ImageLoader;
import imageloader.ImageRequestBuilder;

import presenter.Presenter;
import iview.IView;
import titlebar.CommonTitleBarHelper;
import titlebaroptions.TitleBarOptions;

public class GetUpMedalDetailActivity extends AbsTemplateActivity {


    /**
     * Typed view of the inherited title bar helper, filled in initTitleBar only when the helper
     * has the matching type.
     */
    private CommonTitleBarHelper mCommonTitleBarHelp;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    @BindView(R.id.iv_img)
    public ImageView ivImg;
    @BindView(R.id.rv_star)
    public RatingBar rvStar;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_des)
    public TextView tvDes;
    @BindView(R.id.tv_time)
    public TextView tvTime;

    private MedalItem medalItem;
    private String title;

    /**
     * The extra keys "item" and "title" must match the ones read in initData, and the MedalItem
     * must be Serializable because initData reads it back with getSerializableExtra and a cast.
     */
    public static void startAct(Context context, MedalItem medalItem, String title) {
        Intent intent = new Intent(context, GetUpMedalDetailActivity.class);
        intent.putExtra("item", medalItem);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.act_getup_medal_detail;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        // A missing extra gives null here, and showData then returns without touching any view.
        medalItem = (MedalItem) getIntent().getSerializableExtra("item");
        title = getIntent().getStringExtra("title");
        showData();
    }

    @Override
    public void initTitleBar() {
        // The guarded cast leaves mCommonTitleBarHelp null for any other helper type, so the hide
        // call is skipped and the bar stays as the template set it.
        if (mAbsTitleBarHelp instanceof CommonTitleBarHelper) {
            mCommonTitleBarHelp = (CommonTitleBarHelper) mAbsTitleBarHelp;
        }
        if (mCommonTitleBarHelp != null) {
            mCommonTitleBarHelp.hideTitleBar();
        }
    }

    @Override
    public TitleBarOptions getTitleBarOptions() {
        return null;
    }

    @Override
    public IView getIView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        /*透明状态栏*/
        FStatusBarUtil.setTransparentForImageView(GetUpMedalDetailActivity.this,null);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void showData() {
        // With no item nothing is filled in, including the title, so every view keeps its layout
        // default.
        if (medalItem == null) {
            return;
        }
        tvTitle.setText(title);
        tvName.setText(medalItem.medalName);
        tvDes.setText(medalItem.medalDes);
        // Sharing is offered only for medals the user has received.
        ivShare.setVisibility(medalItem.isReceived?View.VISIBLE:View.GONE);
        rvStar.setIsIndicator(true);//是否用于指示分数的显示
        // The star count and the maximum both equal medalLevel, so a level 3 medal shows three
        // stars. The rating starts at 0 and is raised to the full level only when the medal is
        // received, so the stars are either all filled or all empty.
        rvStar.setNumStars(medalItem.medalLevel);
        rvStar.setMax(medalItem.medalLevel);//最大显示的Star数 也即最大可评的分数
        rvStar.setStepSize(1.0f);//每次增加的分数
        rvStar.setRating(0.0f);//默认的分数
        if (medalItem.isReceived) {
            rvStar.setRating(medalItem.medalLevel);
            // The raw createdAt text is shown first as a fallback. If it parses with the full
            // date-time pattern, it is replaced by the date part alone, so a value in yyyy-MM-dd
            // HH:mm:ss form loses its time. A value that fails to parse keeps the raw text, and
            // the exception is only printed.
            tvTime.setText(medalItem.createdAt + "获得");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = sdf.parse(medalItem.createdAt);
                tvTime.setText(sdf2.format(date) + "获得");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(medalItem.medalPicUrl)) {
                // The same drawable serves as the placeholder and the error image, and it is also
                // set directly when no URL is present, so each path ends with some image assigned
                // to ivImg.
                ImageRequestBuilder requestBuilder = ImageLoader.load(ImageLoader.getInstance(), medalItem.medalPicUrl);
                requestBuilder.errorResId = R.mipmap.image_loading_img;
                requestBuilder.placeholderResId = R.mipmap.image_loading_img;
                requestBuilder.into(ivImg);
            } else {
                ivImg.setImageResource(R.mipmap.image_loading_img);
            }
        } else {
            tvTime.setText("未获得");
            // An unreceived medal uses medalPicDUrl instead of medalPicUrl, with the same
            // placeholder handling.
            if (!TextUtils.isEmpty(medalItem.medalPicDUrl)) {
                ImageRequestBuilder requestBuilder = ImageLoader.load(ImageLoader.getInstance(), medalItem.medalPicDUrl);
                requestBuilder.errorResId = R.mipmap.image_loading_img;
                requestBuilder.placeholderResId = R.mipmap.image_loading_img;
                requestBuilder.into(ivImg);
            } else {
                ivImg.setImageResource(R.mipmap.image_loading_img);
            }
        }

    }

    @OnClick({R.id.back, R.id.iv_share})
    public void onClick(View v) {
        // The ids come from the two views that the binding class hooks to this method. Share
        // passes on the same item this screen received.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_share:
                ShareGetUpMedalActivity.startActivity(mContext,medalItem);
                break;
        }
    }
}
