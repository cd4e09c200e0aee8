/*
 * Shows the user's cached messages in a vertical list, or an empty-state layout when the cache
 * holds none. getChildContentLayoutRes supplies the layout, initTitleBar adjusts the shared title
 * bar, and initView relies on the ButterKnife-bound fields already being set. Messages are read
 * once from UserDataCacheManager into messageItems and handed to MessageRvAdapter. The
 * pull-to-refresh gesture does not reload anything; it only closes its indicator after half a
 * second. No presenter or view interface is used, so both factory methods return null.
 */
package com.weltario.getup.activity.message;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.ActivityStarter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltario.getup.R;
import com.weltario.getup.adapter.MessageRvAdapter;
import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.entity.MessageItem;
import com.weltario.getup.utils.FStatusBarUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import presenter.Presenter;

import iview.IView;

import titlebar.CommonTitleBarHelper;

public class MessageActivity extends AbsTemplateActivity {

    private CommonTitleBarHelper mCommonTitleBarHelp;

    @BindView(R.id.rsl_route)
    public SmartRefreshLayout rslRoute;
    @BindView(R.id.rv_route)
    public RecyclerView rvRoute;
    @BindView(R.id.ll_no_message)
    public LinearLayout llNoMessage;

    private List<MessageItem> messageItems = new ArrayList<>();
    private MessageRvAdapter messageRvAdapter;
    private int resource = 0;

    public static void startActivity(Context context) {
        ActivityStarter.start(context, MessageActivity.class);
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_message;
    }

    @Override
    public void initTitleBar() {
        // The cast is made only when the base class's helper really is a CommonTitleBarHelper;
        // otherwise mCommonTitleBarHelp stays null and every title-bar change below is skipped.
        if (mAbsTitleBarHelp instanceof CommonTitleBarHelper) {
            mCommonTitleBarHelp = (CommonTitleBarHelper) mAbsTitleBarHelp;
        }
        if (mCommonTitleBarHelp != null) {
            mCommonTitleBarHelp.hideRightView();
            mCommonTitleBarHelp.setTitle("");
            mCommonTitleBarHelp.hideBottomLine();
            // The left title-bar button closes this screen.
            mCommonTitleBarHelp.setOnLeftClickListener(new CommonTitleBarHelper.OnLeftClickListener() {
                @Override
                public void onLeftClick(View v) {
                    MessageActivity.this.finish();
                }
            });
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FStatusBarUtil.setTransparentForImageView(this, null);

        rslRoute.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // No data is fetched on refresh. The indicator is dismissed 500 ms later, and
                // posting through rslRoute runs finishRefresh on the UI thread.
                rslRoute.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rslRoute.finishRefresh();
                    }
                }, 500);
            }
        });
        // Items run top to bottom, because the orientation is VERTICAL and reverseLayout is false.
        LinearLayoutManager layoutManagers = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvRoute.setLayoutManager(layoutManagers);
        messageRvAdapter = new MessageRvAdapter(mContext);
        rvRoute.setAdapter(messageRvAdapter);

        // addAll appends to whatever messageItems already holds, so the list reflects the cache as
        // it was when initView ran.
        messageItems.addAll(UserDataCacheManager.getInstance().getMessages());
        // With an empty cache (size 0) the list is hidden and llNoMessage is shown; with, say, 3
        // items the list is shown and the empty view hidden.
        if (messageItems.size() < 1) {
            rvRoute.setVisibility(View.GONE);
            llNoMessage.setVisibility(View.VISIBLE);
        } else {
            rvRoute.setVisibility(View.VISIBLE);
            llNoMessage.setVisibility(View.GONE);
        }
        // The adapter is given the list in both branches, including when it is empty.
        messageRvAdapter.setChangedData(messageItems);
    }

    @Override
    public void initData() {

    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    /**
     * Back finishes the activity directly instead of calling super.onBackPressed.
     */
    @Override
    public void onBackPressed() {
        finish();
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
    public void onDestroy() {
        super.onDestroy();

    }
}
