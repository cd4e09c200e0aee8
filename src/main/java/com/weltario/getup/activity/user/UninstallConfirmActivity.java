/*
 * Shows a screen offered before uninstalling. It measures the app's cache, offers to clear it, and
 * presents other choices: go back home, join a group chat, suspend ads, or open the system
 * settings page for the app. initData measures the cache once and keeps the byte total in
 * cacheSize, which the clean-success popup reports later. Clearing runs on a worker thread and
 * then hands control back to the UI thread to show that popup. Each nested center popup with a
 * close button also finishes this activity when it is closed.
 */
package com.weltario.getup.activity.user;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;

import com.lxj.xpopup.enums.PopupType;
import com.weltario.getup.R;
import com.weltario.getup.activity.MainActivity;
import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.utils.FStatusBarUtil;
import com.weltario.getup.widget.view.CustomerToast;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.CenterPopupView;

import java.io.File;
import java.math.BigDecimal;

import presenter.Presenter;
import iview.IView;

/**
 * Works without a presenter or view interface: createPresenter and getIView both return null.
 */
public class UninstallConfirmActivity extends AbsTemplateActivity {

    @BindView(R.id.tv_cache_size)
    public TextView tvCacheSize;
    @BindView(R.id.tv_cache_percent)
    public TextView tvCachePercent;

