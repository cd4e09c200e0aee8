/*
 * Shows a paged list of quotations inside a pull-to-refresh layout and lets a logged-in user like,
 * note or share each one. activeItems backs the adapter. getList fills activeItems using pageNum:
 * refreshData resets pageNum to 1 first, and load-more asks for the current page. The first load
 * happens in lazyLoad, once the fragment is both initialised and visible. Each item action and the
 * "mine" entry checks login first, then sends a like or unlike request, opens note creation, or
 * shows a share popup. The RxBus registration made in initData is undone in onDestroy.
 */
package com.weltario.getup.fragment.quotation;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.fragment.AbsTemplateTitleBarFragment;

import com.lxj.xpopup.enums.PopupType;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltario.getup.R;
import com.weltario.getup.activity.notes.CreateNotesActivity;
import com.weltario.getup.activity.quotation.MineQuotationListActivity;
import com.weltario.getup.adapter.quotation.QuotationRvAdapter;
import com.weltario.getup.entity.quotation.Quotation;
import com.weltario.getup.net.ESRetrofitUtil;
import com.weltario.getup.net.EnpcryptionRetrofitWrapper;
import com.weltario.getup.utils.CommonBizUtils;
import com.weltario.getup.widget.dialog.ShareQuotationDialogView;
import com.weltario.getup.widget.recy.GridItemDecoration;
import com.weltario.getup.widget.view.CustomerToast;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import com.hwangjr.rxbus.RxBus;

import titlebar.CommonTitleBarHelper;

import presenter.Presenter;

import iview.IView;

/***
 * 箴言Fragment
 */
public class QuotationFragment extends AbsTemplateTitleBarFragment {

    @BindView(R.id.rsl_quotation)
    public SmartRefreshLayout rslQuotation;
    @BindView(R.id.rv_quotation)
    public RecyclerView rvQuotation;
    @BindView(R.id.rv_no)
    public RelativeLayout rvNo;
    /**
     * The one list the adapter displays; every change to it is pushed back with setChangedData so
     * the view matches.
     */
    private List<Quotation> activeItems = new ArrayList<>();
    private QuotationRvAdapter quotationRvAdapter;
    private CommonTitleBarHelper mCommonTitleBarHelp;
    /**
     * Next page to request. It starts at 1, refreshData resets it, and it advances only when a
     * page comes back full.
     */
    private int pageNum = 1;
    /**
     * A response shorter than this is taken as the last page and turns load-more off.
     */
    private int pageSize = 10;

