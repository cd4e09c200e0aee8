/*
 * Shows a medal share poster for the current user and lets the user share it or save it to the
 * gallery. initData reads the MedalItem that startActivity put under the "INFO" extra and fills
 * the avatar and nickname from the user cache. It then renders the medal through showData and
 * enables the poster frame's drawing cache through getPosterPic. onViewClicked reads the frame's
 * cached bitmap into posterBitmap and either sends it as an image request through the app's WX
 * API, or calls saveLocal, which gets storage permission and then writes the file with savePicture
 * and savePictureToGallery. The activity registers with RxBus in initView and unregisters in
 * onDestroy.
 */
package com.weltario.getup.activity.medal;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.core.motion.utils.Outlines;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;
import cn.valbefen.androidlib.widget.CircleImageView;

import com.hwangjr.rxbus.RxBus;
import com.lxj.xpopup.enums.PopupType;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.weltario.getup.MApp;
import com.weltario.getup.R;
import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.entity.medal.MedalItem;
import com.weltario.getup.utils.FStatusBarUtil;
import com.weltario.getup.widget.dialog.DoubleTipsDialogView;
import com.weltario.getup.widget.view.CustomerToast;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;

import imageloader.ImageLoader;
import imageloader.ImageRequestBuilder;

import io.reactivex.functions.Consumer;

import iview.IView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import permissions.RxPermissions;

import presenter.Presenter;

/**
 * There is no presenter or IView: both factory methods return null, and the screen comes from the
 * layout returned by getChildContentLayoutRes.
 */
public class ShareGetUpMedalActivity extends AbsTemplateActivity {

