/*
 * Shows a quotation as a poster in a centered popup. The user can send the poster as an image to a
 * WeChat chat or timeline, save it as a JPEG under DCIM, or close the popup. onCreate binds the
 * views, fills author, content and date, picks a background from rondom and, 100 ms later,
 * captures the poster layout's drawing cache into posterBitmap. Every share and save action does
 * nothing while that bitmap is still null. Saving first deals with storage permission through
 * RxPermissions, with an explanatory DoubleTipsDialogView when it is not yet granted, then writes
 * the file with savePicture and registers it with savePictureToGallery.
 */
package com.weltario.getup.widget.dialog;

import android.Manifest;
import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.weltario.getup.entity.quotation.Quotation;
import com.weltario.getup.widget.view.CustomerToast;

import com.lxj.xpopup.core.CenterPopupView;

import com.lxj.xpopup.core.PopupInfo;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import permissions.RxPermissions;

public class ShareQuotationDialogView extends CenterPopupView {

    @BindView(R.id.rlPost)
    public RelativeLayout rlPost;
    @BindView(R.id.tvDateDay)
    public TextView tvDateDay;
    @BindView(R.id.tvDateYearMonth)
    public TextView tvDateYearMonth;
    @BindView(R.id.tvQuotationContent)
    public TextView tvContent;
    @BindView(R.id.llShare)
    public LinearLayout llShare;
    @BindView(R.id.tvAnthor)
    public TextView tvAnthor;
    @BindView(R.id.vMark)
    public View vMark;

    private Context mContext;
    private Quotation quotation;
    /**
     * Selects the poster background in onCreate. Values 1 to 5 map to specific drawables, and any
     * other value falls back to bg_share_2.
     */
    private int rondom;

    public ShareQuotationDialogView(@NonNull Context context, Quotation quotation, int rondom) {
        super(context);
        mContext = context;
        this.quotation = quotation;
        this.rondom = rondom;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_share_quotation;
    }

