/*
 * Shows one web page inside the activity, below a title bar. Callers go through startActivity,
 * which packs the title and the address into the intent. initTitleBar reads the title back and
 * initView reads the address and loads it. Back presses walk the page's own history first and
 * close the screen only when there is nothing left to go back to. The WebView is torn down
 * together with the activity.
 */
package com.weltario.getup.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;

import com.weltario.getup.R;

import iview.IView;
import presenter.Presenter;
import titlebar.CommonTitleBarHelper;

/**
 * A web page (agreements, privacy policy) under a title bar with the given title.
 */
public class WebYXActivity extends AbsTemplateActivity {

    @BindView(R.id.wv_web)
    public WebView wvWeb;

    /**
     * Set only when the base class's title bar helper is a CommonTitleBarHelper; otherwise it
     * stays null and the bar keeps its defaults.
     */
    private CommonTitleBarHelper mCommonTitleBarHelp;

    /**
     * The title goes under "title" and the url under "url"; initTitleBar and initView read the
     * same keys back.
     */
    public static void startActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebYXActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void initTitleBar() {
        // The instanceof guard means another helper type leaves the bar untouched instead of
        // throwing ClassCastException.
        if (mAbsTitleBarHelp instanceof CommonTitleBarHelper) {
            mCommonTitleBarHelp = (CommonTitleBarHelper) mAbsTitleBarHelp;
        }
        if (mCommonTitleBarHelp != null) {
            mCommonTitleBarHelp.setDefaultStyle();
            mCommonTitleBarHelp.setTitle(getIntent().getStringExtra("title"));
            // The left button closes the page outright, skipping the web history that the system
            // back key walks through.
            mCommonTitleBarHelp.setOnLeftClickListener(new CommonTitleBarHelper.OnLeftClickListener() {
                @Override
                public void onLeftClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        WebSettings webSettings = wvWeb.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Links open inside this page rather than in a browser.
        wvWeb.setWebViewClient(new WebViewClient());
        wvWeb.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onBackPressed() {
        // For example, after following two links, two back presses return to the first page and a
        // third closes the activity.
        if (wvWeb.canGoBack()) {
            wvWeb.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        wvWeb.destroy();
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_web_yx;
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