    @BindView(R.id.iv_HeadImg)
    public CircleImageView ivHeadImg;
    @BindView(R.id.tv_userName)
    public TextView tvUserName;
    @BindView(R.id.iv_Img)
    public ImageView ivImg;
    @BindView(R.id.rv_star)
    public RatingBar rvStar;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_des)
    public TextView tvDes;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.fl_share_poster)
    public FrameLayout flSharePoster;
    public static final String ROUTE_ID = "ROUTE_ID";
    /**
     * Set from the intent in initData. When the extra is missing it is null, and showData then
     * leaves the medal views as laid out.
     */
    private MedalItem medalItem;

    /**
     * The item is stored under the "INFO" key, which initData reads back with
     * getSerializableExtra, so it travels as a Serializable.
     */
    public static void startActivity(Context context, MedalItem medalItem) {
        Intent intent = new Intent(context, ShareGetUpMedalActivity.class);
        intent.putExtra("INFO", medalItem);
        context.startActivity(intent);
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_share_get_medal;
    }

    @Override
    public IView getIView() {
        return null;
    }

    @Override
    public void initData() {
        medalItem = (MedalItem) getIntent().getSerializableExtra("INFO");
        tvUserName.setText(UserDataCacheManager.getInstance().getUserInfo().nickname);
        // With an avatar URL, the loader shows the default head icon while loading and on error.
        // Without one, that icon is set directly.
        if (!TextUtils.isEmpty(UserDataCacheManager.getInstance().getUserInfo().avatarUrl)) {
            ImageRequestBuilder request = ImageLoader.load(ImageLoader.getInstance(),
                    UserDataCacheManager.getInstance().getUserInfo().avatarUrl);
            request.placeholderResId = R.mipmap.ic_head_default_icon;
            request.errorResId = R.mipmap.ic_head_default_icon;
            request.into(ivHeadImg);
        } else {
            ivHeadImg.setImageResource(R.mipmap.ic_head_default_icon);
        }
        // The poster's views are filled before the drawing cache is enabled. Images from the
        // loader can still arrive after this point.
        showData();

        getPosterPic();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy, so that RxBus keeps no reference to a finished
        // activity.
        RxBus.get().register(this);
        FStatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @OnClick({R.id.tv_cancel_share, R.id.iv_share_wx, R.id.iv_share_wx_friend, R.id.iv_save_local})
    public void onViewClicked(View view) {
        // Read again at use: the capture in getPosterPic runs before the first layout, when the
        // frame has no size yet and the cache is empty.
        posterBitmap = flSharePoster.getDrawingCache();
        // Cancel only finishes. Both share cases return early when the frame has no cached bitmap.
        switch (view.getId()) {
            case R.id.tv_cancel_share:
                finish();
                break;
            case R.id.iv_share_wx:
                if(null == posterBitmap){
                    return;
                }
                // The two share cases differ only in req.scene: WXSceneTimeline here and
                // WXSceneSession below.
                WXImageObject imgObj = new WXImageObject(posterBitmap);
                //构建一个IMediaMessage对象，用来传递信息给微信
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                // The request is sent through the API instance held by MApp, and the value sendReq
                // returns is not read.
                MApp.getInstance().getWxapi().sendReq(req);
                break;
            case R.id.iv_share_wx_friend:
                if(null == posterBitmap){
                    return;
                }
                imgObj = new WXImageObject(posterBitmap);
                //构建一个IMediaMessage对象，用来传递信息给微信
                msg = new WXMediaMessage();
                msg.mediaObject = imgObj;
                req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;
                MApp.getInstance().getWxapi().sendReq(req);
                break;
            case R.id.iv_save_local:
                // saveLocal handles permission and reads posterBitmap again when the permission
                // result arrives.
                if(null != posterBitmap){
                    saveLocal();
                }
                break;
        }
    }

    /**
     * Appends the current epoch milliseconds to the type, so "img" at millis 1234 gives "img1234".
     * A null or empty type yields the millis alone, and two calls in the same millisecond give the
     * same id.
     */
    public String buildTransaction(String type) {
        return TextUtils.isEmpty(type) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Written by the runnable that getPosterPic posts and again on every click. It refers to the
     * frame's drawing cache bitmap, not to a separate copy.
     */
    private Bitmap posterBitmap;

    /**
     * 获取海报图片
     */
    private void getPosterPic() {
        // Once the cache is enabled, later getDrawingCache calls return a bitmap of the frame's
        // current drawing; buildDrawingCache tries to build one now.
        flSharePoster.setDrawingCacheEnabled(true);
        flSharePoster.buildDrawingCache();
        // A zero delay still defers the read until after the current message is handled, so it
        // runs after initData returns.
        flSharePoster.postDelayed(new Runnable() {
            @Override
            public void run() {
                posterBitmap = flSharePoster.getDrawingCache();
            }
        }, 0);
    }

    @SuppressLint("CheckResult")
    private void saveLocal() {
        boolean noPermision;
        // Below Android 11 both read and write storage permissions must be granted. From Android
        // 11 only the read permission is checked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            noPermision = !(Outlines.checkSelfPermission(READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && Outlines.checkSelfPermission(WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            );
        } else {
            noPermision = !(Outlines.checkSelfPermission(READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        }
        // Without permission, a confirmation dialog explains the request first, and the system
        // request starts only when the user submits.
        if (noPermision) {
            DoubleTipsDialogView doubleTipsDialogView = new DoubleTipsDialogView(mContext, "下载图片功能将需要授权获取多媒体读写权限，收集您的文件存储信息 用于下载保存图片，确定授权使用？", false);
            doubleTipsDialogView.setOnClickSubmitListener(new DoubleTipsDialogView.SubmitListener() {
                @Override
                public void onClickSubmit() {
                    // mContext is cast to Activity, so it must be this activity for RxPermissions
                    // to attach its fragment.
                    RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
                    rxPermissions.permissionsFragment.logging = true;
                    rxPermissions.request(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    // On grant the dialog is dismissed before saving. On refusal
                                    // it stays open and a toast says storage permission is needed.
                                    if (aBoolean) {
                                        doubleTipsDialogView.toDismiss();
                                        // The name is "dring_water", then uptime millis, then
                                        // ".jpg", so uptime 5000 gives "dring_water5000.jpg".
                                        // Uptime restarts at boot.
                                        savePicture(posterBitmap, "dring_water" + SystemClock.uptimeMillis() + ".jpg");
                                    } else {
                                        CustomerToast.showToast(mContext, "需要存储权限才能保存哦！", false);
                                    }
                                }
                            });
                }

                @Override
                public void onClickCancel() {
                }
            });
            // The popup type comes from the dialog's class: Center for a CenterPopupView subclass,
            // Bottom otherwise. It is set before show().
            PopupInfo info = new PopupInfo();
            if (doubleTipsDialogView instanceof CenterPopupView) {
                info.popupType = PopupType.Center;
            } else {
                info.popupType = PopupType.Bottom;
            }
            doubleTipsDialogView.popupInfo = info;
            doubleTipsDialogView.show();
        } else {
            // Permission is already granted here, but the request still runs. RxPermissions emits
            // true for granted permissions, so saving follows at once.
            RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
            rxPermissions.permissionsFragment.logging = true;
            rxPermissions.request(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                savePicture(posterBitmap, "dring_water" + SystemClock.uptimeMillis() + ".jpg");
                            } else {
                                CustomerToast.showToast(mContext, "需要存储权限才能保存哦！", false);
                            }
                        }
                    });
        }
    }

    /**
     * Writes the bitmap as a JPEG under the DCIM folder of external storage, then registers the
     * file through savePictureToGallery. A null bitmap does nothing.
     */
    public void savePicture(Bitmap bm, String fileName) {
        if(null == bm){
            return;
        }
        File foler;
        // One device brand gets the Camera subfolder of DCIM; every other brand gets DCIM itself.
        if (Build.BRAND.equals("Xiaomi")) { // 小米手机
            foler = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
        } else {
            foler = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/");
        }
        // The folder is created with its parents. If that fails, creating or opening the file
        // throws IOException and the method returns.
        if (!foler.exists()) {
            foler.mkdirs();
        }
        File myCaptureFile = new File(foler, fileName);
        try {
            // A file with the same name is reused, and the FileOutputStream overwrites its
            // contents.
            if (!myCaptureFile.exists()) {
                myCaptureFile.createNewFile();
            }
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
            // JPEG at quality 60 trades image quality for a smaller file. An IOException is
            // logged, and the gallery insert below is skipped.
            bm.compress(Bitmap.CompressFormat.JPEG, 60, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        savePictureToGallery(myCaptureFile.getPath());
    }

    /**
     * 保存文件到相册
     */
    public void savePictureToGallery(String filePath) {
        if (TextUtils.isEmpty(filePath)) return;
        try {
            ContentValues values = new ContentValues();
            // DATE_TAKEN holds epoch milliseconds, which is what System.currentTimeMillis returns.
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
            values.put(MediaStore.MediaColumns.DATA, filePath);
            mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            CustomerToast.showToast(mContext, "保存相册成功!", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
    }

    private void showData() {
        if(null == medalItem){
            return;
        }
        tvName.setText(medalItem.medalName);
        tvDes.setText(medalItem.medalDes);
        // The bar is display-only, with one star per medal level and whole-star steps. The rating
        // starts at 0 and is filled only for received medals: level 3 shows 3 of 3 stars when
        // received and 0 of 3 otherwise.
        rvStar.setIsIndicator(true);
        rvStar.setNumStars(medalItem.medalLevel);
        rvStar.setMax(medalItem.medalLevel);
        rvStar.setStepSize(1);
        rvStar.setRating(0);
        // Received medals use medalPicUrl and unreceived ones use medalPicDUrl. Both use the
        // default medal icon as placeholder and error image.
        if (medalItem.isReceived) {
            rvStar.setRating(medalItem.medalLevel);
            // The raw createdAt is set first, so it stays on screen if parsing fails. A value in
            // "yyyy-MM-dd HH:mm:ss" form is cut down to its "yyyy-MM-dd" part.
            tvTime.setText(medalItem.createdAt);
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = simpleDateFormat2.parse(medalItem.createdAt);
                tvTime.setText(simpleDateFormat.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(medalItem.medalPicUrl)) {
                ImageRequestBuilder request = ImageLoader.load(ImageLoader.getInstance(), medalItem.medalPicUrl);
                request.placeholderResId = R.mipmap.ic_medal_default_icon;
                request.errorResId = R.mipmap.ic_medal_default_icon;
                request.into(ivImg);
            } else {
                ivImg.setImageResource(R.mipmap.ic_medal_default_icon);
            }
        } else {
            // Unreceived medals show a fixed not-yet-earned label instead of a date.
            tvTime.setText("未获得");
            if (!TextUtils.isEmpty(medalItem.medalPicDUrl)) {
                ImageRequestBuilder request = ImageLoader.load(ImageLoader.getInstance(), medalItem.medalPicDUrl);
                request.placeholderResId = R.mipmap.ic_medal_default_icon;
                request.errorResId = R.mipmap.ic_medal_default_icon;
                request.into(ivImg);
            } else {
                ivImg.setImageResource(R.mipmap.ic_medal_default_icon);
            }
        }
    }
}
