/*
 * Lets the user edit their nickname. On every resume the cached user info is loaded into fields
 * and the text box. The title bar's right "save" text reads the box into name and sends the avatar
 * path, the name and the notice flag to the server. On success the cache is updated, the returned
 * info is posted on RxBus, and the screen closes. On failure a toast shows the error. A clear icon
 * is visible only while the box holds text.
 */
package com.weltario.getup.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;

import com.weltario.getup.R;
import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.entity.UserInfo;
import com.weltario.getup.net.ESRetrofitUtil;
import com.weltario.getup.net.EnpcryptionRetrofitWrapper;
import com.weltario.getup.utils.FStatusBarUtil;
import com.weltario.getup.widget.view.CustomerToast;

import io.reactivex.functions.Consumer;

import com.hwangjr.rxbus.RxBus;

import presenter.Presenter;
import iview.IView;
import titlebar.CommonTitleBarHelper;

public class UpdateNameActivity extends AbsTemplateActivity {

    private CommonTitleBarHelper mCommonTitleBarHelp;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.iv_clear)
    public ImageView ivClear;

    /**
     * Together with filePath and noticeFlg, this holds cached user fields. The avatar path and
     * flag are sent back unchanged alongside the edited name.
     */
    private String name;

    private String filePath;

    private boolean noticeFlg;

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_update_name;
    }

    @Override
    public void initTitleBar() {
        // The title bar is set up only when the base class supplies a CommonTitleBarHelper.
        // Otherwise no title bar actions exist.
        if (mAbsTitleBarHelp instanceof CommonTitleBarHelper) {
            mCommonTitleBarHelp = (CommonTitleBarHelper) mAbsTitleBarHelp;
        }
        if (mCommonTitleBarHelp != null) {
            mCommonTitleBarHelp.showTitleBar();
            mCommonTitleBarHelp.setTitle("修改昵称");
            mCommonTitleBarHelp.showLeftBack();
            mCommonTitleBarHelp.setOnLeftClickListener(new CommonTitleBarHelper.OnLeftClickListener() {
                @Override
                public void onLeftClick(View view) {
                    finish();
                }
            });
            // tvRight may be null, so each step that touches it checks first. Without it there is
            // no way to save.
            if (mCommonTitleBarHelp.tvRight != null) {
                mCommonTitleBarHelp.tvRight.setVisibility(View.VISIBLE);
            }
            if (mCommonTitleBarHelp.tvRight != null) {
                mCommonTitleBarHelp.tvRight.setText("保存");
                mCommonTitleBarHelp.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
            if (mCommonTitleBarHelp.tvRight != null) {
                mCommonTitleBarHelp.tvRight.setTextColor(ContextCompat.getColor(this, R.color.colorTheme));
            }
            CommonTitleBarHelper.OnRightClickListener onRightClickListener = new CommonTitleBarHelper.OnRightClickListener() {
                @Override
                public void onRightClick(View view) {
                    // Reads the text at click time with no trimming or validation.
                    name = etContent.getText().toString();
                    updateUserInfo();
                }
            };
            if (mCommonTitleBarHelp.tvRight != null) {
                mCommonTitleBarHelp.tvRight.setOnClickListener(view -> onRightClickListener.onRightClick(view));
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FStatusBarUtil.setTransparentForImageView(UpdateNameActivity.this, null);
        // 初始化输入框文本变化监听
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Also fires when showUserInfo sets the text, so the icon matches the loaded
                // nickname.
                ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public IView getIView() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so text typed before leaving and returning is replaced by the
        // cached nickname.
        showUserInfo();
    }

    @OnClick({R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // Clearing the text already hides the icon through the watcher. The explicit GONE
                // repeats that.
                etContent.setText("");
                ivClear.setVisibility(View.GONE);
                break;
        }
    }

    private void showUserInfo() {
        UserInfo mUserInfo = UserDataCacheManager.getInstance().getUserInfo();
        name = mUserInfo.nickname;
        noticeFlg = mUserInfo.noticeFlag;
        filePath = mUserInfo.avatarUrl;
        etContent.setText(name);
    }

    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, UpdateNameActivity.class);
        mContext.startActivity(intent);
    }

    private void updateUserInfo() {
        showLoadDialog();
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance()
                .updateCustomerInfo(filePath, name, Boolean.toString(noticeFlg))
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        hideLoadDialog();
                        // Stores the nickname under "NICKNAME" and saves the returned info before
                        // broadcasting it under "USER_DATA_UPDATE".
                        UserDataCacheManager.getInstance().setUserInfoListDes("NICKNAME", name);
                        UserDataCacheManager.getInstance().saveUserInfo(userInfo);
                        RxBus.get().post("USER_DATA_UPDATE", userInfo);
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        hideLoadDialog();
                        // An APIException carries the server text in its message field. Other
                        // errors use getMessage, which can be null.
                        if (t instanceof ESRetrofitUtil.APIException) {
                            CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) t).message, false);
                        } else {
                            CustomerToast.showToast(mContext, t.getMessage(), false);
                        }
                    }
                }));
    }
}
