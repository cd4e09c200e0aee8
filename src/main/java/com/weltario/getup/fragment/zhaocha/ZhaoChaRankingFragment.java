/*
 * Shows a paged ranking list in a RecyclerView inside a SmartRefreshLayout, and swaps in an
 * empty-state layout when the list holds no items. Pull-to-refresh resets pageNum to 1 and reloads
 * through refreshRankingData, getTodayStepRank and loadLoginRank; load-more requests the current
 * pageNum through doLoadMore. Each success handler appends the page to questionRankingItems, marks
 * items whose user appears in todayLikeItems as liked, advances pageNum only after a full page and
 * hands the list to the adapter. A logged-in load also refreshes todayLikeItems. Tapping like
 * sends a request and updates counts locally, and lazyLoad starts the layout's pull animation
 * once.
 */
package com.weltario.getup.fragment.zhaocha;

import android.animation.ValueAnimator;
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
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.weltario.getup.R;
import com.weltario.getup.adapter.zhaocha.QuestionRankingRvAdapter;
import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.entity.TodayLikeItem;
import com.weltario.getup.entity.UserInfo;
import com.weltario.getup.entity.zhaocha.QuestionRankingItem;
import com.weltario.getup.net.ESRetrofitUtil;
import com.weltario.getup.net.EnpcryptionRetrofitWrapper;
import com.weltario.getup.net.resp.ConstantBooleanResp;
import com.weltario.getup.utils.CommonBizUtils;
import com.weltario.getup.widget.view.CustomerToast;

import refreshanim.ScrollRunnable;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import com.hwangjr.rxbus.RxBus;

import presenter.Presenter;

import iview.IView;

