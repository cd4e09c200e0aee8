/*
 * Turns the base activity's initView hook into a no-argument form, dropping the saved state bundle
 * before it calls the subclass.
 */
package cn.valbefen.androidlib.mvp.baseView.activity;

import android.os.Bundle;

/**
 * 类描述：同AbsTemplateActivity，initView不带参数（首页使用）
 */
public abstract class AbsTemplateMActivity extends AbsTemplateActivity {

    @Override
    public void initView(Bundle savedInstanceState) {
        initView();
    }

    public abstract void initView();
}