    /**
     * Prefixes the current epoch milliseconds with type, so "img" gives "img" followed by the
     * digits, and a null or empty type gives the digits alone. Each WeChat request uses it as its
     * transaction tag.
     */
    public String buildTransaction(final String type) {
        return TextUtils.isEmpty(type) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @OnClick({R.id.tvShareFriend, R.id.tvShareTimeline, R.id.tvSave, R.id.ivClose})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvShareFriend:
                if (posterBitmap != null) {
                    WXImageObject imageObject = new WXImageObject(posterBitmap);
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imageObject;
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("img");
                    req.message = msg;
                    // req.scene picks the destination. The timeline branch below builds the same
                    // request and differs only in this value.
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    MApp.getInstance().getWxapi().sendReq(req);
                }
                break;
            case R.id.tvShareTimeline:

                if (posterBitmap != null) {
                    WXImageObject imageObject = new WXImageObject(posterBitmap);
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imageObject;
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("img");
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    MApp.getInstance().getWxapi().sendReq(req);
                }
                break;
            case R.id.tvSave:

                if (posterBitmap != null) {
                    boolean isHasPM;
                    // Below Android R, both read and write storage permission must already be
                    // granted for the direct path. From R on, only read permission is checked.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)  {
                        isHasPM = androidx.constraintlayout.core.motion.utils.Outlines.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_GRANTED
                                && androidx.constraintlayout.core.motion.utils.Outlines.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_GRANTED;
                    } else {
                        isHasPM = androidx.constraintlayout.core.motion.utils.Outlines.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_GRANTED;
                    }

                    // When the check passes, the permission request runs at once. Otherwise the
                    // explanatory dialog is shown first, and the request starts only when the user
                    // confirms it.
                    if (isHasPM) {
                        RxPermissions rxPermission = new RxPermissions((Activity) mContext);
                        rxPermission.permissionsFragment.logging = true;
                        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    // uptimeMillis varies the name between saves; for example,
                                    // 123456 gives foot_trajectory123456.jpg.
                                    savePicture(posterBitmap, "foot_trajectory" + SystemClock.uptimeMillis() + ".jpg");

                                } else {
                                    CustomerToast.showToast(mContext, "需要存储权限才能保存哦！", false);
                                }
                            }
                        });
                    } else {

                        DoubleTipsDialogView doubleTipsDialog = new DoubleTipsDialogView(mContext,"下载图片功能将需要授权获取多媒体读写权限，收集您的文件存储信息 用于下载保存图片，确定授权使用？", false);
                        // Cancel does nothing here. On confirmation the request starts, and the
                        // tips dialog is closed only when permission is granted.
                        doubleTipsDialog.setOnClickSubmitListener(new DoubleTipsDialogView.SubmitListener() {
                            @Override
                            public void onClickSubmit() {
                                // 申请权限
                                RxPermissions rxPermission = new RxPermissions((Activity) mContext);
                                rxPermission.permissionsFragment.logging = true;
                                rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean granted) throws Exception {
                                        if (granted) {
                                            // The tips dialog is closed before saving. On denial
                                            // it stays open and only the toast appears.
                                            doubleTipsDialog.toDismiss();

                                            savePicture(posterBitmap, "foot_trajectory" + SystemClock.uptimeMillis() + ".jpg");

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

                        // show() is called directly on the view, so a new PopupInfo is attached
                        // here with its type taken from the dialog's class.
                        PopupInfo popupInfo = new PopupInfo();
                        if (doubleTipsDialog instanceof CenterPopupView) {
                            popupInfo.popupType = PopupType.Center;
                        } else {
                            popupInfo.popupType = PopupType.Bottom;
                        }
                        doubleTipsDialog.popupInfo = popupInfo;
                        doubleTipsDialog.show();
                    }
                }

                break;
            case R.id.ivClose:
                // Close dismisses first and then notifies the optional exit listener. This is the
                // only button that works while posterBitmap is null.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.exit();
                }
                break;
        }

    }

    /**
     * Notified only by the close button, after dismissal.
     */
    private ClickListener onClickListener;

    @Override
    public void onCreate() {
        super.onCreate();
        popupInfo.g = false;
        popupInfo.dismissOnBackPressed = false;
        popupInfo.dismissOnTouchOutside = false;
        // Binding must precede the text and background calls below. quotation must be non-null,
        // since its fields are read directly.
        ButterKnife.bind(this);
        tvAnthor.setText(quotation.author);
        tvContent.setText(quotation.content);

        int bgRes;

        // For example, rondom 2 gives bg_share_4 and rondom 0 gives bg_share_2.
        if (1 == rondom) {
            bgRes = R.drawable.bg_share_1;
        } else if (2 == rondom) {
            bgRes = R.drawable.bg_share_4;
        } else if (3 == rondom) {
            bgRes = R.drawable.bg_share_3;
        } else if (4 == rondom) {
            bgRes = R.drawable.bg_share_6;
        } else if (5 == rondom) {
            bgRes = R.drawable.bg_share_7;
        } else {
            bgRes = R.drawable.bg_share_2;
        }

        rlPost.setBackgroundResource(bgRes);

        // The cache is read after a 100 ms delay so the poster has been laid out and drawn with
        // its new background and texts. Until the runnable fires, posterBitmap stays null.
        rlPost.setDrawingCacheEnabled(true);
        rlPost.buildDrawingCache();
        rlPost.postDelayed(new Runnable() {
            @Override
            public void run() {
                posterBitmap = rlPost.getDrawingCache();
            }
        }, 100);

        // dateTag is tried first as a full date-time and, if that fails, as a plain date. Parse
        // errors are only logged.
        DateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat dateFormatY = new SimpleDateFormat("yyyy-MM");
        DateFormat dateFormatD = new SimpleDateFormat("dd");
        Date date = null;
        try {
            date = dateFormat1.parse(quotation.dateTag);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            try {
                date = dateFormat2.parse(quotation.dateTag);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // When neither pattern matches, the two date views keep the layout's text. Otherwise the
        // day goes to tvDateDay and the year plus month to tvDateYearMonth.
        if (date != null) {
            tvDateDay.setText(dateFormatD.format(date));
            tvDateYearMonth.setText(dateFormatY.format(date));
        }

    }

    /**
     * Filled by the delayed runnable in onCreate. The same drawing-cache bitmap is read by both
     * share paths and the save path.
     */
    private Bitmap posterBitmap;

    /**
     * Returns quietly for a null bitmap. Otherwise it writes into DCIM under external storage,
     * creating the folder if needed, and compresses the bitmap as a JPEG at quality 60. Any
     * IOException is logged and ends the method before the gallery step.
     */
    public void savePicture(Bitmap bmp, String strFileName) {
        if (null == bmp) {
            return;
        }
        File appDir;
        // Build.BRAND is compared exactly, case included, so only that brand string switches to
        // the Camera subfolder.
        if (android.os.Build.BRAND.equals("Xiaomi")) {
            appDir = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
        } else {
            appDir = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/");
        }
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        File file = new File(appDir, strFileName);
        try {
            // A file with the same name is overwritten, since the output stream truncates it.
            if (!file.exists()) file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);//文件输出流
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            bmp.compress(Bitmap.CompressFormat.JPEG, 60, bos);//压缩生成图片
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // Runs only when writing succeeded.
        savePictureToGallery(file.getPath());
    }

    /**
     * 把生成图片保存到相册
     **/
    public void savePictureToGallery(String filePath) {
        // An empty or null path skips both the media-store insert and the scan broadcast.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        try {
            //保存图片到相册
            ContentValues values = new ContentValues();
            // The new row points at the already-written file through the DATA column. If the
            // insert throws, the error is logged and the success toast is skipped, but the scan
            // broadcast below is still sent.
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
            values.put(MediaStore.MediaColumns.DATA, filePath);
            mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            CustomerToast.showToast(mContext, "保存相册成功!", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 通知图片更新
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    public void setOnClickListener(ClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface ClickListener {
        void exit();
    }
}
