/*
 * Shows the current user's fans as a paged, pull-to-refresh list and lets the user stop a follow
 * relation from a row. initData wires the refresh and load-more listeners and builds the adapter
 * once over the shared stepTeams list. lazyLoad starts the first load once the base fragment
 * reports the view ready and visible. Every fetch goes through getStepTeamNoAuditMemberList, which
 * requests page pageNum, clears stepTeams only when that page is 1, appends the results and
 * advances pageNum only after a full page. Requests are held in mSubscriptions, and a failure ends
 * both refresh animations and shows a toast.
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
import com.weltario.getup.net.resp.ConstantBooleanResp;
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

public class MineFansFragment extends AbsTemplateTitleBarFragment {
    @BindView(R.id.srl_view)
    public SmartRefreshLayout mSrlView;
    @BindView(R.id.rv_team)
    public RecyclerView rvTeam;
    @BindView(R.id.rl_no)
    public RelativeLayout rlNo;
    private MineFansRvAdapter stepTeamPeopleAuditRvAdapter;

    /**
     * Backing list handed to the adapter through setChangedData. The fetch callback changes it in
     * place, so it is final and is never swapped for a new list.
     */
    private final List<UserFocusRecord> stepTeams = new ArrayList<>();
    private final int pageSize = 10;
    /**
     * 1-based page to request next. reloadData resets it to 1, and the fetch callback raises it
     * only when a page comes back with exactly pageSize rows.
     */
    private int pageNum = 1;

    /**
     * Cancels the relation for the row's record id. On success the whole list is fetched again
     * from page 1 instead of removing the row locally.
     */
    private void deleteUser(Long id, Integer position) {
        showLoadDialog();
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().postCancelFocusUser(id)
                .subscribe(new Consumer<ConstantBooleanResp>() {
                    @Override
                    public void accept(ConstantBooleanResp resp) throws Exception {
                        hideLoadDialog();
                        reloadData();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoadDialog();
                        // APIException carries its own message field, which is shown in place of
                        // getMessage().
                        if (throwable instanceof ESRetrofitUtil.APIException) {
                            CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                        } else {
                            CustomerToast.showToast(mContext, throwable.getMessage(), false);
                        }
                    }
                }));
    }

    /**
     * Starting again at page 1 makes the fetch callback clear stepTeams before it appends, so a
     * reload replaces the rows instead of duplicating them.
     */
    private void reloadData() {
        pageNum = 1;
        getStepTeamNoAuditMemberList();
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        RxBus.get().register(this);
        mSrlView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh turns load-more back on, because an earlier short or empty
                // page switched it off.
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

        // The guard stops the layout manager, adapter and click listener from being built a second
        // time if initData runs again on the same instance.
        if (stepTeamPeopleAuditRvAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            rvTeam.setLayoutManager(linearLayoutManager);
            stepTeamPeopleAuditRvAdapter = new MineFansRvAdapter(mContext);
            stepTeamPeopleAuditRvAdapter.setOnItemClickListener(new MineFansRvAdapter.OnItemClickListener<UserFocusRecord>() {
                @Override
                public void onToDelete(UserFocusRecord stepTeamPeople, int position) {
                    deleteUser(stepTeamPeople.id, position);
                }

                @Override
                public void onToDetail(UserFocusRecord stepTeamPeople, int position) {
                    // Opens the profile of the record's fromUserId; the follow list opens toUserId
                    // instead.
                    UserInfoActivity.startActivity(mContext, String.valueOf(stepTeamPeople.fromUserId));
                }
            });
            rvTeam.setAdapter(stepTeamPeopleAuditRvAdapter);
            stepTeamPeopleAuditRvAdapter.setChangedData(stepTeams);
        }
    }

    @Override
    public void lazyLoad() {
        // Loads only when the base fragment's flags show the view is initialised and visible and
        // has not been loaded yet.
        if (isInit && isVisible && !isLoad && !isLoad) {
            reloadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the RxBus register in initData.
        RxBus.get().unregister(this);
    }

    private void getStepTeamNoAuditMemberList() {
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getMineFansList(pageNum, pageSize).subscribe(new Consumer<ArrayList<UserFocusRecord>>() {
            @Override
            public void accept(ArrayList<UserFocusRecord> stepCompanyCodeList) throws Exception {
                hideLoadDialog();
                // Both finish calls run whichever gesture started the fetch, so neither the
                // refresh indicator nor the load-more indicator is left spinning.
                mSrlView.finishRefresh();
                mSrlView.finishLoadMore();
                // Old rows are dropped only now that the response has arrived, so the list stays
                // on screen while a reload is in flight.
                if (pageNum == 1) {
                    stepTeams.clear();
                }
                // A null or empty page shows the empty view only if no rows were loaded before.
                // For example, an empty page 3 after 20 rows keeps those rows and only turns off
                // load-more.
                if (stepCompanyCodeList == null || stepCompanyCodeList.size() == 0) {
                    rlNo.setVisibility(stepTeams.size() <= 0 ? View.VISIBLE : View.GONE);
                    mSrlView.setEnableLoadMore(false);
                    stepTeamPeopleAuditRvAdapter.setChangedData(stepTeams);
                    return;
                }
                // With pageSize 10, 37 fans arrive as 10, 10, 10 and 7. pageNum goes to 2, 3 and
                // 4, then stays at 4 while the 7-row page turns off load-more.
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
                // A failure leaves stepTeams and pageNum unchanged, so the next load-more asks for
                // the same page again.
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
        // This layout must contain srl_view, rv_team and rl_no, because the view binding looks
        // them up by id.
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