    @Override
    public int getChildViewLayoutRes() {
        return R.layout.fragment_quotation;
    }


    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Registers this fragment with the bus; onDestroy unregisters it, so the two
        // calls must stay paired.
        RxBus.get().register(this);
        // A pull restarts from page 1, while load-more requests whatever pageNum holds, so the two
        // gestures share getList but differ in page state.
        rslQuotation.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshData();
            }
        });
        rslQuotation.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                loadMoreHistoryData();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rvQuotation.setLayoutManager(layoutManager);
        GridItemDecoration gridItemDecoration = new GridItemDecoration(mContext, 1);
        gridItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divider_cutting_off_the_rule));
        rvQuotation.addItemDecoration(gridItemDecoration);
        quotationRvAdapter = new QuotationRvAdapter(mContext);
        // Each callback returns early when the user is not logged in; position is the item's index
        // in activeItems.
        quotationRvAdapter.setOnItemClickListener(new QuotationRvAdapter.OnItemClickListener<Quotation>() {
            @Override
            public void onClickLikeOrCancel(Quotation o, int position, int type) {
                if (!CommonBizUtils.isLogin(mContext)) {//先判断登录
                    return;
                }
                likeQuotationOrCancel(o, position);
            }

            @Override
            public void onClickNote(Quotation o, int position, int type) {
                if (!CommonBizUtils.isLogin(mContext)) {//先判断登录
                    return;
                }
                // Passes the content alone, then content, a dashed line and the author joined by
                // newlines, e.g. "A\n----\nB" for content A and author B.
                CreateNotesActivity.startActivity(mContext, o.content, o.content + "\n" + "----" + "\n" + o.author);
            }

            @Override
            public void onClickShare(Quotation o, int position, int type) {
                if (!CommonBizUtils.isLogin(mContext)) {//先判断登录
                    return;
                }
                ShareQuotationDialogView mDialog = new ShareQuotationDialogView(mContext, o, type);
                mDialog.setOnClickListener(new ShareQuotationDialogView.ClickListener() {
                    @Override
                    public void exit() {

                    }
                });
                getContext();
                // The popup type is chosen from whether the dialog is a CenterPopupView: Center if
                // it is, Bottom if not.
                com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
                // A CenterPopupView is shown centered; any other dialog type is shown from the
                // bottom.
                if (mDialog instanceof com.lxj.xpopup.core.CenterPopupView) {
                    popupInfo.popupType = PopupType.Center;
                } else {
                    popupInfo.popupType = PopupType.Bottom;
                }
                mDialog.popupInfo = popupInfo;
                mDialog.show();
            }
        });
        rvQuotation.setAdapter(quotationRvAdapter);
        // Hands the adapter the still-empty list so it is bound before the first response arrives.
        quotationRvAdapter.setChangedData(activeItems);
    }

    private void refreshData() {
        // Resetting to page 1 makes the next successful getList clear activeItems instead of
        // appending. Load-more is re-enabled because an earlier short or empty page may have
        // switched it off.
        pageNum = 1;
        rslQuotation.setEnableLoadMore(true);
        showLoadDialog();
        getList();
    }

    @Override
    public IView getIView() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void lazyLoad() {
        // Loads only when both isInit and isVisible are true, and only once: isLoad is set before
        // refreshing, so later calls return early.
        if (!isInit || !isVisible) {
            return;
        }
        if (isLoad) {
            return;
        }
        if (!isLoad) {
            isLoad = true;
            refreshData();
        }
    }


    /**
     * 收藏或取消箴言
     */
    public void likeQuotationOrCancel(final Quotation bean, final int position) {
        // The request depends on the current isLike flag. On success the flag is flipped, stored
        // back at position and the list is re-pushed. On failure isLike is left as it was, and
        // only the dialog is hidden and a toast shown.
        showLoadDialog();
        if (bean.isLike) {//已收藏
            mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().cacelQuotation(bean.id)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object object) throws Exception {
                            hideLoadDialog();
                            bean.isLike = false;
                            // ArrayList.set throws IndexOutOfBoundsException if position is no
                            // longer inside activeItems, for example after a refresh has shrunk
                            // the list.
                            activeItems.set(position, bean);
                            quotationRvAdapter.setChangedData(activeItems);
                            CustomerToast.showToast(mContext, "取消收藏成功", true);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            hideLoadDialog();
                            CustomerToast.showToast(mContext, "取消收藏失败", false);
                        }
                    }));
        } else {//未收藏
            mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().likeQuotation(bean.id)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object object) throws Exception {
                            hideLoadDialog();
                            bean.isLike = true;
                            activeItems.set(position, bean);
                            quotationRvAdapter.setChangedData(activeItems);
                            CustomerToast.showToast(mContext, "收藏成功", true);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            hideLoadDialog();
                            CustomerToast.showToast(mContext, "收藏失败", false);
                        }
                    }));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }


    @OnClick({R.id.rl_mine_quotation})
    public void onViewClicked(View view) {
        // rl_mine_quotation is the only id bound to this handler.
        switch (view.getId()) {
            case R.id.rl_mine_quotation:
                if (!CommonBizUtils.isLogin(mContext)) {//先判断登录
                    return;
                }
                MineQuotationListActivity.startActivity(mContext);
                break;
        }
    }

    /**
     * Serves both refresh and load-more. Success and failure both hide the load dialog and end
     * whichever of the two animations is running.
     */
    private void getList() {
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getTodayQuotations(pageNum, pageSize)
                .subscribe(new Consumer<ArrayList<Quotation>>() {
                    @Override
                    public void accept(final ArrayList<Quotation> data) throws Exception {
                        hideLoadDialog();
                        rslQuotation.finishRefresh();
                        rslQuotation.finishLoadMore();
                        // A null or empty page stops further loading. Items already in the list
                        // are kept, and the empty view rvNo appears only when the list holds
                        // nothing.
                        if (data == null || data.size() == 0) {
                            rslQuotation.setEnableLoadMore(false);
                            rvNo.setVisibility(activeItems.size() > 0 ? View.GONE : View.VISIBLE);
                            rvQuotation.setVisibility(activeItems.size() > 0 ? View.VISIBLE : View.GONE);
                            return;
                        }
                        // Page 1 replaces the contents rather than appending, so a refresh does
                        // not duplicate items.
                        if (pageNum == 1) {
                            activeItems.clear();
                        }
                        // With pageSize 10, a page of 10 moves pageNum from 1 to 2 and leaves
                        // load-more on. A page of 7 keeps pageNum at 1 and turns load-more off.
                        if (data.size() == pageSize) {
                            pageNum++;
                        } else {
                            rslQuotation.setEnableLoadMore(false);
                        }
                        activeItems.addAll(data);
                        rvNo.setVisibility(activeItems.size() > 0 ? View.GONE : View.VISIBLE);
                        rvQuotation.setVisibility(activeItems.size() > 0 ? View.VISIBLE : View.GONE);
                        quotationRvAdapter.setChangedData(activeItems);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoadDialog();
                        rslQuotation.finishRefresh();
                        rslQuotation.finishLoadMore();
                        // API errors show their own message field; any other throwable shows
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
     * 加载更多历史数据
     */
    private void loadMoreHistoryData() {
        // Does not reset pageNum, so the page requested follows the last full page and is appended
        // to activeItems.
        getList();
    }
}
