/*
 * Shows a centered poster popup with close, copy, share and save actions. onCreate captures the
 * poster ImageView's drawing cache into posterBitmap after a 100 ms delay, and share and save do
 * nothing while that bitmap is still null. Copy puts a fixed account name on the clipboard and
 * opens the WeChat app, and share sends the bitmap to a WeChat chat through the Open SDK. Save
 * obtains storage permissions, writes the bitmap as a JPEG under DCIM with savePicture, and
 * registers the file with the media store through savePictureToGallery.
 */
package com.weltario.getup.widget.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.enums.PopupType;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.weltario.getup.MApp;
import com.weltario.getup.R;
import com.weltario.getup.widget.view.CustomerToast;

import com.lxj.xpopup.core.CenterPopupView;

import com.lxj.xpopup.core.PopupInfo;

import io.reactivex.functions.Consumer;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import permissions.RxPermissions;

import toast.ToastUtils;

public class TipsFocusWxDialogView extends CenterPopupView implements View.OnClickListener {
    private Context mContext;
    @BindView(R.id.iv_focus_wx_poster)
    public ImageView rlPost;

    private Bitmap posterBitmap;


    public TipsFocusWxDialogView(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Appends the current time in milliseconds to type, so a type of "img" at time 12345 gives
     * "img12345"; a null type yields only the digits.
     */
    public String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    @OnClick({R.id.iv_focus_wx_close, R.id.tv_focus_wx_copy, R.id.tv_focus_wx_share, R.id.tv_focus_wx_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_focus_wx_close:
                dismiss();
                break;
            case R.id.tv_focus_wx_copy:
                // The popup is dismissed before the clipboard work, so a failure toast appears
                // after it has closed.
                dismiss();
                try {
                    ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Label", "示例公众号");
                    clipboardManager.setPrimaryClip(clip);
                    ToastUtils.show("复制公众号成功");
                } catch (Exception e) {
                    ToastUtils.show("复制公众号失败");
                }

                // The app is opened whether or not the copy succeeded, and only when the SDK
                // reports it is installed.
                if (MApp.getInstance().getWxapi().isWXAppInstalled()) {
                    MApp.getInstance().getWxapi().openWXApp();
                }
                break;
            case R.id.tv_focus_wx_share:
                dismiss();
                // posterBitmap stays null until the delayed capture in onCreate has run, so an
                // early tap only closes the popup.
                if (posterBitmap != null) {
                    WXImageObject imgObj = new WXImageObject(posterBitmap);

                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("img");
                    req.message = msg;
                    // WXSceneSession sends the image to a single chat rather than to the moments
                    // feed or favourites.
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    MApp.getInstance().getWxapi().sendReq(req);
                }
                break;

            case R.id.tv_focus_wx_save:
                // Save does not dismiss this popup, and nothing happens while posterBitmap is
                // null.
                if (posterBitmap != null) {
                    boolean hasPermission;

                    // From API level 30 only the read permission is checked; below it both read
                    // and write must already be granted.
                    if (Build.VERSION.SDK_INT >= 30) {

                        hasPermission = androidx.constraintlayout.core.motion.utils.Outlines.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
                    } else {
                        hasPermission = androidx.constraintlayout.core.motion.utils.Outlines.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                                && androidx.constraintlayout.core.motion.utils.Outlines.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
                    }

                    // When the permissions are already held they are requested again anyway, so
                    // the save runs inside the granted callback; mContext has to be an Activity
                    // for the cast.
                    if (hasPermission) {
                        RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
                        rxPermissions.permissionsFragment.logging = true;
                        rxPermissions
                                .request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                                .subscribe(new Consumer<Boolean>() {
                                    public void accept(Boolean granted) throws Exception {
                                        if (granted) {
                                            // The file name uses the time since boot; for example,
                                            // an uptime of 98765 ms gives code98765.jpg.
                                            savePicture(posterBitmap, "code" + SystemClock.uptimeMillis() + ".jpg");
                                        } else {
                                            CustomerToast.showToast(mContext, "需要存储权限才能保存哦！", false);
                                        }
                                    }
                                });
                    } else {
                        // Without the permissions, an explanatory DoubleTipsDialogView comes
                        // first, and the system request only starts when its submit is clicked.
                        DoubleTipsDialogView doubleTipsDialogView = new DoubleTipsDialogView(mContext, "下载图片功能将需要授权获取多媒体读写权限，收集您的文件存储信息 用于下载保存图片，确定授权使用？", false);
                        doubleTipsDialogView.setOnClickSubmitListener(new DoubleTipsDialogView.SubmitListener() {
                            @Override
                            public void onClickSubmit() {
                                RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
                                rxPermissions.permissionsFragment.logging = true;
                                rxPermissions
                                        .request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                                        .subscribe(new Consumer<Boolean>() {
                                            public void accept(Boolean granted) throws Exception {
                                                if (granted) {
                                                    // The explanatory dialog is closed only on a grant;
                                                    // on a refusal it stays up and the toast is shown.
                                                    doubleTipsDialogView.toDismiss();
                                                    savePicture(posterBitmap, "code" + SystemClock.uptimeMillis() + ".jpg");
                                                } else {
                                                    CustomerToast.showToast(mContext, "需要存储权限才能保存哦！", false);
                                                }
                                            }
                                        });
                            }

                            // Cancelling the explanation does nothing here, so no request is made
                            // and nothing is saved.
                            @Override
                            public void onClickCancel() {

                            }
                        });

                        // Picks center placement if the dialog is a CenterPopupView, bottom otherwise;
                        // popupInfo is set before show.
                        PopupInfo popupInfo = new PopupInfo();
                        if (doubleTipsDialogView instanceof CenterPopupView) {
                            popupInfo.popupType = PopupType.Center;
                        } else
                            popupInfo.popupType = PopupType.Bottom;
                        doubleTipsDialogView.popupInfo = popupInfo;

                        doubleTipsDialogView.show();

                    }
                }
                break;

        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        popupInfo.f = false;
        popupInfo.g = false;
        ButterKnife.bind(this);
        // The cache is built now and read 100 ms later; until that read, posterBitmap is null and
        // share and save are no-ops.
        rlPost.setDrawingCacheEnabled(true);
        rlPost.buildDrawingCache();
        rlPost.postDelayed(new Runnable() {

            @Override
            public void run() {
                posterBitmap = rlPost.getDrawingCache();
            }
        }, 100);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_tips_focus_dialog_bao;
    }


    /**
     * 保存图片到SD卡
     */
    public void savePicture(Bitmap bitmap, String fileName) {
        // A null bitmap returns before any directory or file is created.
        if (bitmap == null) {
            return;
        }

        String path;//保存到SD卡的路径
        // The target directory is DCIM/Camera under the external storage root for the one brand
        // checked below, and DCIM for all others.
        File appDir;
        //判断手机品牌是不是小米
        if (Build.BRAND.equals("Xiaomi")) {
            //小米手机放到DCIM/Camera下面
            appDir = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
        } else {
            //其他手机放到DCIM下面
            appDir = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/");
        }
        // If the directory cannot be made, opening the stream throws and the catch blocks return
        // early.
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        File file = new File(appDir, fileName);
        try {
            // An existing file of the same name is not an error; the FileOutputStream truncates
            // and overwrites it.
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            BufferedOutputStream bos = new BufferedOutputStream(fileOutputStream);
            //compress方法 quality值可以自己设置 范围在0-100 0 图片最小 ；100 图片最大、
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos);
            bos.flush();
            // If compress or flush throws, the stream is not closed and the path is not
            // registered.
            bos.close();
        } catch (IOException e) {
            // Any exception ends the method before the gallery step, so only a file that was fully
            // written reaches savePictureToGallery.
            e.printStackTrace();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        //获取到保存sd卡的路径
        path = file.getPath();
        //把路径放到数据库里面
        savePictureToGallery(path);
    }

    /**
     * 将图片保存到媒体库
     */
    public void savePictureToGallery(String path) {
        // A null or empty path is ignored.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            ContentValues values = new ContentValues();
            // The row records the capture time as now, the given mime type, and the absolute file
            // path in the _data column.
            values.put("datetaken", System.currentTimeMillis());
            values.put("mime_type", "image/jpg");
            values.put("_data", path);
            mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // The success toast is shown only if insert did not throw.
            CustomerToast.showToast(mContext, "保存相册成功!", true);

        } catch (Exception e) {
            // The error is only logged, and the media scan broadcast that follows is sent whether
            // or not the insert succeeded.
            e.printStackTrace();
        }
        //保存以后要进行扫描媒体库
        mContext.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(path))));
    }

}
