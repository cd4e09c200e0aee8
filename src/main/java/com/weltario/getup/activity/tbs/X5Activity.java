/*
 * Shows a web page in a Tencent X5 WebView, taking its title and URL from intent extras written by
 * the two static starters under the keys "title" and "path". initView reads those extras, sets the
 * title text, configures the web view and its client, then loads the URL. Links with http or https
 * stay in the view, while other schemes are handed to the system as view intents. The back button
 * and the back key both set result code 1668 and finish, so a caller using startActForResult
 * receives that code. onDestroy destroys the web view.
 */
package com.weltario.getup.activity.tbs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.weltario.getup.R;
import com.weltario.getup.utils.FStatusBarUtil;

import iview.IView;

import presenter.Presenter;

public class X5Activity extends AbsTemplateActivity {

    @BindView(R.id.x5wv)
    public WebView x5wv;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    private WebServerChromeClient webServerChromeClient;
    private String url;
    private String title;

    private void destroyAd(){
    }


    /**
     * Stores the title and URL under "title" and "path", which initView reads back;
     * startActForResult uses the same keys.
     */
    public static void startAct(Context context, String title, String url) {
        Intent intent = new Intent(context, X5Activity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("path", url);
        bundle.putSerializable("title", title);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Same extras as startAct; the caller gets result code 1668 when the page is closed by the
     * back button or back key.
     */
    public static void startActForResult(Activity activity, String title, String url, int requestCode) {
        Intent intent = new Intent(activity, X5Activity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("path", url);
        bundle.putSerializable("title", title);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FStatusBarUtil.setTransparentForImageView(this, null);
        Intent intent = getIntent();
        // The casts assume the starters stored strings; a missing extra gives null.
        url = (String) intent.getSerializableExtra("path");
        title = (String) intent.getSerializableExtra("title");
        tvTitle.setText(title);
        initWebViewSettings();
        x5wv.loadUrl(url);
    }


    /**
     * Empty body; the title shown comes from tvTitle, set in initView.
     */
    @Override
    public void initTitleBar() {
    }



    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Same result code as onBackPressed, so both ways of leaving report alike.
                setResult(1668);
                finish();
                break;
        }
    }

    @Override
    public IView getIView() {
        return null;
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_x5_you_can_see;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        setResult(1668);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the web view after the base teardown; it must not be used afterwards.
        x5wv.destroy();
    }

    private void initWebViewSettings() {

        x5wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            // http and https links load inside this view; any other scheme, such as mailto:, is
            // offered to the system as a VIEW intent.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebView.HitTestResult hitTestResult = view.getHitTestResult();

                // Redirect details are logged only when the hit test has no extra or its type is
                // 0; links with a known hit target pass without logging.
                if (!TextUtils.isEmpty(hitTestResult.getExtra()) && hitTestResult.getType() != 0) {
                } else {
                    Log.e("重定向", "重定向: " + hitTestResult.getType() + " && EXTRA（）" + hitTestResult.getExtra() + "------");
                    Log.e("重定向", "GetURL: " + view.getUrl() + "\n" + "getOriginalUrl()" + view.getOriginalUrl());
                    Log.d("重定向", "URL: " + url);
                }
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                    return false;
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // The browsable category and the cleared component and selector limit the
                    // intent to apps that accept being opened from links.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // true tells the web view not to load the non-http URL itself, whether or not an
                // app took it.
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                // Closes the base activity's loading dialog as each page finishes.
                hideLoadDialog();
            }
        });
        x5wv.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = x5wv.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);                                 //手势缩放
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);                                   //多窗口
        webSettings.setAppCacheEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);                                         //网页地理定位
        //设置缓存
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Every page load fetches from the network instead of using cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        x5wv.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }


    /**
     * File chooser for a page's file inputs: each entry point stores the page's callback and
     * starts a system chooser for any file type with request code REQUEST_FILE_PICKER. The chosen
     * Uri has to be passed back to the stored callback from the host activity's result handling;
     * the WebView contract expects one value per request, null on cancel, or later file inputs on
     * the page stop responding.
     */
    public static class WebServerChromeClient extends WebChromeClient {
        public static final int REQUEST_FILE_PICKER = 1;
        public ValueCallback<Uri> mFilePathCallback;
        public ValueCallback<Uri[]> mFilePathCallbacks;
        private final Activity mContext;


        public WebServerChromeClient(Activity context) {
            mContext = context;
        }


        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                android.webkit.WebChromeClient.FileChooserParams fileChooserParams) {
            mFilePathCallbacks = filePathCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            mContext.startActivityForResult(Intent.createChooser(intent, "File Chooser"), REQUEST_FILE_PICKER);
            return true;
        }


        /**
         * The three openFileChooser overloads differ only in parameters; they ignore acceptType
         * and capture and all store a single-Uri callback.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            this.mFilePathCallback = uploadMsg;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            mContext.startActivityForResult(Intent.createChooser(intent, "File Chooser"), REQUEST_FILE_PICKER);
        }


        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            this.mFilePathCallback = uploadMsg;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            mContext.startActivityForResult(Intent.createChooser(intent, "File Chooser"), REQUEST_FILE_PICKER);
        }


        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            this.mFilePathCallback = uploadMsg;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            mContext.startActivityForResult(Intent.createChooser(intent, "File Chooser"), REQUEST_FILE_PICKER);
        }
    }

    /**
     * Width is the screen width and height keeps a 6.4 to 1 ratio; a 1080-pixel-wide screen gives
     * 1080 / 6.4 = 168.75, rounded to 169.
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point outSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(outSize);
        return new FrameLayout.LayoutParams(outSize.x, Math.round(outSize.x / 6.4f));
    }

}