    /**
     * Byte total of internal plus external cache from calculateCacheSize. It is not re-measured
     * after clearing, so the success popup reports the amount found before deletion.
     */
    private long cacheSize;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
     */
    public static void startActivity(Context context) {
        Intent i = new Intent(context, UninstallConfirmActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    @Override
    public void initData() {
        // Walks both cache trees synchronously on the calling thread.
        calculateCacheSize();
    }

    @Override
    public void initTitleBar() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FStatusBarUtil.setTransparentForImageView(this, null);
    }

    /**
     * 计算缓存大小
     */
    private void calculateCacheSize() {
        // 计算总缓存大小
        cacheSize = getCacheSize();

        // 格式化显示
        String sizeStr = formatSize(cacheSize);
        // Example: a 1536-byte cache goes through formatSize as "1.5KB".
        tvCacheSize.setText("可清理" + sizeStr + "缓存");

        // 计算占用百分比
        long totalRealCacheSize = getTotalAppSize();
        double percent = 0;
        if (totalRealCacheSize > 0) {
            // Example: 1,048,576 cache bytes over the 83,886,080-byte fallback total gives 1.25.
            percent = (double) cacheSize / totalRealCacheSize * 100;
        }
        BigDecimal bd = new BigDecimal(percent);
        // HALF_UP at one decimal place turns that 1.25 into 1.3 for display.
        bd = bd.setScale(1, BigDecimal.ROUND_HALF_UP);
        double roundedPercent = bd.doubleValue();
        tvCachePercent.setText("预计释放" + roundedPercent + "%占用空间");
    }

    /**
     * 获取缓存大小
     */
    private long getCacheSize() {
        long size = 0;

        // 内部缓存
        File cacheDir = getCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable, so each directory
        // is checked before it is walked.
        if (cacheDir != null && cacheDir.exists()) {
            size += getFolderSize(cacheDir);
        }

        // 外部缓存
        File externalCacheDir = getExternalCacheDir();
        if (externalCacheDir != null && externalCacheDir.exists()) {
            size += getFolderSize(externalCacheDir);
        }

        return size;
    }

    private long getTotalAppSize() {
        long totalSize = 0;
        File file = null;
        try {
            // getDataDir exists only from API 24. Any Throwable here, such as a missing method on
            // older releases, leaves file null, and then only the cache directories are counted.
            file = getDataDir();
        } catch (Throwable ignored) {
        }
        if (file != null && file.exists()) {
            totalSize += getFolderSize(file);
        }
        File cacheDir = getCacheDir();
        if (cacheDir != null && cacheDir.exists()) {
            totalSize += getFolderSize(cacheDir);
        }

        // 外部缓存
        File externalCacheDir = getExternalCacheDir();
        if (externalCacheDir != null && externalCacheDir.exists()) {
            totalSize += getFolderSize(externalCacheDir);
        }
        // 无法统计时按80MB估算
        if (totalSize <= 0) {
            // 80 × 1024 × 1024 = 83,886,080 bytes. This keeps the percentage denominator positive
            // when nothing could be measured.
            totalSize = 1024 * 1024 * 80;
        }
        return totalSize;
    }

    /**
     * 计算文件夹大小
     */
    private long getFolderSize(File folder) {
        long size = 0;
        // Recurses through subdirectories, adding up file lengths. A plain file returns its own
        // length. If listFiles returns null (an I/O error or no permission), that folder adds 0.
        if (folder.isDirectory()) {
            File[] files = folder.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        size += getFolderSize(file);
                    } else {
                        size += file.length();
                    }
                }
            }
        } else {
            size = folder.length();
        }
        return size;
    }

    /**
     * 格式化大小
     */
    private String formatSize(long size) {
        // Uses binary thresholds. Below 1024 it shows raw bytes, e.g. 512 becomes "512B". Below
        // 1,048,576 it shows KB. Anything larger shows MB, e.g. 5,242,880 becomes "5.0MB".
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format("%.1fKB", size / 1024.0);
        } else {
            return String.format("%.1fMB", size / (1024.0 * 1024));
        }
    }

    /**
     * A single handler serves all six views, wired by the generated binding. The top and bottom
     * home buttons behave the same.
     */
    @OnClick({R.id.tv_home_top, R.id.tv_clear_cache, R.id.btn_qq_group, R.id.btn_remove_ad, R.id.btn_home_bottom, R.id.tv_uninstall})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_home_top:
                // Opens MainActivity with extra "index" 0, then closes this screen.
                Intent i = new Intent(mContext, MainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("index", 0);
                mContext.startActivity(i);
                finish();
                break;
            case R.id.btn_home_bottom:
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("index", 0);
                mContext.startActivity(intent);
                finish();
                break;
            case R.id.tv_clear_cache:
                clearCache();
                break;
            case R.id.btn_qq_group:
                // This key is appended to the end of the deep link built in joinQQGroup.
                joinQQGroup("YOUR_QQ_GROUP_KEY");
                break;
            case R.id.btn_remove_ad:
                // 去除广告逻辑
                removeAd();
                break;
            case R.id.tv_uninstall:
                uninstallApp();
                break;
        }
    }

    /**
     * 清除缓存
     */
    private void clearCache() {
        // The loading dialog appears before the worker starts and is hidden in finishCacheClear on
        // the UI thread.
        showLoadDialog();
        // Deletion walks whole directory trees, so it runs off the main thread.
        new Thread(this::clearCacheInBackground).start();
    }

    private void clearCacheInBackground() {
        // Removes the cache directories themselves as well as their contents. The boolean result
        // is not checked.
        deleteDir(getCacheDir());
        deleteDir(getExternalCacheDir());
        // 更新UI
        runOnUiThread(this::finishCacheClear);
    }

    /**
     * 清除缓存完成处理
     */
    private void finishCacheClear() {
        hideLoadDialog();
        // 显示清理成功弹窗（不Toast提示）
        showCleanSuccessDialog();
    }

    /**
     * 删除目录
     */
    private boolean deleteDir(File dir) {
        // Deletes depth-first, children before parent, because File.delete fails on a non-empty
        // directory. It stops at the first child that cannot be removed and returns false, leaving
        // the rest in place. A null dir also returns false.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    boolean success = deleteDir(new File(dir, child));
                    if (!success) {
                        return false;
                    }
                }
            }
        }
        return dir != null && dir.delete();
    }

    private void removeAd() {
        // Records the current time as the ad-removal time in the user cache, then shows a
        // confirmation popup.
        long l = System.currentTimeMillis();
        UserDataCacheManager.getInstance().setRemoveAdTime(l);
        RemoveAdSuccessDialog dialog = new RemoveAdSuccessDialog(mContext);
        // The popup closes on back or outside touch and is centered. Every show method here builds
        // the same settings.
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.dismissOnBackPressed = Boolean.TRUE;
        popupInfo.dismissOnTouchOutside = Boolean.TRUE;
        popupInfo.popupType = PopupType.Center;
        dialog.popupInfo = popupInfo;
        dialog.show();
    }

    /**
     * 显示清理成功弹窗（加载动画结束后显示）
     */
    private void showCleanSuccessDialog() {
        CleanSuccessDialog dialog = new CleanSuccessDialog(mContext);
        // Must be set before show, because the popup's onCreate reads this field when it builds
        // its text.
        dialog.setCacheSize(formatSize(cacheSize));
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.dismissOnBackPressed = Boolean.TRUE;
        popupInfo.dismissOnTouchOutside = Boolean.TRUE;
        popupInfo.popupType = PopupType.Center;
        dialog.popupInfo = popupInfo;
        dialog.show();
    }

    private void showFeedbackInputDialog() {
        FeedbackInputDialog dialog = new FeedbackInputDialog(mContext);
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.dismissOnBackPressed = Boolean.TRUE;
        popupInfo.dismissOnTouchOutside = Boolean.TRUE;
        popupInfo.popupType = PopupType.Center;
        dialog.popupInfo = popupInfo;
        dialog.show();
    }

    private void showFeedbackSuccessDialog() {
        FeedbackSuccessDialog dialog = new FeedbackSuccessDialog(mContext);
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.dismissOnBackPressed = Boolean.TRUE;
        popupInfo.dismissOnTouchOutside = Boolean.TRUE;
        popupInfo.popupType = PopupType.Center;
        dialog.popupInfo = popupInfo;
        dialog.show();
    }

    /**
     * A popup reporting the cleared amount. Its close button dismisses it and finishes the host
     * activity.
     */
    public static class CleanSuccessDialog extends CenterPopupView {

        private String cacheSize;

        public CleanSuccessDialog(Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.dialog_uninstall_clean_success;
        }

        @Override
        public void onCreate() {
            super.onCreate();

            // 设置缓存大小
            TextView tvCacheSize = findViewById(R.id.tv_clean_cache_size);
            // Shows "null" in the text if setCacheSize was not called before show.
            tvCacheSize.setText("已为你清理" + cacheSize + "内存，请继续使用天天早起打卡");

            // 关闭按钮
            Button btnClose = findViewById(R.id.btn_clean_close);
            btnClose.setOnClickListener(this::closeAndFinish);
        }

        private void closeAndFinish(View view) {
            dismiss();
            // Finishes the activity only when the popup's context is this activity. With any other
            // context it just dismisses.
            if (getContext() instanceof UninstallConfirmActivity) {
                ((UninstallConfirmActivity) getContext()).finish();
            }
        }

        public void setCacheSize(String cacheSize) {
            this.cacheSize = cacheSize;
        }
    }

    /**
     * Submit trims the input, passes it to submitFeedback, and dismisses in every case. Empty text
     * gets a toast there.
     */
    public static class FeedbackInputDialog extends CenterPopupView {

        public FeedbackInputDialog(Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.dialog_feedback_input;
        }

        @Override
        public void onCreate() {
            super.onCreate();

            EditText etContent = findViewById(R.id.et_feedback_content);
            Button btnSubmit = findViewById(R.id.btn_submit);
            btnSubmit.setOnClickListener(view -> {
                String content = etContent.getText().toString().trim();
                if (getContext() instanceof UninstallConfirmActivity) {
                    ((UninstallConfirmActivity) getContext()).submitFeedback(content);
                }
                dismiss();
            });
        }
    }

    /**
     * A confirmation popup whose close button dismisses it and finishes the host activity.
     */
    public static class FeedbackSuccessDialog extends CenterPopupView {

        public FeedbackSuccessDialog(Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.dialog_feedback_success;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            Button btnClose = findViewById(R.id.btn_close);
            btnClose.setOnClickListener(this::closeAndFinish);
        }

        private void closeAndFinish(View view) {
            dismiss();
            if (getContext() instanceof UninstallConfirmActivity) {
                ((UninstallConfirmActivity) getContext()).finish();
            }
        }
    }

    /**
     * Confirms the ad suspension. The "know" button dismisses the popup and finishes the host
     * activity.
     */
    public static class RemoveAdSuccessDialog extends CenterPopupView {

        public RemoveAdSuccessDialog(Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.dialog_remove_ad_success;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            TextView tvTip = findViewById(R.id.tv_tip);
            // A missing tv_tip in the layout is tolerated. The default layout text then stays.
            if (tvTip != null) {
                tvTip.setText("已为您1日去除广告，请继续使用天天早起打卡");
            }
            Button btnKnow = findViewById(R.id.btn_know);
            btnKnow.setOnClickListener(this::closeAndFinish);
        }

        private void closeAndFinish(View view) {
            dismiss();
            if (getContext() instanceof UninstallConfirmActivity) {
                ((UninstallConfirmActivity) getContext()).finish();
            }
        }
    }

    /**
     * Text that is empty (after the caller's trim) shows a toast and stops here. Otherwise
     * FeedbackActivity starts with the text in the "feedback_content" extra. Any failure to start
     * it is swallowed, and the success popup still appears.
     */
    private void submitFeedback(String content) {
        if (TextUtils.isEmpty(content)) {
            CustomerToast.showToast(mContext, "请输入反馈内容", false);
            return;
        }

        showLoadDialog();

        try {
            Intent intent = new Intent(mContext, FeedbackActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("feedback_content", content);
            mContext.startActivity(intent);
        } catch (Throwable e) {
        }
        hideLoadDialog();
        showFeedbackSuccessDialog();
    }

    // 跳转到应用详情设置页，由用户在该页卸载
    private void uninstallApp() {
        // Opens the system app-details page for this package, where the user can uninstall. This
        // screen then closes.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        // An implicit intent with no explicit target. If no installed app handles the scheme,
        // startActivity throws ActivityNotFoundException, which is caught here: a toast asks for
        // the app and the method returns false.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            CustomerToast.showToast(mContext, "请安装QQ后重试", false);
            return false;
        }
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_uninstall_confirm;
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