public class ZhaoChaRankingFragment extends AbsTemplateTitleBarFragment {

    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_ranking)
    public RecyclerView rvRanking;
    @BindView(R.id.rl_no)
    public RelativeLayout rlNo;
    /**
     * Created in initData and always handed the same questionRankingItems instance, so it sees
     * each later change through setChangedData.
     */
    private QuestionRankingRvAdapter questionRankingRvAdapter;
    /**
     * Both are read from the fragment arguments and sent with every ranking request; type is also
     * passed to the adapter.
     */
    private String location;
    private String type;

    /**
     * Items of all pages loaded so far; cleared only when a page-1 response succeeds, so a failed
     * refresh keeps the old list.
     */
    private final List<QuestionRankingItem> questionRankingItems = new ArrayList<>();
    /**
     * The user's likes for today, refilled only by the logged-in load; the other load paths read
     * whatever it already holds.
     */
    private final List<TodayLikeItem> todayLikeItems = new ArrayList<>();
    /**
     * A response with exactly this many items is taken to mean another page may follow.
     */
    private final int pageSize = 10;
    /**
     * Next page to request: reset to 1 by doRefresh and incremented after each full page.
     */
    private int pageNum = 1;

    @Override
    public int getChildViewLayoutRes() {
        return R.layout.today_action_ranking_rank_layout;
    }

    /**
     * No presenter or view interface is used; the fragment makes its requests itself.
     */
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public IView getIView() {
        return null;
    }

    /**
     * Reads location and type from the arguments, which must be present; Bundle.getString gives
     * null for a missing key. Registers on RxBus here and unregisters in onDestroy.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        RxBus.get().register(this);
        location = getArguments().getString("location");
        type = getArguments().getString("type");
        mSmartRefreshLayout.refreshEnabled = true;
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doRefresh();
                // Runs right after doRefresh starts its asynchronous request, turning back on a
                // load-more that a short last page may have switched off; the response may switch
                // it off again.
                mSmartRefreshLayout.setEnableLoadMore(true);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                doLoadMore();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvRanking.setLayoutManager(linearLayoutManager);
        questionRankingRvAdapter = new QuestionRankingRvAdapter(mContext);
        questionRankingRvAdapter.setOnItemClickListener(new QuestionRankingRvAdapter.OnItemClickListener<QuestionRankingItem>() {
            @Override
            public void onClickLike(QuestionRankingItem bean, int position) {
                // Liking does nothing unless CommonBizUtils.isLogin reports a logged-in user.
                if (!CommonBizUtils.isLogin(mContext)) return;
                doLikeOrCancel(bean);
            }
        });
        rvRanking.setAdapter(questionRankingRvAdapter);
        // Attaches the still empty list; it fills once the first load answers.
        questionRankingRvAdapter.setChangedData(type, questionRankingItems);

    }

    /**
     * Sends the like request for bean's user and, on success, updates local state instead of
     * reloading the list. Returns at once when bean is already marked liked.
     */
    private void doLikeOrCancel(QuestionRankingItem bean) {
        if (bean.isLike == 1) return;
        showLoadDialog();
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().doTodayStepRankLikeOrCancel(String.valueOf(bean.userId)).subscribe(new Consumer<ConstantBooleanResp>() {
            @Override
            public void accept(ConstantBooleanResp constantBooleanResp) throws Exception {
                hideLoadDialog();
                UserInfo userInfo = UserDataCacheManager.getInstance().getUserInfo();
                // If the liked user is the logged-in user, that user's cached todayLikeCount goes
                // up by one and is saved.
                if (userInfo != null && userInfo.id == bean.userId) {
                    userInfo.todayLikeCount++;
                    UserDataCacheManager.getInstance().saveUserInfo(userInfo);
                }

                // Flips every list item with bean's userId, not only bean itself: isLike 0 with
                // likeCount 5 becomes isLike 1 with likeCount 6, and an item at isLike 1 goes back
                // the other way.
                for (int i = 0; i < questionRankingItems.size(); i++) {
                    QuestionRankingItem item = questionRankingItems.get(i);
                    if (bean.userId == item.userId) {
                        if (item.isLike == 1) {
                            item.isLike = 0;
                            item.likeCount = item.likeCount - 1;
                        } else {
                            item.isLike = 1;
                            item.likeCount = item.likeCount + 1;
                        }
                        questionRankingItems.set(i, item);
                    }
                }
                questionRankingRvAdapter.setChangedData(type, questionRankingItems);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The loading dialog is hidden on both outcomes; API errors show their own message
                // field, and other errors show their getMessage text.
                hideLoadDialog();
                if (throwable instanceof ESRetrofitUtil.APIException) {
                    CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                } else {
                    CustomerToast.showToast(mContext, throwable.getMessage(), false);
                }
            }
        }));
    }

    /**
     * pageNum must be 1 before the request so the response handler clears the old list instead of
     * appending to it.
     */
    private void doRefresh() {
        pageNum = 1;
        refreshRankingData();
    }

    /**
     * Fetches the page at pageNum without refreshing todayLikeItems, so liked marks come from the
     * last logged-in load.
     */
    private void doLoadMore() {
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getQuestionRankingListByType(String.valueOf(pageNum), String.valueOf(pageSize), location, type).subscribe(new Consumer<ArrayList<QuestionRankingItem>>() {
            @Override
            public void accept(ArrayList<QuestionRankingItem> dataList) throws Exception {
                // Ends whichever of the refresh and load-more animations is running, after 50 ms.
                mSmartRefreshLayout.finishRefresh(50);
                mSmartRefreshLayout.finishLoadMore(50);

                if (pageNum == 1) {
                    questionRankingItems.clear();
                }
                // Example with pageSize 10: a response of 10 items moves pageNum from 2 to 3 and
                // keeps load-more on, while 7 items leave pageNum at 2 and switch load-more off.
                if (dataList.size() == pageSize) {
                    pageNum++;
                    mSmartRefreshLayout.setEnableLoadMore(true);
                } else {
                    mSmartRefreshLayout.setEnableLoadMore(false);
                }

                // Each new item is checked against every today-like entry, and a match sets isLike
                // to 1; items without a match keep the isLike the server sent.
                for (int i = 0; dataList.size() > i; i++) {
                    QuestionRankingItem questionRankingItem = dataList.get(i);
                    for (TodayLikeItem todayLikeItem : todayLikeItems) {
                        if (todayLikeItem.targetId == questionRankingItem.userId) {
                            questionRankingItem.isLike = 1;
                            break;
                        }
                    }
                    questionRankingItems.add(questionRankingItem);
                }

                questionRankingRvAdapter.setChangedData(type, questionRankingItems);
                // The empty-state layout and the list are shown alternately according to the
                // accumulated item count.
                rlNo.setVisibility(questionRankingItems.size() > 0 ? View.GONE : View.VISIBLE);
                rvRanking.setVisibility(questionRankingItems.size() > 0 ? View.VISIBLE : View.GONE);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failure only stops the animations; pageNum and the list stay as they were, so
                // the next attempt asks for the same page.
                mSmartRefreshLayout.finishRefresh(50);
                mSmartRefreshLayout.finishLoadMore(50);
            }
        }));

    }

    /**
     * Only forwards to loadLoginRank.
     */
    private void getTodayStepRank() {
        loadLoginRank();
    }

    /**
     * 加载排行榜，已登录时同时获取今日点赞列表
     */
    private void loadLoginRank() {
        // The login check here uses UserDataCacheManager, not CommonBizUtils as the like tap does.
        if (UserDataCacheManager.getInstance().isLogin()) {
            // zip waits for both the today-like list and the ranking page and emits one combined
            // result; a failure of either goes to the error consumer, leaving todayLikeItems
            // unchanged.
            mSubscriptions.add(Observable.zip(EnpcryptionRetrofitWrapper.getInstance().getMineTodayLikeList(),
                    EnpcryptionRetrofitWrapper.getInstance().getQuestionRankingListByType(String.valueOf(pageNum), String.valueOf(pageSize), location, type), new BiFunction<ArrayList<TodayLikeItem>, ArrayList<QuestionRankingItem>, ArrayList<QuestionRankingItem>>() {
                @Override
                public ArrayList<QuestionRankingItem> apply(ArrayList<TodayLikeItem> todayLikeItems1, ArrayList<QuestionRankingItem> questionRankingItems) throws Exception {
                    // The combiner stores the like list before the consumer marks items; its
                    // parameter questionRankingItems is the fetched page and hides the field of
                    // that name.
                    todayLikeItems.clear();
                    todayLikeItems.addAll(todayLikeItems1);
                    return questionRankingItems;
                }
            }).subscribe(new Consumer<ArrayList<QuestionRankingItem>>() {
                @Override
                public void accept(ArrayList<QuestionRankingItem> dataList) throws Exception {
                    mSmartRefreshLayout.finishRefresh(50);
                    mSmartRefreshLayout.finishLoadMore(50);

                    if (pageNum == 1) {
                        questionRankingItems.clear();
                    }
                    if (dataList.size() == pageSize) {
                        pageNum++;
                        mSmartRefreshLayout.setEnableLoadMore(true);
                    } else {
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    }

                    for (int i = 0; dataList.size() > i; i++) {
                        QuestionRankingItem questionRankingItem = dataList.get(i);
                        for (TodayLikeItem todayLikeItem : todayLikeItems) {
                            if (todayLikeItem.targetId == questionRankingItem.userId) {
                                questionRankingItem.isLike = 1;
                                break;
                            }
                        }
                        questionRankingItems.add(questionRankingItem);
                    }

                    questionRankingRvAdapter.setChangedData(type, questionRankingItems);
                    rlNo.setVisibility(questionRankingItems.size() > 0 ? View.GONE : View.VISIBLE);
                    rvRanking.setVisibility(questionRankingItems.size() > 0 ? View.VISIBLE : View.GONE);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    mSmartRefreshLayout.finishRefresh(50);
                    mSmartRefreshLayout.finishLoadMore(50);
                }
            }));
        } else {
            // When logged out, only the page is fetched; todayLikeItems keeps what an earlier
            // logged-in load stored, or stays empty.
            mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getQuestionRankingListByType(String.valueOf(pageNum), String.valueOf(pageSize), location, type).subscribe(new Consumer<ArrayList<QuestionRankingItem>>() {
                @Override
                public void accept(ArrayList<QuestionRankingItem> dataList) throws Exception {
                    mSmartRefreshLayout.finishRefresh(50);
                    mSmartRefreshLayout.finishLoadMore(50);

                    if (pageNum == 1) {
                        questionRankingItems.clear();
                    }
                    if (dataList.size() == pageSize) {
                        pageNum++;
                        mSmartRefreshLayout.setEnableLoadMore(true);
                    } else {
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    }

                    for (int i = 0; dataList.size() > i; i++) {
                        QuestionRankingItem questionRankingItem = dataList.get(i);
                        for (TodayLikeItem todayLikeItem : todayLikeItems) {
                            if (todayLikeItem.targetId == questionRankingItem.userId) {
                                questionRankingItem.isLike = 1;
                                break;
                            }
                        }
                        questionRankingItems.add(questionRankingItem);
                    }

                    questionRankingRvAdapter.setChangedData(type, questionRankingItems);
                    rlNo.setVisibility(questionRankingItems.size() > 0 ? View.GONE : View.VISIBLE);
                    rvRanking.setVisibility(questionRankingItems.size() > 0 ? View.VISIBLE : View.GONE);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    mSmartRefreshLayout.finishRefresh(50);
                    mSmartRefreshLayout.finishLoadMore(50);
                }
            }));
        }

    }

    /**
     * Returns until the fragment is initialized and visible, and returns on every later call once
     * isLoad has been set.
     */
    @Override
    public void lazyLoad() {
        if (!isInit || !isVisible) {
            return;
        }
        if (isLoad) {
            return;
        }
        if (isLoad) {
            return;
        }
        isLoad = true;
        // 自动刷新：布局尚未关联 Handler 时延迟 400ms 启动
        int delayed = mSmartRefreshLayout.handler == null ? 400 : 0;
        int duration = mSmartRefreshLayout.autoPullDuration;
        int headerHeight = mSmartRefreshLayout.headerHeight;
        // For a nonzero headerHeight this reduces to maxPullRate / 2 + 0.5, so 2.5 gives 1.75; a
        // zero height gives 0, and the divisor guard avoids dividing by zero.
        float dragRate = (mSmartRefreshLayout.maxPullRate / 2.0F + 0.5F) * headerHeight * 1.0F / (headerHeight != 0 ? headerHeight : 1);
        // Starts only when the layout is idle and mayPull allows a refresh pull.
        if (mSmartRefreshLayout.state == RefreshState.None && mSmartRefreshLayout.mayPull(mSmartRefreshLayout.refreshEnabled)) {
            // A running pull animation is cancelled so the new scroll does not compete with it.
            ValueAnimator animator = mSmartRefreshLayout.pullAnimator;
            if (animator != null) {
                animator.cancel();
            }
            ScrollRunnable scrollRunnable = new ScrollRunnable(mSmartRefreshLayout, dragRate, duration);
            if (delayed > 0) {
                mSmartRefreshLayout.pullAnimator = new ValueAnimator();
                mSmartRefreshLayout.postDelayed(scrollRunnable, delayed);
            } else {
                scrollRunnable.run();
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

    /**
     * Pairs with the RxBus registration in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * Bound to no view ids and with an empty switch, so it has no effect.
     */
    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * Called by doRefresh after pageNum is reset; passes on to getTodayStepRank.
     */
    private void refreshRankingData() {
        getTodayStepRank();
    }
}
