/*
 * Fills a poster view with the cached user's nickname and avatar, the streak and total from the
 * passed GetUpInfo, and today's clock-in time, then captures the poster as a bitmap on each tap.
 * Drawing cache is enabled in initData, and every click reads the cached bitmap again before
 * acting on it. The two WeChat buttons send the bitmap as an image message to the timeline or to a
 * chat. The save button requests storage permissions, writes a JPEG under DCIM and asks the media
 * scanner to index it. The permission subscription goes into the base list for disposal.
 */
package com.weltario.getup.activity.getup;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;
import cn.valbefen.androidlib.widget.CircleImageView;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.weltario.getup.MApp;
import com.weltario.getup.R;
import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.entity.UserInfo;
import com.weltario.getup.entity.getup.GetUpInfo;
import com.weltario.getup.utils.FStatusBarUtil;
import com.weltario.getup.widget.view.CustomerToast;

import io.reactivex.functions.Consumer;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import imageloader.ImageLoader;
import imageloader.ImageRequestBuilder;
import iview.IView;
import permissions.RxPermissions;
import presenter.Presenter;

/**
 * Renders today's get-up card (user, clock-in time, streak, total) as a poster and sends it to
 * WeChat or saves it to the gallery, as the medal share screen does.
 */
public class ShareGetUpActivity extends AbsTemplateActivity {

    @BindView(R.id.iv_HeadImg)
    public CircleImageView ivHeadImg;
    @BindView(R.id.tv_userName)
    public TextView tvUserName;
    @BindView(R.id.tv_clock_time)
    public TextView tvClockTime;
    @BindView(R.id.tv_continue_day)
    public TextView tvContinueDay;
    @BindView(R.id.tv_total_day)
    public TextView tvTotalDay;
    @BindView(R.id.fl_share_poster)
    public FrameLayout flSharePoster;

    /**
     * This is refreshed on every click from the poster's drawing cache, and both shareToWx and the
     * save path read it.
     */
    private Bitmap posterBitmap;

    /**
     * The info travels as a Serializable extra under "INFO"; initData reads the same key back.
     */
    public static void startActivity(Context context, GetUpInfo getUpInfo) {
        Intent intent = new Intent(context, ShareGetUpActivity.class);
        intent.putExtra("INFO", getUpInfo);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FStatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    public void initData() {
        GetUpInfo getUpInfo = (GetUpInfo) getIntent().getSerializableExtra("INFO");
        // This reads the cached user, and a missing user would make the next line throw.
        UserInfo userInfo = UserDataCacheManager.getInstance().getUserInfo();
        tvUserName.setText(userInfo.nickname);
        // With no avatar URL the default head icon is shown. With a URL, the loader shows that
        // same icon while loading and on failure.
        if (!TextUtils.isEmpty(userInfo.avatarUrl)) {
            ImageRequestBuilder request = ImageLoader.load(ImageLoader.getInstance(), userInfo.avatarUrl);
            request.placeholderResId = R.mipmap.ic_head_default_icon;
            request.errorResId = R.mipmap.ic_head_default_icon;
            request.into(ivHeadImg);
        } else {
            ivHeadImg.setImageResource(R.mipmap.ic_head_default_icon);
        }
        tvContinueDay.setText(String.valueOf(getUpInfo.continueDay));
        tvTotalDay.setText(String.valueOf(getUpInfo.totalDay));
        // lastDayDate "yyyy-MM-dd HH:mm:ss" is shown as "HH:mm" once today's clock-in is done.
        if (getUpInfo.todayIsGetUp && !TextUtils.isEmpty(getUpInfo.lastDayDate)) {
            // If parsing fails, the time text keeps whatever the layout set. Both formats use the
            // default locale and time zone, so the time shows as it was stored.
            try {
                Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(getUpInfo.lastDayDate);
                tvClockTime.setText(new SimpleDateFormat("HH:mm").format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // This is needed so getDrawingCache builds a bitmap. Without it the call can return null,
        // and the share and save paths then do nothing.
        flSharePoster.setDrawingCacheEnabled(true);
    }

    @OnClick({R.id.tv_cancel_share, R.id.iv_share_wx, R.id.iv_share_wx_friend, R.id.iv_save_local})
    public void onViewClicked(View view) {
        // The poster is read when it is used, once the screen has been laid out.
        posterBitmap = flSharePoster.getDrawingCache();
        switch (view.getId()) {
            case R.id.tv_cancel_share:
                finish();
                break;
            case R.id.iv_share_wx:
                // WXSceneTimeline posts the image to the timeline, and WXSceneSession below sends
                // it to a single chat.
                shareToWx(SendMessageToWX.Req.WXSceneTimeline);
                break;
            case R.id.iv_share_wx_friend:
                shareToWx(SendMessageToWX.Req.WXSceneSession);
                break;
            case R.id.iv_save_local:
                // Nothing happens when the poster bitmap is null, such as when the view has not
                // been drawn yet.
                if (null != posterBitmap) {
                    RxPermissions rxPermissions = new RxPermissions(this);
                    rxPermissions.permissionsFragment.logging = true;
                    mSubscriptions.add(rxPermissions.request(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) throws Exception {
                                    if (granted) {
                                        // The uptime in milliseconds gives each save its own file
                                        // name. The bitmap is the one captured on this click.
                                        savePicture(posterBitmap, "get_up" + SystemClock.uptimeMillis() + ".jpg");
                                    } else {
                                        CustomerToast.showToast(mContext, "需要存储权限才能保存哦！", false);
                                    }
                                }
                            }));
                }
                break;
        }
    }

    private void shareToWx(int scene) {
        if (null == posterBitmap) {
            return;
        }
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = new WXImageObject(posterBitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A time-stamped transaction string identifies this request.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        // This uses the app's shared, already registered API, created on first use if
        // initAllConfig has not run.
        MApp.getInstance().getWxapi().sendReq(req);
    }

    public void savePicture(Bitmap bm, String fileName) {
        File folder;
        // For one specific brand value the file goes into DCIM/Camera, and everywhere else
        // straight into DCIM. mkdirs creates any missing parent folders.
        if (Build.BRAND.equals("Xiaomi")) {
            folder = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
        } else {
            folder = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/");
        }
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, fileName);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            // Quality 60 out of 100 trades detail for file size. JPEG keeps no alpha channel, so
            // transparent areas lose their transparency.
            bm.compress(Bitmap.CompressFormat.JPEG, 60, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
            // After a write failure there is no media scan and no success toast.
            return;
        }
        // The media scanner adds the file to the gallery.
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        CustomerToast.showToast(mContext, "保存相册成功!", true);
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.act_share_get_up;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public IView getIView() {
        return null;
    }
}
