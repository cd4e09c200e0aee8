/*
 * Shows the user's saved quotations as a paged list with pull-to-refresh and load-more, and lets
 * each row be unsaved, turned into a note or shared. initData wires the refresh layout and the
 * adapter, then starts the first load. getList fetches page pageNum into the one shared quotations
 * list, and the adapter is handed that list again after every change. reloadList resets paging
 * before a fetch, and cancelQuotation calls it after a successful unsave so the pages are rebuilt
 * from the server. Errors only show a toast and leave the list and page number unchanged.
 */
package com.weltario.getup.activity.quotation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weltario.getup.R;
import com.weltario.getup.activity.notes.CreateNotesActivity;
import com.weltario.getup.adapter.quotation.QuotationRvAdapter;
import com.weltario.getup.entity.quotation.Quotation;
import com.weltario.getup.net.ESRetrofitUtil;
import com.weltario.getup.net.EnpcryptionRetrofitWrapper;
import com.weltario.getup.utils.FStatusBarUtil;
import com.weltario.getup.widget.dialog.ShareQuotationDialogView;
import com.weltario.getup.widget.view.CustomerToast;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import iview.IView;
import presenter.Presenter;

/**
 * 我的收藏：收藏过的美句，分页加载；取消收藏后从列表移除，也可写笔记、分享。
 */
public class MineQuotationListActivity extends AbsTemplateActivity {

    @BindView(R.id.rsl_mine_quotation)
    public SmartRefreshLayout rslQuotation;
    @BindView(R.id.rv_mine_quotation)
    public RecyclerView rvQuotation;
    @BindView(R.id.rl_mine_quotation_no)
    public RelativeLayout rlNo;

    /**
     * Owned by the activity and handed to the adapter through setChangedData. A page-1 reply
     * replaces its content and later pages append to it.
     */
    private final List<Quotation> quotations = new ArrayList<>();
    private QuotationRvAdapter quotationRvAdapter;
    /**
     * Next page to request, counting from 1; it grows only after a full page arrives.
     */
    private int pageNum = 1;
    /**
     * A reply holding exactly this many items means more may follow.
     */
    private final int pageSize = 10;

    public static void startActivity(Context context) {
        androidx.fragment.app.ActivityStarter.start(context, MineQuotationListActivity.class);
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.act_mine_quotation_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FStatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    public void initData() {
        rslQuotation.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts paging, while load-more below continues from the current
                // pageNum.
                reloadList();
            }
        });
        rslQuotation.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getList();
            }
        });
        rvQuotation.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        quotationRvAdapter = new QuotationRvAdapter(mContext);
        quotationRvAdapter.setOnItemClickListener(new QuotationRvAdapter.OnItemClickListener<Quotation>() {
            @Override
            public void onClickLikeOrCancel(Quotation item, int position, int type) {
                // position and type are ignored; only the item is needed to unsave it.
                cancelQuotation(item);
            }

            @Override
            public void onClickNote(Quotation item, int position, int type) {
                // Passes the content alone first, then a body made of the content, a line of four
                // dashes and the author, each on its own line.
                CreateNotesActivity.startActivity(mContext, item.content, item.content + "\n" + "----" + "\n" + item.author);
            }

            @Override
            public void onClickShare(Quotation item, int position, int type) {
                ShareQuotationDialogView dialog = new ShareQuotationDialogView(mContext, item, type);
                dialog.setOnClickListener(new ShareQuotationDialogView.ClickListener() {
                    @Override
                    public void exit() {
                    }
                });
                PopupInfo popupInfo = new PopupInfo();
                // Picks centre placement when the dialog is a CenterPopupView and bottom placement
                // otherwise, and sets it before show.
                popupInfo.popupType = dialog instanceof CenterPopupView ? PopupType.Center : PopupType.Bottom;
                dialog.popupInfo = popupInfo;
                dialog.show();
            }
        });
        rvQuotation.setAdapter(quotationRvAdapter);
        // The adapter starts with the still-empty list, so nothing shows until the first reply.
        quotationRvAdapter.setChangedData(quotations);
        // getList's success and error callbacks both hide this dialog.
        showLoadDialog();
        getList();
    }

    /**
     * Starts again from page 1 with load-more back on, so getList replaces the items.
     */
    private void reloadList() {
        pageNum = 1;
        // An earlier short page may have switched load-more off, so a refresh has to switch it
        // back on or later pages could never load again.
        rslQuotation.setEnableLoadMore(true);
        getList();
    }

    private void getList() {
        // The subscription is added to mSubscriptions. Both callbacks end the refresh and
        // load-more animations, whichever gesture started the fetch.
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getMineQuotations(pageNum, pageSize)
                .subscribe(new Consumer<ArrayList<Quotation>>() {
                    @Override
                    public void accept(ArrayList<Quotation> data) throws Exception {
                        hideLoadDialog();
                        rslQuotation.finishRefresh();
                        rslQuotation.finishLoadMore();
                        // Checked before pageNum grows below. For example, after two full pages
                        // pageNum is 3; a pull sets it to 1, and the reply replaces all 20 items.
                        if (pageNum == 1) {
                            quotations.clear();
                        }
                        // A null reply adds nothing, and the check below then switches load-more
                        // off.
                        if (data != null) {
                            quotations.addAll(data);
                        }
                        // Only a full page moves to the next one; a short page ends loading more.
                        if (data != null && data.size() == pageSize) {
                            // For example, 10 items on page 2 move pageNum to 3. With 7 items it
                            // stays 2 and load-more is switched off.
                            pageNum++;
                        } else {
                            rslQuotation.setEnableLoadMore(false);
                        }
                        showList();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoadDialog();
                        rslQuotation.finishRefresh();
                        rslQuotation.finishLoadMore();
                        // An APIException carries the server's text in its message field. Other
                        // errors show getMessage, which can be null.
                        if (throwable instanceof ESRetrofitUtil.APIException) {
                            CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                        } else {
                            CustomerToast.showToast(mContext, throwable.getMessage(), false);
                        }
                    }
                }));
    }

    private void showList() {
        // The empty view and the list are toggled opposite each other, so exactly one of them is
        // visible.
        rlNo.setVisibility(quotations.isEmpty() ? View.VISIBLE : View.GONE);
        rvQuotation.setVisibility(quotations.isEmpty() ? View.GONE : View.VISIBLE);
        quotationRvAdapter.setChangedData(quotations);
    }

    private void cancelQuotation(Quotation item) {
        showLoadDialog();
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().cacelQuotation(item.id)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        hideLoadDialog();
                        // The row is removed locally first so it disappears at once. reloadList
                        // then fetches page 1 again and replaces the whole list.
                        quotations.remove(item);
                        showList();
                        CustomerToast.showToast(mContext, "取消收藏成功", true);
                        reloadList();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoadDialog();
                        // On failure the item stays in the list.
                        CustomerToast.showToast(mContext, "取消收藏失败", false);
                    }
                }));
    }

    @OnClick({R.id.iv_mine_quotation_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_mine_quotation_back:
                finish();
                break;
        }
    }

    @Override
    public Presenter createPresenter() {
        // No presenter or view interface is used; the screen calls EnpcryptionRetrofitWrapper
        // directly.
        return null;
    }

    @Override
    public IView getIView() {
        return null;
    }
}
