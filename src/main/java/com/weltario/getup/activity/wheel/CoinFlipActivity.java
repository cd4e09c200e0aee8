/*
 * Runs a coin toss screen. initView fetches the WheelTemplateManager instance and initData reads
 * the saved sound setting from it, so initData relies on initView having run first. The flip
 * button clears the old result and starts the CoinView animation. The view then reports heads or
 * tails through the listener, which writes the result text. Tapping the sound icon inverts the
 * stored setting and pushes the new value to both the coin and the icon.
 */
package com.weltario.getup.activity.wheel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;

import com.weltario.getup.R;
import com.weltario.getup.utils.FStatusBarUtil;
import com.weltario.getup.utils.WheelTemplateManager;
import com.weltario.getup.widget.CoinView;

/**
 * 抛硬币：点按钮翻转硬币，落下后显示正反面；音效开关存在 WheelTemplateManager。
 */
public class CoinFlipActivity extends AbsTemplateActivity<presenter.Presenter> {

    @BindView(R.id.coinView)
    public CoinView coinView;
    @BindView(R.id.tv_coin_result)
    public TextView tvResult;
    @BindView(R.id.iv_coin_sound)
    public ImageView ivSound;

    /**
     * Keeps the sound switch across launches; it is read and written only through
     * isCoinSoundEnabled and setCoinSoundEnabled.
     */
    private WheelTemplateManager templateManager;

    public static void startActivity(Context context) {
        androidx.fragment.app.ActivityStarter.start(context, CoinFlipActivity.class);
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.act_coin_flip;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FStatusBarUtil.setTransparentForImageView(this, null);
        templateManager = WheelTemplateManager.getInstance(this);
    }

    @Override
    public void initData() {
        showSound(templateManager.isCoinSoundEnabled());
        coinView.setResultListener(isHeads -> tvResult.setText(isHeads ? "正面" : "反面"));
    }

    /**
     * Keeps the coin's sound and the icon in step: off dims the icon to 30% opacity, on shows it
     * at full opacity.
     */
    private void showSound(boolean enabled) {
        coinView.setSoundEnabled(enabled);
        ivSound.setAlpha(enabled ? 1f : 0.3f);
    }

    @OnClick({R.id.iv_coin_back, R.id.tv_coin_flip, R.id.iv_coin_sound})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_coin_back:
                finish();
                break;
            case R.id.tv_coin_flip:
                // A flip already running ignores the tap, so the shown result is never cleared
                // mid-flip.
                if (coinView.isFlipping()) return;
                tvResult.setText("");
                coinView.flip();
                break;
            case R.id.iv_coin_sound:
                // Reads the stored value rather than the icon's look, so the toggle always starts
                // from what was saved.
                boolean enabled = !templateManager.isCoinSoundEnabled();
                templateManager.setCoinSoundEnabled(enabled);
                showSound(enabled);
                break;
        }
    }

    @Override
    public presenter.Presenter createPresenter() {
        return null;
    }

    @Override
    public iview.IView getIView() {
        return null;
    }
}
