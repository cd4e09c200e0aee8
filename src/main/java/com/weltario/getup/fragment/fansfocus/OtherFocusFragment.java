/*
 * Shows, for the user whose id arrives in the "userId" argument, the UserFocusRecord list fetched
 * from getOtherFocusList, ten records per page. initData wires pull-to-refresh to reloadData and
 * load-more to loadData, builds the adapter once over the shared stepTeams list, and registers
 * with RxBus. lazyLoad starts the first fetch. Every path ends in getStepTeamNoAuditMemberList,
 * whose callback replaces or appends stepTeams, advances pageNum and switches load-more on or off.
 * Tapping a row opens UserInfoActivity for that record's toUserId.
 */
package com.weltario.getup.fragment.fansfocus;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.fragment.AbsTemplateTitleBarFragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltario.getup.R;
import com.weltario.getup.activity.user.UserInfoActivity;
import com.weltario.getup.adapter.focusfans.OtherFocusRvAdapter;
import com.weltario.getup.entity.UserFocusRecord;
import com.weltario.getup.net.ESRetrofitUtil;
import com.weltario.getup.net.EnpcryptionRetrofitWrapper;
import com.weltario.getup.widget.view.CustomerToast;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import com.hwangjr.rxbus.RxBus;

import presenter.Presenter;

import iview.IView;

public class OtherFocusFragment extends AbsTemplateTitleBarFragment {
    @BindView(R.id.mSrlView)
    public SmartRefreshLayout mSrlView;
    @BindView(R.id.rvTeam)
    public RecyclerView rvTeam;
    @BindView(R.id.rlNo)
    public RelativeLayout rlNo;

    @Override
    public int getChildViewLayoutRes() {
        return R.layout.other_focus_layout;
    }

    @Override
    public Presenter createPresenter() {
        // No presenter or view contract: the fragment asks EnpcryptionRetrofitWrapper for data
        // directly.
        return null;
    }

    @Override
    public IView getIView() {
        return null;
    }

    /**
     * The adapter shows this list, which is changed in place and passed back through
     * setChangedData after every change.
     */
    private final List<UserFocusRecord> stepTeams = new ArrayList<>();
    private OtherFocusRvAdapter stepTeamPeopleAuditRvAdapter;
    private long userId;
    private final int pageSize = 10;
    /**
     * The next page to request, starting at 1. It advances only after a full page of 10 arrives.
     */
    private int pageNum = 1;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        RxBus.get().register(this);
        // Requires an arguments bundle, and Bundle.getLong yields 0 when "userId" is absent.
        userId = getArguments().getLong("userId");
        mSrlView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Turns load-more back on, because the response handler switches it off once a
                // short or empty page marks the end.
                mSrlView.setEnableLoadMore(true);
                reloadData();
            }
        });
        mSrlView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
        // Builds the layout manager and adapter only the first time initData runs.
        if (stepTeamPeopleAuditRvAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            rvTeam.setLayoutManager(linearLayoutManager);
            stepTeamPeopleAuditRvAdapter = new OtherFocusRvAdapter(mContext);
            stepTeamPeopleAuditRvAdapter.setOnItemClickListener(new OtherFocusRvAdapter.OnItemClickListener<UserFocusRecord>() {
                @Override
                public void onToDetail(UserFocusRecord data, int position) {
                    // Opens the followed user, data.toUserId, passed as a string.
                    UserInfoActivity.startActivity(mContext, String.valueOf(data.toUserId));
                }

            });
            rvTeam.setAdapter(stepTeamPeopleAuditRvAdapter);
            stepTeamPeopleAuditRvAdapter.setChangedData(stepTeams);
        }
    }
    @OnClick({})
    public void onViewClicked(View view) {
        view.getId();
    }
    @Override
    public void lazyLoad() {
        // Fetches page 1 only when the view is initialised and visible and nothing has loaded yet.
        // The three flags are inherited, not declared here.
        if (isInit && isVisible) {
            if(!isLoad){
                if(!isLoad){
                    reloadData();
                }
            }
        }
    }
    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the RxBus register call in initData.
        RxBus.get().unregister(this);
    }

    private void reloadData() {
        // Setting pageNum back to 1 makes the response handler clear stepTeams, so a refresh
        // replaces the list instead of appending to it.
        pageNum = 1;
        getStepTeamNoAuditMemberList();
    }
    private void getStepTeamNoAuditMemberList() {
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getOtherFocusList(userId, pageNum, 10)
                .subscribe(new Consumer<ArrayList<UserFocusRecord>>() {
                               @Override
                               public void accept(ArrayList<UserFocusRecord> resultData) throws Exception {
                                   hideLoadDialog();
                                   mSrlView.finishRefresh();
                                   mSrlView.finishLoadMore();
                                   // Only a page-1 response replaces the list; later pages append.
                                   if (pageNum == 1) {
                                       stepTeams.clear();
                                   }
                                   // A null or empty page ends paging. The empty-state view
                                   // appears only if nothing was loaded earlier, and the adapter
                                   // still gets the list, so a cleared list is drawn.
                                   if(resultData == null || resultData.size() == 0){
                                       rlNo.setVisibility(stepTeams.size() > 0 ? View.GONE : View.VISIBLE);
                                       mSrlView.setEnableLoadMore(false);
                                       stepTeamPeopleAuditRvAdapter.setChangedData(stepTeams);
                                       return;
                                   }
                                   // Example: page 1 returns 10 records, so pageNum becomes 2. A
                                   // load-more that then returns 4 gives 14 records, leaves
                                   // pageNum at 2 and disables load-more.
                                   if (resultData.size() == 10) {
                                       pageNum++;
                                   } else {
                                       mSrlView.setEnableLoadMore(false);
                                   }
                                   stepTeams.addAll(resultData);
                                   stepTeamPeopleAuditRvAdapter.setChangedData(stepTeams);
                                   rlNo.setVisibility(stepTeams.size() > 0 ? View.GONE : View.VISIBLE);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Stops both spinners. pageNum is left unchanged, so the next
                                // load-more asks for the same page again.
                                hideLoadDialog();
                                mSrlView.finishRefresh();
                                mSrlView.finishLoadMore();
                                // API exceptions carry their own message field; any other failure
                                // shows the throwable's message.
                                if (throwable instanceof ESRetrofitUtil.APIException) {
                                    CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                                } else {
                                    CustomerToast.showToast(mContext, throwable.getMessage(), false);
                                }
                            }
                        }));
    }
    private void loadData() {
        // Requests the current pageNum without resetting it, so results append to stepTeams.
        getStepTeamNoAuditMemberList();

    }
}
