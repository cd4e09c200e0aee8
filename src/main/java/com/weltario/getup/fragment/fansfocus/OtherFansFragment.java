/*
 * Shows another user's fans as a paged, pull-to-refresh list that opens a profile when a row is
 * tapped. The fragment reads userId from its arguments in initData, wires the refresh and
 * load-more listeners and builds a MineFansRvAdapter subclass once over stepTeams. lazyLoad starts
 * the first load when the base fragment reports the view ready and visible. Each fetch through
 * getStepTeamNoAuditMemberList asks getOtherFansList for page pageNum of that user, clears
 * stepTeams only on page 1, appends the results and advances pageNum only after a full page.
 */
package com.weltario.getup.fragment.fansfocus;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.fragment.AbsTemplateTitleBarFragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltario.getup.R;
import com.weltario.getup.activity.user.UserInfoActivity;
import com.weltario.getup.adapter.focusfans.MineFansRvAdapter;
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

public class OtherFansFragment extends AbsTemplateTitleBarFragment {
    @BindView(R.id.srl_view)
    public SmartRefreshLayout mSrlView;
    @BindView(R.id.rv_team)
    public RecyclerView rvTeam;
    @BindView(R.id.rl_no)
    public RelativeLayout rlNo;
    private MineFansRvAdapter stepTeamPeopleAuditRvAdapter;

    /**
     * The user whose fans are listed. It is set once in initData and sent with every page request.
     */
    private long userId;

    private final List<UserFocusRecord> stepTeams = new ArrayList<>();
    private final int pageSize = 10;
    /**
     * 1-based page to request next. It is reset by reloadData and raised only when a page returns
     * exactly pageSize rows.
     */
    private int pageNum = 1;

    private void reloadData() {
        // Page 1 makes the fetch callback clear stepTeams before it appends, so a refresh replaces
        // the rows.
        pageNum = 1;
        getStepTeamNoAuditMemberList();
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        RxBus.get().register(this);
        // The fragment must be created with an arguments Bundle. A missing "userId" key reads as 0
        // through Bundle.getLong.
        userId = getArguments().getLong("userId");
        mSrlView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh turns load-more back on after an earlier short or empty page switched it
                // off.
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

        // The null check keeps a single adapter and listener if initData runs again on this
        // instance.
        if (stepTeamPeopleAuditRvAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            rvTeam.setLayoutManager(linearLayoutManager);
            stepTeamPeopleAuditRvAdapter = new MineFansRvAdapter(mContext) {
                @Override
                public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                    // Calling super first means the hide on the next line is applied last,
                    // whatever visibility the base binding set.
                    super.onBindViewHolder(holder, position);
                    // Another user's fans are not this user's to remove: no button on the row.
                    holder.tvRefused.setVisibility(View.GONE);
                }
            };
            stepTeamPeopleAuditRvAdapter.setOnItemClickListener(new MineFansRvAdapter.OnItemClickListener<UserFocusRecord>() {
                @Override
                public void onToDetail(UserFocusRecord stepTeamPeople, int position) {
                    // Opens the profile of the record's fromUserId.
                    UserInfoActivity.startActivity(mContext, String.valueOf(stepTeamPeople.fromUserId));
                }

                @Override
                public void onToDelete(UserFocusRecord stepTeamPeople, int position) {
                }
            });
            rvTeam.setAdapter(stepTeamPeopleAuditRvAdapter);
            stepTeamPeopleAuditRvAdapter.setChangedData(stepTeams);
        }
    }

    @Override
    public void lazyLoad() {
        // Loads only when the base flags show the view initialised and visible and not yet loaded.
        if (isInit && isVisible && !isLoad && !isLoad) {
            reloadData();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    private void getStepTeamNoAuditMemberList() {
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getOtherFansList(Long.valueOf(userId), pageNum, pageSize).subscribe(new Consumer<ArrayList<UserFocusRecord>>() {
            @Override
            public void accept(ArrayList<UserFocusRecord> stepCompanyCodeList) throws Exception {
                hideLoadDialog();
                // Both indicators are finished on every response, since refresh and load-more
                // share this callback.
                mSrlView.finishRefresh();
                mSrlView.finishLoadMore();
                // Old rows are cleared only once the response is in, so they stay visible during a
                // reload.
                if (pageNum == 1) {
                    stepTeams.clear();
                }
                // A null or empty page stops load-more. The empty view shows only when no earlier
                // rows exist.
                if (stepCompanyCodeList == null || stepCompanyCodeList.size() == 0) {
                    rlNo.setVisibility(stepTeams.size() <= 0 ? View.VISIBLE : View.GONE);
                    mSrlView.setEnableLoadMore(false);
                    stepTeamPeopleAuditRvAdapter.setChangedData(stepTeams);
                    return;
                }
                // With pageSize 10, 25 fans arrive as 10, 10 and 5. pageNum goes to 2 and then 3,
                // and the 5-row page turns off load-more.
                if (stepCompanyCodeList.size() == pageSize) {
                    pageNum++;
                } else {
                    mSrlView.setEnableLoadMore(false);
                }
                stepTeams.addAll(stepCompanyCodeList);
                stepTeamPeopleAuditRvAdapter.setChangedData(stepTeams);
                rlNo.setVisibility(stepTeams.size() <= 0 ? View.VISIBLE : View.GONE);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Failures keep stepTeams and pageNum, so the next load-more repeats the same
                // page.
                hideLoadDialog();
                mSrlView.finishRefresh();
                mSrlView.finishLoadMore();
                if (throwable instanceof ESRetrofitUtil.APIException) {
                    CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                } else {
                    CustomerToast.showToast(mContext, throwable.getMessage(), false);
                }
            }
        }));
    }

    @OnClick({})
    public void onViewClicked(View v) {
        switch (v.getId()) {
        }
    }


    private void loadData() {
        getStepTeamNoAuditMemberList();
    }

    @Override
    public int getChildViewLayoutRes() {
        return R.layout.fragment_ry;
    }

    @Override
    public IView getIView() {
        return null;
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
    public void onResume() {
        super.onResume();
    }
}
