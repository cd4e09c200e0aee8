/*
 * A popup that shows the medal for medalId, next to an ad. onCreate binds the views, starts a
 * request for the medal details and loads the ad; the success handler then fills in the title and
 * the image. The get button and the back key share one path guarded by isClick, so onGet fires at
 * most once before the popup dismisses. Each request's Disposable goes into mSubscriptions, and
 * onDismiss disposes any still active and empties the list, so results are dropped after
 * dismissal.
 */
package com.weltario.getup.widget.dialog;

import android.content.Context;
import strings.StringBufferFactory;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import imageloader.ImageLoader;
import imageloader.ImageRequestBuilder;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltario.getup.R;
import com.weltario.getup.entity.medal.MedalItem;
import com.weltario.getup.net.ESRetrofitUtil;
import com.weltario.getup.net.EnpcryptionRetrofitWrapper;
import com.weltario.getup.utils.ADCallBackUtils;
import com.weltario.getup.widget.view.CustomerToast;

import com.lxj.xpopup.core.CenterPopupView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class GetUpMedalDialogView extends CenterPopupView {
    public static final String TAG = "NMedalDialogView";
    @BindView(R.id.tv_medal_title)
    public TextView tvTitle;
    @BindView(R.id.tv_get)
    public TextView tvGet;
    @BindView(R.id.iv_medal_img)
    public ImageView ivImg;
    @BindView(R.id.fl_medal_ad)
    public FrameLayout flAd;

    private final Context mContext;
    private final String medalId;

    private final String routeId;

    private final Long coins = 0l;
    /**
     * Holds the subscriptions of both requests this dialog starts; onDismiss disposes them and
     * clears the list.
     */
    public ArrayList<Disposable> mSubscriptions = new ArrayList<>();
    /**
     * Set by the first get click or back press, so the listener and dismiss run once per dialog.
     */
    private boolean isClick = false;

    private ClickListener onClickListener;
    private MedalItem medalItem;


    public interface ClickListener {
        void onGet();
    }

    public GetUpMedalDialogView(@NonNull Context context, String medalId, String routeId) {
        super(context);
        this.mContext = context;
        this.medalId = medalId;
        this.routeId = routeId;
    }


    @OnClick(R.id.tv_get)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get:
                // Guard shared with onKeyDown: once either path has run, this returns without
                // calling the listener again.
                if (isClick) return;
                isClick = true;
                if (onClickListener != null)
                    onClickListener.onGet();
                // Here the listener runs before dismiss, the reverse of the order used by the
                // other dialogs in this package.
                dismiss();
                break;
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        popupInfo.g = false;
        popupInfo.dismissOnBackPressed = false;
        popupInfo.dismissOnTouchOutside = false;
        ButterKnife.bind(this);
        // The request runs alongside the ad load. Its result arrives later in the success
        // consumer, which writes to the views bound just above.
        getMedalInfo();
        ADCallBackUtils.showInfoCSJAD(mContext, flAd, false, true);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (mSubscriptions != null) {
            // Only subscriptions not yet disposed are disposed. Clearing the list means a dialog
            // shown again starts with none.
            for (Disposable sub : mSubscriptions) {
                if (sub != null && !sub.isDisposed()) {
                    sub.dispose();
                }
            }
            mSubscriptions.clear();
        }
    }

    //监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键的处理
            // After the first press the key is reported as unhandled rather than consumed.
            if (isClick) return false;
            isClick = true;
            if (onClickListener != null)
                onClickListener.onGet();
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Follow-up request for medalId, started only from getMedalInfo's success handler. Its
     * subscription joins mSubscriptions, so onDismiss disposes it too.
     */
    private void getGetUpClockMedal() {
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance()
                .getGetUpClockMedal(medalId)
                .subscribe(new Consumer<MedalItem>() {
                               @Override
                               public void accept(MedalItem medalItem) throws Exception {

                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // An API error shows its own message field; any other throwable
                                // shows getMessage().
                                if (throwable instanceof ESRetrofitUtil.APIException) {
                                    CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                                } else {
                                    CustomerToast.showToast(mContext, throwable.getMessage(), false);
                                }
                            }
                        }));
    }

    private void getMedalInfo() {
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance()
                .getMedalInfoById(medalId)
                .subscribe(new Consumer<MedalItem>() {
                               @Override
                               public void accept(MedalItem medalItem) throws Exception {
                                   GetUpMedalDialogView.this.medalItem = medalItem;
                                   // The title wraps the received medalName between a fixed prefix
                                   // and suffix. For example, the name 早起 gives 获得早起勋章.
                                   tvTitle.setText(StringBufferFactory.create("获得").append(GetUpMedalDialogView.this.medalItem.medalName).append("勋章").toString());
                                   // A non-empty picture URL is loaded with the default medal
                                   // drawable as both placeholder and error image. A null or empty
                                   // URL sets that drawable directly.
                                   if (!TextUtils.isEmpty(medalItem.medalPicUrl)) {
                                       ImageRequestBuilder builder = ImageLoader.load(ImageLoader.getInstance(), medalItem.medalPicUrl);
                                       builder.placeholderResId = R.drawable.svg_medal_default;
                                       builder.errorResId = R.drawable.svg_medal_default;
                                       builder.into(ivImg);
                                   } else {
                                       ivImg.setImageResource(R.drawable.svg_medal_default);
                                   }
                                   if (GetUpMedalDialogView.this.medalItem!=null&& GetUpMedalDialogView.this.medalItem.medalType == 12) {//完成起床打卡
                                       getGetUpClockMedal();
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (throwable instanceof ESRetrofitUtil.APIException) {
                                    CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                                } else {
                                    CustomerToast.showToast(mContext, throwable.getMessage(), false);
                                }
                            }
                        }));
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_medal_layout;
    }


    /**
     * This overloads, not overrides, View's setOnClickListener, because it takes the dialog's own
     * ClickListener type.
     */
    public void setOnClickListener(ClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
