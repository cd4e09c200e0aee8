/*
 * Lists the user's medals of one type in a grid and shows how many of them were received. initData
 * calls getData, which makes a single getMedals request through EnpcryptionRetrofitWrapper. The
 * success consumer filters the response into the medalItems field and updates the count; on the
 * first handled response it also builds the grid and the adapter. Tapping a medal opens
 * GetUpMedalDetailActivity with a fixed title, and a failed request shows a toast with the error
 * text. The title bar is hidden and the status bar is made transparent through the template hooks.
 */
package com.weltario.getup.activity.medal;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.ActivityStarter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;

import com.weltario.getup.R;
import com.weltario.getup.adapter.medal.GetUpMedalRvAdapter;
import com.weltario.getup.entity.medal.MedalItem;
import com.weltario.getup.net.ESRetrofitUtil;
import com.weltario.getup.net.EnpcryptionRetrofitWrapper;
import com.weltario.getup.utils.FStatusBarUtil;
import com.weltario.getup.widget.ItemDecoration;
import com.weltario.getup.widget.view.CustomerToast;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import presenter.Presenter;
import iview.IView;
import titlebar.CommonTitleBarHelper;
import titlebaroptions.TitleBarOptions;

/**
 * 我的奖牌
 */
public class GetUpMineMedalActivity extends AbsTemplateActivity {

    @BindView(R.id.rv_get_up)
    public RecyclerView rvGetUp;

    private CommonTitleBarHelper mCommonTitleBarHelp;
    /**
     * Collects the filtered medals from each response, and the adapter is handed this same list
     * object.
     */
    private ArrayList<MedalItem> medalItems = new ArrayList<>();
    private GetUpMedalRvAdapter getUpMedalRvAdapter;
    @BindView(R.id.tv_number)
    public TextView tvNumber;

    /**
     * Starts the screen with no extras, since it fetches its own data.
     */
    public static void startAct(Context context) {
        ActivityStarter.start(context, GetUpMineMedalActivity.class);
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_getup_mine_medal;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initTitleBar() {
        if (mAbsTitleBarHelp instanceof CommonTitleBarHelper) {
            mCommonTitleBarHelp = (CommonTitleBarHelper) mAbsTitleBarHelp;
        }
        if (mCommonTitleBarHelp != null) {
            mCommonTitleBarHelp.hideTitleBar();
        }
    }

    @Override
    public TitleBarOptions getTitleBarOptions() {
        return null;
    }

    @Override
    public IView getIView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        /*透明状态栏*/
        FStatusBarUtil.setTransparentForImageView(GetUpMineMedalActivity.this,null);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    private void getData() {

        getMedals();


    }



    private void getMedals() {
        // The subscription is stored in the inherited mSubscriptions container rather than being
        // dropped.
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance()
                .getMedals()
                .subscribe(new Consumer<ArrayList<MedalItem>>() {
                    @Override
                    public void accept(ArrayList<MedalItem> medalItems) throws Exception {
                        // A null list stops processing early and leaves the count text and the
                        // grid unset.
                        if (medalItems == null) return;
                        int num = 0;
                        for (MedalItem medalItem : medalItems) {
                            // Only medals whose medalType is 12 are kept, and num counts the
                            // received ones among them. For example, 5 kept medals of which 2 are
                            // received add 5 items to the list and show 2 as the count.
                            if (medalItem.medalType == 12) {
                                GetUpMineMedalActivity.this.medalItems.add(medalItem);
                                if (medalItem.isReceived) {
                                    num=num+1;
                                }
                            }
                        }
                        tvNumber.setText(String.valueOf(num));
                        // The grid, the decoration, the adapter and its click listener are set up
                        // only while no adapter exists, so this block runs on the first non-null
                        // response only.
                        if (getUpMedalRvAdapter == null) {
                            // The span count equals the number of kept medals, which puts them all
                            // in one row: 4 medals give 4 spans. An empty list falls back to 1
                            // because GridLayoutManager requires a positive span count.
                            GridLayoutManager layoutManager = new GridLayoutManager(mContext, (GetUpMineMedalActivity.this.medalItems.size() == 0 ? 1 : GetUpMineMedalActivity.this.medalItems.size()), LinearLayoutManager.VERTICAL, false);// 创建网格布局管理器
                            rvGetUp.setLayoutManager(layoutManager);
                            ItemDecoration itemDecoration = new ItemDecoration(mContext, getResources().getColor(R.color.transparent), 10f, 10f);// 创建间距 参数，context，颜色，宽，高
                            rvGetUp.addItemDecoration(itemDecoration);
                            getUpMedalRvAdapter = new GetUpMedalRvAdapter(mContext);
                            getUpMedalRvAdapter.setOnItemClickListener(new GetUpMedalRvAdapter.OnItemClickListener<MedalItem>() {
                                @Override
                                public void onClickItem(MedalItem model, int just) {
                                    // The second callback argument is ignored; each detail screen
                                    // gets the tapped medal and the same fixed title.
                                    GetUpMedalDetailActivity.startAct(mContext,model,"早起打卡");
                                }
                            });
                            getUpMedalRvAdapter.setChangedData(GetUpMineMedalActivity.this.medalItems);
                            rvGetUp.setAdapter(getUpMedalRvAdapter);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // API errors carry their text in the message field. Any other throwable
                        // falls back to getMessage, which can be null.
                        if (throwable instanceof ESRetrofitUtil.APIException) {
                            CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                        } else {
                            CustomerToast.showToast(mContext, throwable.getMessage(), false);
                        }
                    }
                }));

    }
}
